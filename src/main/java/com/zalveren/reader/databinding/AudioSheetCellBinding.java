/*
 * Binds the audio sheet cell: a ConstraintLayout root containing an icon, a title, an info
 * LinearLayout, a playing-state ConstraintLayout, a seek bar and four progress text views. inflate
 * creates the hierarchy and passes it to bind. bind looks up all nine children in a fixed order
 * and throws on the first absent one. The public final fields let callers use these views directly
 * for the life of the binding, while the root is reachable only through getRoot.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class AudioSheetCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * currentProgress and currentProgressText are separate views with separate ids. Both are
   * required, as are the two total counterparts below.
   */
  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final TextView currentProgressText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout info;

  /**
   * A nested ConstraintLayout found by id, separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout playingState;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalProgress;

  @NonNull
  public final TextView totalProgressText;

  private AudioSheetCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentProgress, @NonNull TextView currentProgressText,
      @NonNull ImageView icon, @NonNull LinearLayout info,
      @NonNull ConstraintLayout playingState, @NonNull SeekBar seekBar, @NonNull TextView title,
      @NonNull TextView totalProgress, @NonNull TextView totalProgressText) {
    this.rootView = rootView;
    this.currentProgress = currentProgress;
    this.currentProgressText = currentProgressText;
    this.icon = icon;
    this.info = info;
    this.playingState = playingState;
    this.seekBar = seekBar;
    this.title = title;
    this.totalProgress = totalProgress;
    this.totalProgressText = totalProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSheetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSheetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this cell's root and not parent. An
    // attach requested with a null parent fails in addView.
    View root = inflater.inflate(R.layout.audio_sheet_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSheetCellBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // The order is current_progress, current_progress_text, icon, info, playing_state, seek_bar,
    // title, total_progress, total_progress_text. If seek_bar and title are both missing, id is
    // R.id.seek_bar when the block is left, and that name is reported.
    missingId: {
      id = R.id.current_progress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.current_progress_text;
      TextView currentProgressText = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.playing_state;
      ConstraintLayout playingState = ViewBindings.findChildViewById(rootView, id);
      if (playingState == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_progress;
      TextView totalProgress = ViewBindings.findChildViewById(rootView, id);
      if (totalProgress == null) {
        break missingId;
      }

      id = R.id.total_progress_text;
      TextView totalProgressText = ViewBindings.findChildViewById(rootView, id);
      if (totalProgressText == null) {
        break missingId;
      }

      // All nine children are present here. The root cast is the last point where a layout with
      // the wrong root type can still fail.
      return new AudioSheetCellBinding((ConstraintLayout) rootView, currentProgress,
          currentProgressText, icon, info, playingState, seekBar, title, totalProgress,
          totalProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
