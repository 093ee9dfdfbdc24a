/*
 * Runs the first onboarding step, where the user picks cover languages and categories before
 * asking for recommended titles. onCreate builds the presenter and fills in default state.
 * onViewCreated shows restored categories or asks the presenter for them. The contract callbacks
 * showCategories and showResults fill the grid and move on to the result screen. refreshOobeStatus
 * is the one place that syncs the language check icons, the selection count and the next-step
 * button with mLanguages and mSelectedCategories. It runs on view creation, on each language
 * toggle and on onRefresh from the adapter's listener interface.
 */
package com.zalveren.reader.ui.oobe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.oobe.OobeAdapter;
import com.zalveren.reader.model.recommendation.RecommendCategory;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OobeView extends BaseFragment implements OobeContract.View, OobeAdapter.Listener {
    private static final String TAG = OobeView.class.getSimpleName();

    /**
     * Item spacing and grid side padding in dp, with separate phone and tablet values.
     */
    private static final int MARGIN_IN_DP = 5;
    private static final int TABLET_MARGIN_IN_DP = 8;
    private static final int PADDING_IN_DP = 15;
    private static final int TABLET_PADDING_IN_DP = 32;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.choose_chinese)
    TextView mChooseChinese;
    @BindView(R.id.choose_japanese)
    TextView mChooseJapanese;
    @BindView(R.id.next_step)
    TextView mNextStep;
    @BindView(R.id.next_step_number)
    TextView mNextStepNumber;

    @State ArrayList<String> mLanguages;
    @State ArrayList<RecommendCategory> mCategories;
    @State ArrayList<RecommendCategory> mSelectedCategories;

    private OobeContract.ActionListener mActionListener;
    /**
     * Seconds since the epoch at view creation; showResults sets it to 0 so that moving on to the
     * result screen is not logged as closing onboarding.
     */
    private long startTime;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OobePresenter presenter = new OobePresenter(this, mFileDownloadTool, mErrorMessageManager);
        setApiCallingPresenter(presenter);
        mActionListener = presenter;

        AmplitudeEventLogger.openOobeView();

        // Only fields that are still null get defaults, so a fresh start has both languages
        // selected and no category selected.
        if (mLanguages == null) {
            mLanguages = new ArrayList<>(Arrays.asList("Chinese", "Japanese"));
        }

        if (mSelectedCategories == null) {
            mSelectedCategories = new ArrayList<>();
        }
    }

    @Nullable @Override public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oobe, container, false);
        bindView(view);
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), "", true, false);
            mNavigationManager.setCustomNavigationIcon(getActivity(), R.drawable.icon_close);
        }
        return view;
    }

    @Override public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        // Stored in whole seconds so the next-step handler can log how long the user spent
        // choosing.
        startTime = System.currentTimeMillis() / 1000;

        // At this point the adapter may not exist yet, so the call can only update the icons, the
        // count and the button; the adapter receives its cover language when showCategories
        // creates it.
        refreshOobeStatus();

        int margin = isTablet() ? TABLET_MARGIN_IN_DP : MARGIN_IN_DP;
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(mContext, margin));

        if (mCategories != null) {
            showCategories(mCategories);
        } else if (getActivity() != null) {
            mActionListener.getCategories(getActivity());
        }
    }

    @Override public void onDestroyView() {
        mRecyclerView.setAdapter(null);

        super.onDestroyView();
        // The close event is logged only when showResults has not zeroed startTime, that is, when
        // the user leaves without asking for results.
        if(startTime > 0){
            AmplitudeEventLogger.closeOobeView();
        }
    }

    @OnClick(R.id.choose_chinese)
    void onClickChooseChinese() {
        // Toggles Chinese but does not remove the last remaining language; with only Chinese
        // selected a tap does nothing, so at least one language stays selected for
        // getCoverLanguage and the request.
        if (!mLanguages.contains("Chinese")) {
            mLanguages.add("Chinese");
            refreshOobeStatus();
        } else if (mLanguages.size() > 1){
            mLanguages.remove("Chinese");
            refreshOobeStatus();
        }
    }

    @OnClick(R.id.choose_japanese)
    void onClickChooseJapanese() {
        if (!mLanguages.contains("Japanese")) {
            mLanguages.add("Japanese");
            refreshOobeStatus();
        } else if (mLanguages.size() > 1) {
            mLanguages.remove("Japanese");
            refreshOobeStatus();
        }
    }

    @Override public void showCategories(List<RecommendCategory> categories) {
        mCategories = new ArrayList<>(categories);
        if (getActivity() != null) {
            // A tablet uses 6 columns and 32 dp padding, a phone 3 columns and 15 dp; the padding
            // is subtracted on both sides of the screen width before LayoutUtils.getWidth works
            // out the item width from the column count and margin.
            int column = isTablet() ? 6 : 3;
            int padding = isTablet() ? TABLET_PADDING_IN_DP : PADDING_IN_DP;
            int margin = isTablet() ? TABLET_MARGIN_IN_DP : MARGIN_IN_DP;
            int paddingInPixel = LayoutUtils.dpToPx(mContext, padding);
            int recyclerViewAvailableWidth = LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 0) - paddingInPixel*2;
            int itemWidth = LayoutUtils.getWidth(getActivity(), recyclerViewAvailableWidth, column, margin);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setPadding(paddingInPixel, 0, paddingInPixel, 0);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), column, GridLayoutManager.VERTICAL, false));
            // mSelectedCategories is passed to the adapter as the same list object that
            // refreshOobeStatus counts and sends to the presenter.
            mRecyclerView.setAdapter(new OobeAdapter(getActivity(), mCategories, mSelectedCategories, getCoverLanguage(), itemWidth, mKonoLibraryManager, this));
        }
    }

    @Override public void showResults(List<String> titleIds) {
        if (getActivity() != null) {
            // startTime is zeroed before the swap so onDestroyView skips the close event; the
            // transaction goes on the back stack, so Back returns to this screen.
            startTime = 0;
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.content, OobeResultView.newInstance(titleIds))
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override public void onRefresh() {
        refreshOobeStatus();
    }

    @Override public String getMultipleLanguageTitle(String title_en, String title_original) {
        return mLanguageManager.getTranslatedName(title_en, title_original);
    }

    private void refreshOobeStatus() {
        int chineseDrawable = mLanguages.contains("Chinese") ? R.drawable.icon_checked_large : R.drawable.icon_unchecked;
        mChooseChinese.setCompoundDrawablesWithIntrinsicBounds(0, 0, chineseDrawable, 0);

        int japaneseDrawable = mLanguages.contains("Japanese") ? R.drawable.icon_checked_large : R.drawable.icon_unchecked;
        mChooseJapanese.setCompoundDrawablesWithIntrinsicBounds(0, 0, japaneseDrawable, 0);

        // For example, with 3 categories picked the badge shows 3 and the next-step button is
        // enabled.
        mNextStepNumber.setText(String.valueOf(mSelectedCategories.size()));

        // The adapter is null until showCategories runs, so the cover language is only pushed to
        // an adapter that already exists.
        if ((mRecyclerView.getAdapter()) != null) {
            ((OobeAdapter)mRecyclerView.getAdapter()).setCoverLanguage(getCoverLanguage());
        }

        // Two or more selected categories enable the button; with fewer, its click listener is
        // removed and taps do nothing.
        if (mSelectedCategories.size() >= 2) {
            mNextStep.setBackgroundResource(R.drawable.oobe_btn_normal);
            mNextStep.setOnClickListener(v -> {
                // Elapsed seconds since view creation; for example, created at 1000 and tapped at
                // 1045 gives 45.
                long intervalInSecond = System.currentTimeMillis()/1000 - startTime;
                String[] categories = new String[mSelectedCategories.size()];
                for(int i = 0; i < mSelectedCategories.size(); i++){
                    categories[i] = mSelectedCategories.get(i).name;
                }
                // With exactly one language, the request and the event carry that language; with
                // both, the overload without a language is used and the event logs All.
                if (mLanguages.size() == 1) {
                    mActionListener.getResults(mSelectedCategories, mLanguages.get(0));
                    AmplitudeEventLogger.showOobeResult(intervalInSecond, mLanguages.get(0),
                            mSelectedCategories.size(), categories);
                } else {
                    mActionListener.getResults(mSelectedCategories);
                    AmplitudeEventLogger.showOobeResult(intervalInSecond, "All",
                            mSelectedCategories.size(), categories);
                }
            });
        } else {
            mNextStep.setBackgroundResource(R.drawable.oobe_btn_disabled);
            mNextStep.setOnClickListener(null);
        }
    }

    /**
     * Chinese is returned whenever it is selected, even alongside Japanese; Japanese is returned
     * only when Chinese is absent.
     */
    private String getCoverLanguage() {
        if (mLanguages.contains("Chinese")) {
            return "Chinese";
        }
        return "Japanese";
    }
}
