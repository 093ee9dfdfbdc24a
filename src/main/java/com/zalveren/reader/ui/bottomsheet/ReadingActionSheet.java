/*
 * Presents a bottom sheet of reading actions whose rows depend on the factory used: table of
 * contents, PDF or web reading. The sheet builds a divided vertical list through
 * ReadingActionSheetAdapter and gets share requests back through that adapter's interface. Each
 * share builds a Branch short link carrying Open Graph fields and shows the host activity's
 * progress dialog. On success it posts a GoToFragmentEvent on the EventBus and dismisses, then
 * hides the progress dialog if the sheet is still attached.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.ReadingActionSheetAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import icepick.State;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.BranchShortLinkBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReadingActionSheet extends BaseBottomSheet implements Branch.BranchLinkCreateListener, ReadingActionSheetAdapter.ReadingActionSheetAdapterInterface {

	private static final String TAG = "ReadingActionSheet";

	@BindView(R.id.title)         TextView     mTitle;
	@BindView(R.id.gap)           View         mGap;
	@BindView(R.id.recycler_view) RecyclerView mRecyclerView;

	/**
	 * Each factory picks an ordered subset of these row kinds for mItems.
	 */
	public enum Item {SHARE_ARTICLE, SHARE_MAGAZINE, FONT, FONT_EXPAND, THEME, MAGAZINE_INFO}

	@State ArrayList<Item>    mItems;
	@State ArrayList<Article> mArticles;
	@State Magazine           mMagazine;
	@State Article            mHighlightArticle;
	/**
	 * Set by the factory to "TOC" or "articleRead"; it is passed to the adapter and into the issue
	 * share data.
	 */
	@State String             mSource;

	/**
	 * The article list is left empty, so onShareArticle's size guard makes article sharing a no-op
	 * from this entry point.
	 */
	public static ReadingActionSheet newInstanceFromToc(Magazine magazine, Article highlightArticle) {
		ReadingActionSheet sheet = new ReadingActionSheet();
		sheet.mMagazine = magazine;
		sheet.mItems         = new ArrayList<>(Arrays.asList(Item.MAGAZINE_INFO, Item.SHARE_MAGAZINE));
		sheet.mArticles           = new ArrayList<>();
		sheet.mHighlightArticle              = highlightArticle;
		sheet.mSource             = "TOC";
		return sheet;
	}

	public static ReadingActionSheet newInstanceFromPdf(Magazine magazine, List<Article> articles, Article highlightArticle) {
		ReadingActionSheet sheet = new ReadingActionSheet();
		sheet.mMagazine = magazine;
		sheet.mItems      = new ArrayList<>(Arrays.asList(Item.SHARE_ARTICLE, Item.SHARE_MAGAZINE));
		sheet.mArticles        = new ArrayList<>(articles);
		sheet.mHighlightArticle           = highlightArticle;
		sheet.mSource          = "articleRead";
		return sheet;
	}

	/**
	 * Same as the PDF factory but with FONT and THEME rows added after the two share rows.
	 */
	public static ReadingActionSheet newInstanceFromWebContent(Magazine magazine, List<Article> articles, Article highlightArticle) {
		ReadingActionSheet sheet= new ReadingActionSheet();
		sheet.mMagazine         = magazine;
		sheet.mItems            = new ArrayList<>(Arrays.asList(Item.SHARE_ARTICLE, Item.SHARE_MAGAZINE, Item.FONT, Item.THEME));
		sheet.mArticles         = new ArrayList<>(articles);
		sheet.mHighlightArticle = highlightArticle;
		sheet.mSource           = "articleRead";
		return sheet;
	}

	@Override
	public int getResourceId() {
		return R.layout.reading_action_sheet_layout;
	}

	@Override
	public int getTheme() {
		return R.style.TransparentBottomSheet;
	}

	@Override
	public boolean isFullScreen() {
		// The window goes full-screen only when the host is a ReadingActivity.
		return getActivity() instanceof ReadingActivity;
	}

	@Override
	public void onInitBehavior(BottomSheetBehavior<View> behavior) {
		// Not hideable, so the sheet can't be dragged down out of view.
		behavior.setHideable(false);
	}

	@Override
	public void onShowSheetContent() {
		// Title and gap are hidden even when the sheet is detached and the list isn't built.
		mTitle.setVisibility(View.GONE);
		mGap.setVisibility(View.GONE);

		if (getActivity() != null) {
			final Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
			ReadingActionSheetAdapter adapter = new ReadingActionSheetAdapter(getActivity(), mItems, mMagazine, mArticles, mHighlightArticle, mSource, mSharedPreferences, this::dismiss, this);
			// Every row but the last gets a divider: with four items, positions 0 to 2 get one and
			// position 3 gets null. The count is read from the adapter each time the check runs.
			mRecyclerView.addItemDecoration(new MyDividerItemDecoration(position -> {
				if (position < adapter.getItemCount() - 1) {
					return divider;
				} else {
					return null;
				}
			}));
			mRecyclerView.setLayoutManager(new LinearLayoutManager(
					getActivity(),
					LinearLayoutManager.VERTICAL,
					false));
			mRecyclerView.setAdapter(adapter);
			// 16 dp of side padding, converted to pixels for the screen density.
			int padding = LayoutUtils.dpToPx(mContext, 16f);
			mRecyclerView.setPadding(padding, 0, padding, 0);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// On tablets the dialog is narrowed to 420 dp at full height, reapplied on each resume.
		if (LayoutUtils.isTablet(mContext) && getDialog() != null) {
			getDialog().getWindow().setLayout(LayoutUtils.dpToPx(mContext, 420f), ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		super.onDismiss(dialogInterface);
		mRecyclerView.setAdapter(null);
	}

	@Override
	public void onLinkCreate(String url, BranchError error) {}

	@Override
	public void onShareArticle() {
		// Only the first article is shared; with no articles or no activity, nothing happens.
		if (getActivity() != null && mArticles != null && mArticles.size() > 0) {
			String url = "https://www.reader.example/articles/" + mArticles.get(0).article_id;
			String imageURL = "";
			// Image fallback is square, then big square, then original; the first non-null path
			// wins and its first "webp" becomes "jpg", so "cover.webp" turns into "cover.jpg".
			// With no image the URL stays empty.
			if (mArticles.get(0).main_image != null) {
				if (mArticles.get(0).main_image.getCoverPath(ArticleCover.TYPE.SQUARE) != null) {
					imageURL = mArticles.get(0).main_image.getCoverPath(ArticleCover.TYPE.SQUARE).replaceFirst("webp", "jpg");
				} else if (mArticles.get(0).main_image.getCoverPath(ArticleCover.TYPE.BIG_SQUARE) != null) {
					imageURL = mArticles.get(0).main_image.getCoverPath(ArticleCover.TYPE.BIG_SQUARE).replaceFirst("webp", "jpg");
				} else if (mArticles.get(0).main_image.getCoverPath(ArticleCover.TYPE.ORIGINAL) != null) {
					imageURL = mArticles.get(0).main_image.getCoverPath(ArticleCover.TYPE.ORIGINAL).replaceFirst("webp", "jpg");
				}
			}
			BranchShortLinkBuilder linkBuilder = new BranchShortLinkBuilder(getActivity())
				.addParameters("$desktop_url", url)
				.addParameters("$og_title", mArticles.get(0).title)
				.addParameters("$og_description", mArticles.get(0).intro)
				.addParameters("$og_image_url", imageURL)
				.addParameters("$og_image_height", 300)
				.addParameters("$og_image_width", 300)
				.addParameters("payload", "article")
				.addParameters("data", mArticles.get(0).article_id);

			// Shows the progress dialog of whichever host type the activity is, before the
			// asynchronous link request starts.
			if (getActivity() instanceof ReadingActivity) {
				((ReadingActivity)getActivity()).mProgressDialogManager.show(getActivity());
			}
			if (getActivity() instanceof CustomActivity) {
				((CustomActivity)getActivity()).mProgressDialogManager.show(getActivity());
			}
			linkBuilder.generateShortUrl(new Branch.BranchLinkCreateListener() {
				@Override
				public void onLinkCreate(String url, BranchError error) {
					// On error nothing is posted and the sheet stays open, but the progress dialog
					// is still hidden below.
					if (error == null) {
						// The short URL is stored on the first article before the whole list is
						// posted to the share screen.
						if (mArticles != null && mArticles.size() > 0) {
							mArticles.get(0).setShareUrl(url);
						}
						EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_ARTICLE, mArticles));
						dismiss();
					}
					if (getActivity() != null) {
						if (getActivity() instanceof ReadingActivity) {
							((ReadingActivity) getActivity()).mProgressDialogManager.hide();
						}
						if (getActivity() instanceof CustomActivity) {
							((CustomActivity) getActivity()).mProgressDialogManager.hide();
						}
					}
				}
			});
		}
	}

	@Override
	public void onShareMagazine() {
		// The TOC factory may pass a null highlight article, which turns issue sharing into a
		// no-op.
		if (mMagazine != null && mHighlightArticle != null && mSource != null && getActivity() != null) {
			String url = "https://www.reader.example/issues/" + mMagazine.bid;

			String imageURL = "";
			// Cover fallback is large, then medium, then small, again with the first "webp"
			// swapped for "jpg".
			if (mMagazine.covers != null) {
				if (mMagazine.covers.large != null) {
					imageURL = mMagazine.covers.large.url.replaceFirst("webp", "jpg");
				} else if (mMagazine.covers.medium != null) {
					imageURL = mMagazine.covers.medium.url.replaceFirst("webp", "jpg");
				} else if (mMagazine.covers.small != null) {
					imageURL = mMagazine.covers.small.url.replaceFirst("webp", "jpg");
				}
			}
			BranchShortLinkBuilder linkBuilder = new BranchShortLinkBuilder(getActivity())
				.addParameters("$desktop_url", url)
				.addParameters("$og_title", mMagazine.title)
				.addParameters("$og_description", mMagazine.description)
				.addParameters("$og_image_url", imageURL)
				.addParameters("$og_image_height", 300)
				.addParameters("$og_image_width", 300)
				.addParameters("payload", "issue")
				.addParameters("data", mMagazine.bid);

			if (getActivity() instanceof ReadingActivity) {
				((ReadingActivity)getActivity()).mProgressDialogManager.show(getActivity());
			}
			if (getActivity() instanceof CustomActivity) {
				((CustomActivity)getActivity()).mProgressDialogManager.show(getActivity());
			}
			linkBuilder.generateShortUrl(new Branch.BranchLinkCreateListener() {
				@Override
				public void onLinkCreate(String url, BranchError error) {
					if (error == null) {
						// The share data carries the magazine, the highlight article's title, the
						// source and the new short URL.
						GoToFragmentEvent.IssueShareData data = new GoToFragmentEvent.IssueShareData(mMagazine, mHighlightArticle.title, mSource);
						data.url = url;
						EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_MAGAZINE, data));
						dismiss();
					}
					if (getActivity() != null) {
						if (getActivity() instanceof ReadingActivity) {
							((ReadingActivity) getActivity()).mProgressDialogManager.hide();
						}
						if (getActivity() instanceof CustomActivity) {
							((CustomActivity) getActivity()).mProgressDialogManager.hide();
						}
					}

				}
			});


		}
	}

	public interface DismissListener {
		void onDismiss();
	}

}
