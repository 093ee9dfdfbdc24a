/*
 * Saves four IssueListArticleView fields into a Bundle and restores them from it: the magazine,
 * the article list, the source and the reading-status flag. Keys are prefixed through H, and save
 * and restore must use identical key strings or the values come back empty.
 */
package com.zalveren.reader.ui.issue_list;

import android.os.Bundle;

import com.zalveren.reader.model.Magazine;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class IssueListArticleView$$Icepick<T extends IssueListArticleView> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.issue_list.IssueListArticleView$$Icepick.", BUNDLERS);
    /**
     * A null bundle, as on first creation, leaves the fields as they are. The fragment's own
     * fields are restored before the superclass state.
     */
    @Override public void restore(T target, Bundle state) {
        if (state == null) {
            return;
        }
        target.mMagazine = (Magazine) H.getParcelable(state, "mMagazine");
        target.mArticles = H.getParcelableArrayList(state, "mArticles");
        target.mSource = H.getString(state, "mSource");
        target.isReadingStatusUpdated = H.getBoolean(state, "isReadingStatusUpdated");
        super.restore(target, state);
    }
    /**
     * Superclass state is written first, then the fields, which is the reverse of the order in
     * restore.
     */
    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "mMagazine", target.mMagazine);
        H.putParcelableArrayList(state, "mArticles", target.mArticles);
        H.putString(state, "mSource", target.mSource);
        H.putBoolean(state, "isReadingStatusUpdated", target.isReadingStatusUpdated);
    }
}
