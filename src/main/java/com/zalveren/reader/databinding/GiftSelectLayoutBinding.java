/*
 * Holds typed references to the gift selection form: five edit texts, an error text view, a
 * RecyclerView named giftingItem, and text views for preview and payment. bind resolves eight
 * children by ID in a fixed order, stops at the first one missing and names it in the exception.
 * loginScroll is filled from the root itself rather than by lookup, so it and getRoot return the
 * same object.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class GiftSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * Only the RecyclerView itself is bound here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView giftingItem;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextView paymentBtn;

  @NonNull
  public final TextView previewBtn;

  @NonNull
  public final EditText receiverEmail;

  @NonNull
  public final EditText receiverName;

  @NonNull
  public final EditText senderEmail;

  @NonNull
  public final EditText senderMessage;

  @NonNull
  public final EditText senderName;

  private GiftSelectLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView errorMessage,
      @NonNull RecyclerView giftingItem, @NonNull ScrollView loginScroll,
      @NonNull TextView paymentBtn, @NonNull TextView previewBtn, @NonNull EditText receiverEmail,
      @NonNull EditText receiverName, @NonNull EditText senderEmail,
      @NonNull EditText senderMessage, @NonNull EditText senderName) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.giftingItem = giftingItem;
    this.loginScroll = loginScroll;
    this.paymentBtn = paymentBtn;
    this.previewBtn = previewBtn;
    this.receiverEmail = receiverEmail;
    this.receiverName = receiverName;
    this.senderEmail = senderEmail;
    this.senderMessage = senderMessage;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.gift_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a null result sends the shared error path after
    // the block that exact resource. For example, a layout that has the six earlier IDs but lacks
    // sender_email gives a message ending in sender_email.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.gifting_item;
      RecyclerView giftingItem = ViewBindings.findChildViewById(rootView, id);
      if (giftingItem == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast, so this field and rootView are one
      // object. A root that is not a ScrollView throws ClassCastException at this point, before
      // payment_btn is checked.
      ScrollView loginScroll = (ScrollView) rootView;

      id = R.id.payment_btn;
      TextView paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      TextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.receiver_email;
      EditText receiverEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiverEmail == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      EditText receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.sender_email;
      EditText senderEmail = ViewBindings.findChildViewById(rootView, id);
      if (senderEmail == null) {
        break missingId;
      }

      id = R.id.sender_message;
      EditText senderMessage = ViewBindings.findChildViewById(rootView, id);
      if (senderMessage == null) {
        break missingId;
      }

      id = R.id.sender_name;
      EditText senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      return new GiftSelectLayoutBinding((ScrollView) rootView, errorMessage, giftingItem,
          loginScroll, paymentBtn, previewBtn, receiverEmail, receiverName, senderEmail,
          senderMessage, senderName);
    }
    // getResourceName gives the full name of the missing ID in package:type/entry form, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
