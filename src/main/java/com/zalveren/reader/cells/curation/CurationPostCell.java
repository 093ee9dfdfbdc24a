/*
 * Shows a curation post as an image card with its title over a gradient overlay. The constructor
 * sizes the card and the overlay from the given width and height ratio. setDataItem loads the
 * medium main image, sets the title and tints the overlay from the post's gradient colors. On tap
 * it posts a curation-post navigation event that carries the card view, which has been given a
 * transition name unique to the post.
 */
package com.zalveren.reader.cells.curation;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class CurationPostCell extends CurationBaseCell {
    private static final String TAG = CurationPostCell.class.getSimpleName();

    private final CardView mCardView;
    private final RoundedImageView mPostCover;
    private final View mPostBlur;
    private final TextView mPostTitle;

    public CurationPostCell(View rootView, Activity activity, int mainCellWidth, float mainCellHeightRatio) {
        super(rootView, activity);

        mCardView = rootView.findViewById(R.id.card_view);
        mPostCover = rootView.findViewById(R.id.image_cover);
        mPostBlur = rootView.findViewById(R.id.image_blur);
        mPostTitle = rootView.findViewById(R.id.post_title);

        // With width 300 and ratio 1.2 the card is 360 px tall and the overlay 180 px, half of it
        // after integer division.
        mCardView.getLayoutParams().height = (int) (mainCellWidth * mainCellHeightRatio);
        mPostBlur.getLayoutParams().height = mCardView.getLayoutParams().height / 2;

        mCardView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(mActivity, R.animator.raise_animator));
    }

    @Override
    public void setDataItem(final CurationChannel channel, CurationDataItem.Base dataItem, final String source) {
        final CurationPost post = (CurationPost) dataItem.getData();
        // The name includes the post id, so id 42 gives "curation_image_42" and each card carries
        // a distinct transition name; the same card view is handed to the navigation event.
        ViewCompat.setTransitionName(mCardView, "curation_image_" + post.id);

        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .url(post.main_images.medium.url)
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mPostCover)
                .build());
        mPostTitle.setText(post.title);
        // Drawn with radius 1 and an offset of 0.5 straight down, giving the title a thin shadow
        // beneath its letters.
        mPostTitle.setShadowLayer(1f, 0f, 0.5f, Color.parseColor("#CD202020"));

        if (mPostBlur != null) {
            // When the result is null the overlay's background is left as it is.
            int[] color = post.getGradientColor("00", "ff");
            if (color != null) {
                // 6 dp is converted to pixels so the corner size matches across screen densities.
                int radius = LayoutUtils.dpToPx(mActivity, 6f);
                GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, color);
                // round only the bottom corners
                shape.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
                mPostBlur.setBackground(shape);
            }
        }

        mCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                GoToFragmentEvent.CurationPostData curationPostData = new GoToFragmentEvent
                        .CurationPostData(source, channel, post, mCardView);
                EventBus.getDefault().post(
                        new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CURATION_POST, curationPostData)
                );
            }
        });
    }
}
