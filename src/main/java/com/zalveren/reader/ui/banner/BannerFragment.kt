/*
 * Shows banners from the activity-scoped MainViewModel as a paged image carousel that advances by
 * itself every SCROLL_INTERVAL milliseconds. onCreateView inflates the binding and styles the
 * pager and indicator, and onViewCreated observes the banner list and calls showBanner or
 * hideBanner. Auto-advance is one Runnable posted on a main-looper Handler that re-posts itself
 * after each step. Dragging, onPause and view teardown stop that loop, and drag release, onResume
 * and showBanner restart it.
 */
package com.zalveren.reader.ui.banner

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalveren.reader.R
import com.zalveren.reader.databinding.FragmentBannerBinding
import com.zalveren.reader.main.MainViewModel
import com.zalveren.reader.main.MainViewModelFactory
import com.zalveren.reader.model.banner.Banner
import com.zalveren.reader.tools.LayoutUtils
import com.zalveren.reader.ui.fragments.BaseFragment
import com.zalveren.reader.ui.widget.imageloader.ImageLoader
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions
import javax.inject.Inject

class BannerFragment : BaseFragment() {
    private var mHandler: Handler? = null
    private lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var mainViewModelFactory: MainViewModelFactory

    private val mOnPageChangeListener = object : ViewPager.OnPageChangeListener {
        private var currState = 0
        override fun onPageSelected(position: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {
            // A drag cancels the pending advance so it cannot move the page under the user's
            // finger.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                mHandler?.removeCallbacks(mBannerScroller)
            } else if (currState == ViewPager.SCROLL_STATE_DRAGGING) {
                startScroll()
            }
            currState = state
        }
    }

    /**
     * Moves one page forward and posts itself again. Once the binding is gone the pager is null,
     * so nothing is re-posted and the loop ends.
     */
    private val mBannerScroller: Runnable = Runnable {
        val viewPager = viewBinding?.bannerPager
        if (viewPager != null) {
            viewBinding?.bannerPager?.setCurrentItem(viewPager.currentItem + 1, true)
            startScroll()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through safe calls, so
     * handler or LiveData callbacks that arrive after the view is destroyed do nothing.
     */
    private var viewBinding: FragmentBannerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance on the main looper, so the posted runnable touches
        // views on the UI thread.
        mHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentBannerBinding.inflate(inflater, container, false)
        viewBinding = binding

        // Inflate the layout for this fragment
        val rootView: View = binding.root

        // setupViewPager returns early if the fragment has no activity, which leaves the pager
        // unstyled.
        setupViewPager()
        setupIndicator()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity != null) {
            // Scoped to the activity, so the ViewModel instance is shared with the activity and
            // survives this fragment's view being recreated.
            mainViewModel = ViewModelProvider(requireActivity(), mainViewModelFactory).get(MainViewModel::class.java)
            // Bound to viewLifecycleOwner, so the observer is removed with the view and never
            // touches a null binding.
            mainViewModel.bannerListMutableLiveData.observe(viewLifecycleOwner) { banners ->
                if (banners.isNullOrEmpty()) {
                    hideBanner()
                } else {
                    showBanner(banners)
                }
            }
            // Only starts the load; the result arrives through the observer above.
            mainViewModel.getBanners()
        }
    }

    override fun onDestroyView() {
        // Detaches the listener that showBanner attached, before the binding reference is dropped.
        viewBinding?.bannerPager?.removeOnPageChangeListener(mOnPageChangeListener)
        viewBinding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here and restarting in onResume means the carousel gets a fresh full interval
        // after returning to the screen.
        mHandler?.removeCallbacks(mBannerScroller)
    }

    override fun onResume() {
        super.onResume()
        startScroll()
    }

    private fun setupViewPager() {
        val activity = activity ?: return
        viewBinding?.bannerPager?.setScrollSpeed(1000)
        viewBinding?.bannerPager?.clipToPadding = false
        // In landscape the pager gets side padding with clipToPadding off, so neighbouring pages
        // show inside the padding, separated by an 18 dp margin.
        if (isLandscape) {
            viewBinding?.bannerPager?.layoutParams?.height = LayoutUtils.pixelsByPercentage(activity, 0.22499999999999998, 0)
            val pagePadding = LayoutUtils.pixelsByPercentage(activity, 0.2, 0)
            viewBinding?.bannerPager?.setPadding(pagePadding, 0, pagePadding, 0)
            viewBinding?.bannerPager?.pageMargin = LayoutUtils.dpToPx(mContext, 18f)
        } else {
            viewBinding?.bannerPager?.layoutParams?.height = LayoutUtils.pixelsByPercentage(activity, 0.375, 0)
            viewBinding?.bannerPager?.setPadding(0, 0, 0, 0)
            viewBinding?.bannerPager?.pageMargin = 0
        }
    }

    private fun setupIndicator() {
        viewBinding?.bannerIndicator?.radius = LayoutUtils.dpToPx(mContext, 2.5f).toFloat()
        viewBinding?.bannerIndicator?.setCircleDistanceToRadiusRatio(6)
        viewBinding?.bannerIndicator?.strokeWidth = 1f
        viewBinding?.bannerIndicator?.pageColor = Color.TRANSPARENT
        viewBinding?.bannerIndicator?.fillColor = Color.WHITE
        viewBinding?.bannerIndicator?.strokeColor = Color.WHITE
        viewBinding?.bannerIndicator?.setSnap(true)
    }

    private fun startScroll() {
        mHandler?.removeCallbacks(mBannerScroller)
        // Removing before posting keeps at most one pending callback. Repeated calls from resume,
        // drag release, each advance and showBanner reset the 5000 ms wait instead of stacking
        // advances.
        mHandler?.postDelayed(mBannerScroller, SCROLL_INTERVAL.toLong())
    }

    fun showBanner(banners: List<Banner>) {
        viewBinding?.bannerPager?.visibility = View.VISIBLE
        viewBinding?.bannerPager?.addOnPageChangeListener(mOnPageChangeListener)
        // A new adapter is installed on every non-empty emission. Pages are built lazily, and each
        // click handler captures its own position to report the matching banner.
        viewBinding?.bannerPager?.adapter = object : PagerAdapter() {
            override fun instantiateItem(collection: ViewGroup, position: Int): Any {
                val page = ImageView(mContext)
                page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                page.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        BannerActionListener.onClickBanner(banners[position])
                    }
                })
                ImageLoader.getInstance().loadImage(ImageLoaderOptions.Builder()
                        .url(banners[position].imageUrl).fit()
                        .placeHolder(R.drawable.title_and_issue_list_cover_border)
                        .imageView(page).build())
                // ViewPager expects instantiateItem to add the view to the container and return a
                // key. The page itself is that key, so isViewFromObject compares by identity.
                collection.addView(page)
                return page
            }

            override fun destroyItem(view: ViewGroup, position: Int, obj: Any) {
                view.removeView(obj as View)
            }

            override fun getCount(): Int {
                return banners.size
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }
        }
        viewBinding?.bannerPager?.let { viewBinding?.bannerIndicator?.setViewPager(it) }
        // With a single banner there is nothing to page between, so the indicator is hidden.
        viewBinding?.bannerIndicator?.visibility = if (banners.size <= 1) View.GONE else View.VISIBLE
        startScroll()
    }

    fun hideBanner() {
        viewBinding?.bannerPager?.visibility = View.GONE
        viewBinding?.bannerIndicator?.visibility = View.GONE
    }

    companion object {
        private const val SCROLL_INTERVAL = 5000
    }
}
