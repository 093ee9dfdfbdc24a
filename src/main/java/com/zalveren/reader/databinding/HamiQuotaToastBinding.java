/*
 * Binds a toast layout made of a linear-layout root and one text view. bind looks up only the text
 * view. The second field, hamiQuotaToast, is the root itself, so callers reach the same
 * LinearLayout through either that field or getRoot.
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

public final class HamiQuotaToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hamiQuotaText;

  @NonNull
  public final LinearLayout hamiQuotaToast;

  private HamiQuotaToastBinding(@NonNull LinearLayout rootView, @NonNull TextView hamiQuotaText,
      @NonNull LinearLayout hamiQuotaToast) {
    this.rootView = rootView;
    this.hamiQuotaText = hamiQuotaText;
    this.hamiQuotaToast = hamiQuotaToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HamiQuotaToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HamiQuotaToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the LinearLayout root is what comes back. Attaching
    // to parent, if asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.hami_quota_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HamiQuotaToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hami_quota_text;
      TextView hamiQuotaText = ViewBindings.findChildViewById(rootView, id);
      if (hamiQuotaText == null) {
        break missingId;
      }

      // The cast reuses rootView, so a root of another type throws ClassCastException rather than
      // the missing-view exception.
      LinearLayout hamiQuotaToast = (LinearLayout) rootView;

      return new HamiQuotaToastBinding((LinearLayout) rootView, hamiQuotaText, hamiQuotaToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
