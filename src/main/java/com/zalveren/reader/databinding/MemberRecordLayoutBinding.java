/*
 * Binds the member_record_layout tree: a RelativeLayout root with a ProgressBar, a TextView and a
 * RecyclerView found by the ids loading, member_no_record and member_record. inflate builds the
 * tree and hands its root to bind. bind checks the three ids in that order and either returns the
 * filled binding or throws an exception naming the first id it could not find.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class MemberRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView memberNoRecord;

  @NonNull
  public final RecyclerView memberRecord;

  private MemberRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loading, @NonNull TextView memberNoRecord,
      @NonNull RecyclerView memberRecord) {
    this.rootView = rootView;
    this.loading = loading;
    this.memberNoRecord = memberNoRecord;
    this.memberRecord = memberRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment follows by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with loading present and member_no_record absent, id holds
    // R.id.member_no_record at the break, and member_record is never searched.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.member_no_record;
      TextView memberNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (memberNoRecord == null) {
        break missingId;
      }

      id = R.id.member_record;
      RecyclerView memberRecord = ViewBindings.findChildViewById(rootView, id);
      if (memberRecord == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrongly typed root fails with ClassCastException
      // only once all three ids have been found.
      return new MemberRecordLayoutBinding((RelativeLayout) rootView, loading, memberNoRecord,
          memberRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
