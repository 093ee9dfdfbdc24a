package com.zalveren.reader.ui.widget.actionbar;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zalveren.reader.R;

/**
 * Action bar with a search field, filled with the current keyword. The keyboard's search key or
 * the search icon hands the typed keyword to the listener; an empty field searches nothing.
 */
public class SearchActionBar extends KonoActionBar {

    public interface Listener {
        void onClickSearch(String keyword);
    }

    private final EditText mSearchField;
    private final Listener mListener;

    public SearchActionBar(Activity activity, String keyword, Listener listener) {
        super(activity, R.layout.search_action_bar);
        mListener = listener;
        mSearchField = getView().findViewById(R.id.search_edit_text);
        mSearchField.setText(keyword);

        mSearchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        getView().findViewById(R.id.search).setOnClickListener(v -> search());
    }

    private void search() {
        String keyword = mSearchField.getText().toString().trim();
        if (!keyword.isEmpty()) {
            mListener.onClickSearch(keyword);
        }
    }
}
