/*
 * Binds the views of an audio-cell layout (title, description, play, previous and next buttons, a
 * seek bar and progress labels) to typed fields. The inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then hand the root to bind. bind looks up
 * every required child by ID in a fixed order and builds the binding only if all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing ID. The root view
 * must be a ConstraintLayout, because bind casts it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

/**
 * The layout file {@code R.layout.article_rendering_audio_cell} includes some views that have an ID attribute. This
 * class is a convenience class to directly access these views, avoiding the need to findViews.
 * <p>
 * Do not modify this file because it is generated from the corresponding layout file
 */
public final class ArticleRenderingAudioCellBinding implements ViewBinding {
    /**
     * The the root view of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final SelectableTextView audioDescription;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final ConstraintLayout audioSection;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final Guideline audioSectionGuideLine;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final SelectableTextView audioTitle;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final TextView currentProgress;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final ImageView nextButton;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final ImageView play;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final ImageView preButton;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final LinearLayout progressLayout;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     * Bound version of {@code @layout/article_rendering_audio_cell}
     */
    @NonNull
    public final TextView totalProgress;

    /**
     * Private, so an instance is only made by bind, after every lookup has returned non-null; all
     * fields are therefore non-null for the life of the binding.
     */
    private ArticleRenderingAudioCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull SelectableTextView audioDescription, @NonNull ConstraintLayout audioSection,
            @NonNull Guideline audioSectionGuideLine, @NonNull SelectableTextView audioTitle,
            @NonNull TextView currentProgress, @NonNull ImageView nextButton,
            @NonNull ImageView play, @NonNull ImageView preButton,
            @NonNull LinearLayout progressLayout, @NonNull SeekBar seekBar,
            @NonNull TextView totalProgress) {
        this.rootView = rootView;
        this.audioDescription = audioDescription;
        this.audioSection = audioSection;
        this.audioSectionGuideLine = audioSectionGuideLine;
        this.audioTitle = audioTitle;
        this.currentProgress = currentProgress;
        this.nextButton = nextButton;
        this.play = play;
        this.preButton = preButton;
        this.progressLayout = progressLayout;
        this.seekBar = seekBar;
        this.totalProgress = totalProgress;
    }

    /**
     * Returns the layout's root, not audioSection; audioSection is a separate ConstraintLayout
     * found by ID inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleRenderingAudioCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to resolve the root's layout_*
        // attributes against, so the root keeps no parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleRenderingAudioCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the parent is passed only for layout params, and
        // attaching is done by the addView call below.
        View root = inflater.inflate(R.layout.article_rendering_audio_cell, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleRenderingAudioCellBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID just tried,
        // which is how the code below knows which view was missing.
        missingId:
        {
            // Lookups run in this order, so if several views are missing, only the first one in
            // this sequence is reported.
            id = R.id.audio_description;
            SelectableTextView audioDescription = ViewBindings.findChildViewById(rootView, id);
            if (audioDescription == null) {
                break missingId;
            }

            id = R.id.audio_section;
            ConstraintLayout audioSection = ViewBindings.findChildViewById(rootView, id);
            if (audioSection == null) {
                break missingId;
            }

            // A Guideline must also be present; a layout without this ID fails here even though
            // the Guideline is not drawn.
            id = R.id.audioSectionGuideLine;
            Guideline audioSectionGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (audioSectionGuideLine == null) {
                break missingId;
            }

            id = R.id.audio_title;
            SelectableTextView audioTitle = ViewBindings.findChildViewById(rootView, id);
            if (audioTitle == null) {
                break missingId;
            }

            id = R.id.current_progress;
            TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
            if (currentProgress == null) {
                break missingId;
            }

            id = R.id.nextButton;
            ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.preButton;
            ImageView preButton = ViewBindings.findChildViewById(rootView, id);
            if (preButton == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.total_progress;
            TextView totalProgress = ViewBindings.findChildViewById(rootView, id);
            if (totalProgress == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ArticleRenderingAudioCellBinding((ConstraintLayout) rootView,
                    audioDescription, audioSection, audioSectionGuideLine, audioTitle,
                    currentProgress, nextButton, play, preButton, progressLayout, seekBar,
                    totalProgress);
        }
        // id holds the ID whose lookup failed. If, say, play is missing, audio_description through
        // nextButton were found, and getResourceName returns play's full "package:type/entry" name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
