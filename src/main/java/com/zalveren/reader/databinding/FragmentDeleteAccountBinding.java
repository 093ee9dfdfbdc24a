/*
 * Wraps fragment_delete_account, pairing its ConstraintLayout root with an EditText and two
 * TextViews whose ids match the field names. inflate produces the view tree and hands it to bind.
 * bind resolves the edit text, then the delete text view, then the error hint, and returns a
 * binding only when all three are present. If any is absent, bind throws a NullPointerException
 * naming that id, so a binding never holds a null view.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

/**
 * Binding for fragment_delete_account: the confirmation field, its error hint and the delete
 * button.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fragmentDeleteAccountCheckEditTextView;

  @NonNull
  public final TextView fragmentDeleteAccountDeleteTextView;

  @NonNull
  public final TextView fragmentDeleteAccountInputErrorHint;

  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fragmentDeleteAccountCheckEditTextView,
      @NonNull TextView fragmentDeleteAccountDeleteTextView,
      @NonNull TextView fragmentDeleteAccountInputErrorHint) {
    this.rootView = rootView;
    this.fragmentDeleteAccountCheckEditTextView = fragmentDeleteAccountCheckEditTextView;
    this.fragmentDeleteAccountDeleteTextView = fragmentDeleteAccountDeleteTextView;
    this.fragmentDeleteAccountInputErrorHint = fragmentDeleteAccountInputErrorHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout_
   * attributes are not turned into layout params until some container adds it.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView call below does the attaching when asked, so
    // bind still receives the inflated root and not the parent that inflate would otherwise
    // return.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.fragmentDeleteAccountCheckEditTextView;
      EditText fragmentDeleteAccountCheckEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountCheckEditTextView == null) {
        break missingId;
      }

      id = R.id.fragmentDeleteAccountDeleteTextView;
      TextView fragmentDeleteAccountDeleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountDeleteTextView == null) {
        break missingId;
      }

      id = R.id.fragmentDeleteAccountInputErrorHint;
      TextView fragmentDeleteAccountInputErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeleteAccountInputErrorHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type in the layout would fail here
      // with ClassCastException rather than the missing-view error.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView,
          fragmentDeleteAccountCheckEditTextView, fragmentDeleteAccountDeleteTextView,
          fragmentDeleteAccountInputErrorHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
