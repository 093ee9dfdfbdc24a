/*
 * Shows a channel's description as a header row; tapping anywhere on the row opens a centered
 * dialog that repeats the description under the channel's title, with an image for one channel.
 */
package com.zalveren.reader.cells.curation;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.KonoDialog;

public class CurationHeaderCell extends CurationBaseCell {
    private static final String TAG = CurationHeaderCell.class.getSimpleName();

    private final TextView mHeader;

    public CurationHeaderCell(View rootView, Activity activity) {
        super(rootView, activity);

        mHeader = rootView.findViewById(R.id.header_title);
    }

    @Override
    public void setDataItem(final CurationChannel channel, CurationDataItem.Base dataItem, String source) {
        mHeader.setText(channel.description);

        // The whole item view is clickable, not just the text, and the listener captures this
        // channel so a reused row opens the dialog for the channel it now shows.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showHeaderDialog(channel);
            }
        });
    }

    private void showHeaderDialog(CurationChannel channel) {
        KonoDialog dialog = new KonoDialog(mActivity, R.layout.curation_header_dialog)
                .setGravity(Gravity.CENTER, 0, 0)
                .setText(R.id.description, channel.description);

        // Tablets and phones pass different width factors to setLayout, with 0 as the second value
        // in both cases.
        if (LayoutUtils.isTablet(mActivity)) {
            dialog.setLayout(0.666666667f, 0);
        } else {
            dialog.setLayout(0.9f, 0);
        }

        // Visibility is set in both branches, so the image's shown state never depends on the
        // dialog layout's default.
        if (channel.id == 4) {
            dialog.setVisibility(R.id.image, true);
            dialog.setImage(R.id.image, R.drawable.common_wealth_logo);
        } else {
            dialog.setVisibility(R.id.image, false);
        }

        // Channel 3 takes its title from a string resource instead of channel.name.
        if (channel.id == 3) {
            dialog.setText(R.id.title, mActivity.getString(R.string.popular_post_title));
        } else {
            dialog.setText(R.id.title, channel.name);
        }

        dialog.show();
    }
}
