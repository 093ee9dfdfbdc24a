/*
 * Binds the item_subtitle_list_empty layout, a LinearLayout root with one required text view,
 * recommendation_btn. inflate builds the tree and passes its root to bind, which fails with a
 * NullPointerException naming the ID when that view is missing.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemSubtitleListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendationBtn;

  private ItemSubtitleListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendationBtn) {
    this.rootView = rootView;
    this.recommendationBtn = recommendationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtitleListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subtitle_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleListEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recommendation_btn;
      // With a single lookup, id can only hold R.id.recommendation_btn when the exception below is
      // thrown.
      TextView recommendationBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendationBtn == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another type passes the lookup and then
      // throws ClassCastException.
      return new ItemSubtitleListEmptyBinding((LinearLayout) rootView, recommendationBtn);
    }
    // The break label and this local both use the name missingId; Java keeps labels separate from
    // variables, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
