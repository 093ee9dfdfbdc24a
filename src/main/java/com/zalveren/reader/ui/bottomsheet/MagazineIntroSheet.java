/*
 * Shows a full-screen, hideable bottom-sheet dialog that lists a free magazine and its highlight
 * articles in a vertical RecyclerView. newInstance fills the Icepick-saved fields. onCreateDialog
 * inflates and binds the layout and fills the list, and once the dialog is shown it stretches the
 * sheet to the display height and expands it. The adapter reports a chosen action through a
 * callback that records it and dismisses the sheet. onDismiss then logs that action, or "cancel"
 * when none was recorded, against the magazine id.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.MagazineIntroSheetAdapter;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class MagazineIntroSheet extends BaseBottomSheet {

	private static final String TAG = "MagazineIntroSheet";

	@BindView(R.id.recycler_view) RecyclerView   mListView;

	@State FreeMagazine              mFreeMagazine;
	/**
	 * Kept as an ArrayList so the state class can write it with putParcelableArrayList;
	 * newInstance copies any List into one.
	 */
	@State ArrayList<Article>        mHighlightArticles;

	/**
	 * Set only by the adapter callback just before it dismisses; it stays null when the sheet is
	 * closed any other way.
	 */
	private String cancelAction;

	public static MagazineIntroSheet newInstance(FreeMagazine freeMagazine, List<Article> highlightArticles) {
		MagazineIntroSheet sheet = new MagazineIntroSheet();
		sheet.mFreeMagazine = freeMagazine;
		// Copies the list, so later changes to the caller's list don't reach the sheet; a null
		// list throws here.
		sheet.mHighlightArticles = new ArrayList<>(highlightArticles);
		return sheet;
	}

	@Override
	public int getResourceId() {
		return R.layout.bottom_sheet_layout;
	}

	@Override
	public int getTheme() {
		return R.style.CustomBottomSheetDialogTheme;
	}

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public void onInitBehavior(BottomSheetBehavior<View> behavior) {
		behavior.setHideable(true);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		View contentView = View.inflate(getActivity(), getResourceId(), null);
		dialog.setContentView(contentView);
		// Binding has to follow setContentView, because the bound views are looked up in the
		// dialog's content.
		ButterKnife.bind(this, dialog);

		// Sizing waits until the dialog is shown. The cast requires super.onCreateDialog to have
		// returned a BottomSheetDialog.
		dialog.setOnShowListener(dialogInterface -> {
			BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
			setupFullHeight(d);
		});

		// isFullScreen is always true here, so the flag is set whenever the dialog has a window.
		if (isFullScreen() && dialog.getWindow() != null)
			dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
			);

		// Called directly once the views are bound, so the list is filled before the dialog
		// appears.
		onShowSheetContent();
		return dialog;
	}
	
	/**
	 * Sets the sheet container's height to the display height and forces STATE_EXPANDED, so the
	 * sheet opens fully instead of at its peek height; on a 2340-pixel-tall display the sheet
	 * becomes 2340 px. If the layout params are null, the height is left unchanged.
	 */
	private void setupFullHeight(BottomSheetDialog dialog) {
		FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
		BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
		ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

		int windowHeight = getWindowHeight();
		if (layoutParams != null) {
			layoutParams.height = windowHeight;
		}
		bottomSheet.setLayoutParams(layoutParams);
		behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}
	
	/**
	 * The cast requires getContext() to be an Activity; the height is the default display's
	 * heightPixels.
	 */
	private int getWindowHeight() {
		// Calculate window height for fullscreen use
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.heightPixels;
	}
	@Override
	public void onShowSheetContent() {
		// When the sheet is detached, nothing is logged and the list is left empty.
		if (getActivity() != null) {
			// mFreeMagazine and its magazine must be non-null, or the open event throws.
			Magazine magazine = mFreeMagazine.magazine;
			AmplitudeEventLogger.openMagazineIntro(magazine.bid, magazine.name);

			mListView.setLayoutManager(new LinearLayoutManager(
					getActivity(),
					LinearLayoutManager.VERTICAL,
					false));
			// Recording the action before dismiss() lets onDismiss log the adapter's action rather
			// than "cancel".
			MagazineIntroSheetAdapter adapter = new MagazineIntroSheetAdapter(getActivity(), mFreeMagazine, mHighlightArticles, mFollowManager, cancelAction -> {
				this.cancelAction = cancelAction;
				dismiss();
			});
			mListView.setAdapter(adapter);
		}
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		super.onDismiss(dialogInterface);
		mListView.setAdapter(null);
		// A back press or swipe-away leaves the field null, so "cancel" is logged; an adapter
		// action logs its own name.
		String cancelAction = this.cancelAction == null ? "cancel" : this.cancelAction;
		AmplitudeEventLogger.clickMagazineIntro(mFreeMagazine.magazine.bid, cancelAction);
	}

	public interface Listener {
		void onDismiss(String cancelAction);
	}
}
