package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.view.View;

import com.zalveren.reader.R;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingBaseCell;
import com.zalveren.reader.ui.widget.SelectableTextView;

/**
 * Base of the paragraph cells: one SelectableTextView (R.id.text) whose links go through
 * DynamicLinkManager, so app links open in the app and others as external links.
 */
public abstract class ArticleRenderingTextCell extends ArticleRenderingBaseCell
        implements SelectableTextView.OnLinkClickListener {
    protected final SelectableTextView mParagraphTextView;
    private final DynamicLinkManager mDynamicLinkManager;

    public ArticleRenderingTextCell(View itemView, Activity activity, DynamicLinkManager dynamicLinkManager) {
        super(itemView, activity);
        mParagraphTextView = itemView.findViewById(R.id.text);
        mDynamicLinkManager = dynamicLinkManager;
    }

    @Override
    public void onLinkClick(String url) {
        mDynamicLinkManager.parseUrl(url);
    }
}
