/*
 * Binds one ranked hot-article entry of the home list into a row. The item is cast to HotArticle,
 * its article fills the magazine, title, intro and tag views, and its index picks a rank badge
 * image. A click posts a GoToFragmentEvent on the default EventBus carrying the whole article with
 * source "home.popular_article", then logs the open through AmplitudeEventLogger. The binding is
 * made once in the constructor and reused on every rebind of the recycled row.
 */
package com.zalveren.reader.cells.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.databinding.ItemHomePopularArticleBinding;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import org.greenrobot.eventbus.EventBus;

public class HomePopularArticleViewHolder extends HomeBaseViewHolder {

    private static final String TAG = HomePopularArticleViewHolder.class.getSimpleName();

    private ItemHomePopularArticleBinding viewBinding;

    public HomePopularArticleViewHolder(View itemView, FragmentActivity mActivity) {
        super(itemView, mActivity);
        // The binding is created once per holder and reused by every setDataItem call for
        // whichever item the row currently shows.
        this.viewBinding = ItemHomePopularArticleBinding.bind(itemView);
    }

    @Override
    public void setDataItem(HomeDataItem.Base dataItem) {
        // Unchecked cast: any other Base subtype passed here throws ClassCastException, so only
        // HotArticle items may be routed to this holder.
        HomeDataItem.HotArticle hotArticle = (HomeDataItem.HotArticle) dataItem;

        Article article = hotArticle.article;
        int index = hotArticle.index;

        viewBinding.itemHomePopularArticleMagazineTextView.setText(article.magazine.name);

        // Newlines are removed rather than replaced, so a title like "Big\nNews" shows as
        // "BigNews" on one line with no space added.
        viewBinding.itemHomePopularArticleArticleTitleTextView.setText(article.title.replaceAll("\n", ""));

        viewBinding.itemHomePopularArticleArticleDescTextView.setText(article.intro);

        // Both branches set visibility because a recycled row keeps the previous article's state;
        // GONE lets hidden tags take no space.
        viewBinding.itemHomePopularArticlePdfTagTextView.setVisibility(article.has_pdf ? View.VISIBLE : View.GONE);
        viewBinding.itemHomePopularArticleFitReadingTagTextView.setVisibility(article.has_fit_reading ? View.VISIBLE : View.GONE);


        // Indexes 0 to 4 map to badges 1 to 5. Any other index matches no case, so the image view
        // keeps whatever badge an earlier binding of this recycled row set.
        switch (index) {
            case 0:
                viewBinding.itemHomePopularArticleNumberImageImageView.setImageResource(R.drawable.home_number_1);
                break;
            case 1:
                viewBinding.itemHomePopularArticleNumberImageImageView.setImageResource(R.drawable.home_number_2);
                break;
            case 2:
                viewBinding.itemHomePopularArticleNumberImageImageView.setImageResource(R.drawable.home_number_3);
                break;
            case 3:
                viewBinding.itemHomePopularArticleNumberImageImageView.setImageResource(R.drawable.home_number_4);
                break;
            case 4:
                viewBinding.itemHomePopularArticleNumberImageImageView.setImageResource(R.drawable.home_number_5);
                break;
        }

        // The listener is replaced on each bind and captures this bind's article, so a recycled
        // row opens the article it now shows rather than an earlier one.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(article, "home.popular_article");
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data));
                AmplitudeEventLogger.openHomePopularArticle(article);
            }
        });
    }
}
