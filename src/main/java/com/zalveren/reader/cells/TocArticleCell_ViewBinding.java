/*
 * Fills the cell's nine view fields from the inflated row when the binding is constructed, and
 * clears them in unbind(). The binding keeps the cell only so that unbind() knows which fields to
 * clear.
 */
package com.zalveren.reader.cells;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalveren.reader.R;

/**
 * Binds the contents row's texts, cover, tags and tap area.
 */
public class TocArticleCell_ViewBinding implements Unbinder {
  private TocArticleCell target;

  public TocArticleCell_ViewBinding(TocArticleCell target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or its view is not of the
    // given class; the quoted string names the field in that error.
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", TextView.class);
    target.mArticleDescription = Utils.findRequiredViewAsType(source, R.id.article_description, "field 'mArticleDescription'", TextView.class);
    // The cover field is typed RoundedImageView, so the layout's article_image view must be one or
    // a subclass of it.
    target.mArticleCover = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'mArticleCover'", RoundedImageView.class);
    target.mArticleField = Utils.findRequiredViewAsType(source, R.id.article_field, "field 'mArticleField'", ViewGroup.class);
    target.mHasMedia = Utils.findRequiredViewAsType(source, R.id.has_media, "field 'mHasMedia'", ImageView.class);
    target.mFreeTag = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'mFreeTag'", TextView.class);
    target.mHighlightTag = Utils.findRequiredViewAsType(source, R.id.highlight_tag, "field 'mHighlightTag'", TextView.class);
    target.mPdfTag = Utils.findRequiredViewAsType(source, R.id.pdf_tag, "field 'mPdfTag'", TextView.class);
    target.mFitReadingTag = Utils.findRequiredViewAsType(source, R.id.fit_reading_tag, "field 'mFitReadingTag'", TextView.class);
  }

  @Override
  public void unbind() {
    TocArticleCell target = this.target;
    // A second unbind() throws instead of clearing twice, and target is set to null first so the
    // binding releases the cell.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the cell's view fields are all null, so any later use of them in the cell must
    // allow for that.
    target.mArticleTitle = null;
    target.mArticleDescription = null;
    target.mArticleCover = null;
    target.mArticleField = null;
    target.mHasMedia = null;
    target.mFreeTag = null;
    target.mHighlightTag = null;
    target.mPdfTag = null;
    target.mFitReadingTag = null;
  }
}
