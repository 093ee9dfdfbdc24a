/*
 * Fills the view fields of a SearchArticleCell from its row view on construction, and clears them
 * again in unbind. Construction and unbind pair up once: unbind nulls target on the first call, so
 * a second call throws.
 */
package com.zalveren.reader.cells.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import com.zalveren.reader.R;

/**
 * Binds the article row's cover, texts, media icon and tags.
 */
public class SearchArticleCell_ViewBinding implements Unbinder {
  /**
   * The cell whose fields get set; it is null once unbind has run, which is how a repeated unbind
   * is caught.
   */
  private SearchArticleCell target;

  /**
   * Every lookup is required, so a row layout that lacks any of these eight ids, or holds one of
   * them as another view type, fails here with an exception naming the quoted field.
   */
  public SearchArticleCell_ViewBinding(SearchArticleCell target, View source) {
    this.target = target;

    target.mArticleCover = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'mArticleCover'", RoundedImageView.class);
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", TextView.class);
    target.mArticleIssue = Utils.findRequiredViewAsType(source, R.id.article_issue, "field 'mArticleIssue'", TextView.class);
    target.mArticleDescription = Utils.findRequiredViewAsType(source, R.id.article_description, "field 'mArticleDescription'", TextView.class);
    target.mHasMedia = Utils.findRequiredViewAsType(source, R.id.has_media, "field 'mHasMedia'", ImageView.class);
    target.mFreeTag = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'mFreeTag'", TextView.class);
    target.mPdfTag = Utils.findRequiredViewAsType(source, R.id.pdf_tag, "field 'mPdfTag'", TextView.class);
    target.mFitReadingTag = Utils.findRequiredViewAsType(source, R.id.fit_reading_tag, "field 'mFitReadingTag'", TextView.class);
  }

  @Override
  public void unbind() {
    // Held in a local so the cell's fields can still be cleared after this.target has been set to
    // null.
    SearchArticleCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArticleCover = null;
    target.mArticleTitle = null;
    target.mArticleIssue = null;
    target.mArticleDescription = null;
    target.mHasMedia = null;
    target.mFreeTag = null;
    target.mPdfTag = null;
    target.mFitReadingTag = null;
  }
}
