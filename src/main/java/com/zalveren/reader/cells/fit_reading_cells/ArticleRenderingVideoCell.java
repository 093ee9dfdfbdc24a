/*
 * Binds one video item of an article into a cell that shows a thumbnail sized to the video's
 * aspect ratio, with an optional title and description. The thumbnail becomes tappable only after
 * the image loader reports success. A tap does two things at once: a background thread reads the
 * video's duration and logs a play event, while the UI thread posts a GoToFragmentEvent that opens
 * the video full screen. Playback URLs come from the library manager and depend on the user and
 * the article.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.VideoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import org.greenrobot.eventbus.EventBus;

public class ArticleRenderingVideoCell extends ArticleRenderingBaseCell {

    private final ImageView mVideoCover;
    private final SelectableTextView mVideoTitle;
    private final SelectableTextView mVideoDescription;
    private final ViewGroup mVideoSection;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final Magazine mMagazine;
    private final static String TAG = "ArticleRenderingVideoCell";

    public ArticleRenderingVideoCell(View itemView, Activity activity,
                                     KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager,
                                     KonoMembershipManager konoMembershipManager, Magazine magazine) {
        super(itemView, activity);
        mVideoCover = itemView.findViewById(R.id.cover);
        mVideoTitle = itemView.findViewById(R.id.video_title);
        mVideoDescription = itemView.findViewById(R.id.video_description);
        mVideoSection = itemView.findViewById(R.id.video_image_section);
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mKonoMembershipManager = konoMembershipManager;
        mMagazine = magazine;
    }

    @Override
    public void setDataItem(@NonNull BaseDataItem data, @NonNull final Article article, float ratio, boolean isNightMode) {
        final VideoDataItem videoDataItem = (VideoDataItem) data;
        final String coverUrl = mKonoLibraryManager.getVideoThumbnail(videoDataItem.id);
        final String videoUrl = mKonoLibraryManager.getVideoPlayback(videoDataItem.id, mKonoUserManager.getUserInfo().kid, article);
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .imageView(mVideoCover)
                .url(coverUrl)
                .build();

        // Any listener left from an earlier bind is cleared first; if the thumbnail then fails to
        // load, onError sets nothing and the cover stays untappable.
        mVideoCover.setOnClickListener(null);
        ImageLoader.getInstance().loadImage(options, new Callback() {
            @Override
            public void onSuccess() {
                mVideoCover.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Reading metadata from a network URL blocks, so it runs on its own thread
                        // and the full-screen event below is posted without waiting for it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String videoTitle = videoDataItem.title;
                                    String dataId = videoDataItem.id;
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    String duration;
                                    try {
                                        mediaMetadataRetriever.setDataSource(videoUrl);
                                        duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                    } finally {
                                        mediaMetadataRetriever.release();
                                    }
                                    // The duration is read in milliseconds and sent in whole
                                    // seconds: "95400" becomes 95400 / 1000 = 95.
                                    AmplitudeEventLogger.playArticleContent(
                                            "video", videoTitle, dataId,
                                            String.valueOf(Long.parseLong(duration) / 1000), "fit_reading",
                                            mKonoMembershipManager.getVipEvent(), article.article_id, article.title,
                                            mMagazine.bid, mMagazine.issue, mMagazine.getTitle().title,
                                            MemoryCache.getTitle(mMagazine.title).name
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("error::", e.getMessage());
                                }
                            }
                        }).start();
                        // The full-screen item carries both the cover and the video URL.
                        FullScreenMediaItem data = FullScreenMediaItem.getVideoItem(coverUrl, videoUrl);
                        GoToFragmentEvent.FullScreenData fullScreenData = new GoToFragmentEvent.FullScreenData(data, null);
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FULL_SCREEN_MEDIA, fullScreenData));
                    }
                });
            }

            @Override
            public void onError(Exception e) {

            }
        });

        // Set margin of the video section
        float mediaMarginDp = 20 * ratio;
        // Margin scales with ratio, e.g. 20 × 1.2 = 24 at ratio 1.2.
        setMarginInDp(mVideoSection, 0.045, mediaMarginDp);
        // Set the height of the video frame
        double videoRatio = (double) videoDataItem.height / videoDataItem.width;
        mVideoCover.getLayoutParams().width = LayoutUtils.pixelsByPercentage(mActivity, 0.944, 0);
        // The frame width is a fixed share of the screen and the height follows the aspect ratio:
        // a width of 1000 px at ratio 0.5625 gives a height of 562 px after truncation.
        mVideoCover.getLayoutParams().height = (int) (mVideoCover.getLayoutParams().width * videoRatio);

        // Empty or null titles hide the view so no text is left over from an earlier bind.
        if (videoDataItem.title != null && videoDataItem.title.length() > 0) {
            mVideoTitle.setVisibility(View.VISIBLE);
            mVideoTitle.setHtml(videoDataItem.title);
            mVideoTitle.setTextSize(12 * ratio);
            mVideoTitle.setTextColor(ContextCompat.getColor(mActivity, isNightMode ? R.color.my_kono_background : R.color.kono_gray_1));
            float topMarginDp = 6 * ratio;
            setMarginInDp(mVideoTitle, 0.045, topMarginDp);
        } else {
            mVideoTitle.setVisibility(View.GONE);
        }
        if (videoDataItem.description != null && videoDataItem.description.length() > 0) {
            mVideoDescription.setVisibility(View.VISIBLE);
            mVideoDescription.setHtml(videoDataItem.description);
            mVideoDescription.setTextSize(12 * ratio);
            mVideoDescription.setTextColor(ContextCompat.getColor(mActivity, !isNightMode ? R.color.kono_gray_2 : R.color.my_kono_background));
            // The description gets half the title's top margin, 3 × ratio instead of 6 × ratio.
            float topMarginDp = 3 * ratio;
            setMarginInDp(mVideoDescription, 0.045, topMarginDp);
        } else {
            mVideoDescription.setVisibility(View.GONE);
        }
    }
}
