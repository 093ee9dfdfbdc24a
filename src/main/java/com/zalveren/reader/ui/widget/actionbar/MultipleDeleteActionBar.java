package com.zalveren.reader.ui.widget.actionbar;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.R;

/**
 * Action bar shown while items are selected for deletion: back leaves selection mode,
 * select-all toggles between all and none, delete removes the selection. The screen reports the
 * selection back with setSelectedAll.
 */
public class MultipleDeleteActionBar extends KonoActionBar {

    public interface MultipleDeleteListener {
        void onBack();

        void onSelectAll(boolean hasSelected);

        void onDelete();
    }

    private final View mBackButton;
    private final TextView mSelectAllButton;
    private boolean isSelectedAll;

    public MultipleDeleteActionBar(Activity activity, boolean showSelectAll, final MultipleDeleteListener listener) {
        super(activity, R.layout.multiple_delete_action_bar);
        mBackButton = getView().findViewById(R.id.back);
        mSelectAllButton = getView().findViewById(R.id.select_all);
        View deleteButton = getView().findViewById(R.id.delete);

        mSelectAllButton.setVisibility(showSelectAll ? View.VISIBLE : View.GONE);
        mBackButton.setOnClickListener(v -> listener.onBack());
        // Asks for the opposite of the current state: all when not everything is selected, none
        // when it is.
        mSelectAllButton.setOnClickListener(v -> listener.onSelectAll(!isSelectedAll));
        deleteButton.setOnClickListener(v -> listener.onDelete());
        setSelectedAll(false);
    }

    /**
     * Same as tapping back: the listener's onBack runs.
     */
    public void clickBack() {
        mBackButton.performClick();
    }

    public void setSelectedAll(boolean selectedAll) {
        isSelectedAll = selectedAll;
        mSelectAllButton.setText(selectedAll ? R.string.deselect_all : R.string.select_all);
    }
}
