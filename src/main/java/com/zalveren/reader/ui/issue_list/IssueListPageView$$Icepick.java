/*
 * Writes the four @State fields of IssueListPageView into a Bundle and reads them back, so its
 * title id, year, source and loaded issue list survive recreation.
 */
package com.zalveren.reader.ui.issue_list;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class IssueListPageView$$Icepick<T extends IssueListPageView> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.issue_list.IssueListPageView$$Icepick.", BUNDLERS);

    /**
     * A null Bundle leaves the target's fields untouched. The keys read here must match those
     * written by save.
     */
    public void restore(T target, Bundle state) {
        if (state == null) return;
        target.mTitleId = H.getString(state, "mTitleId");
        target.mYear = H.getInt(state, "mYear");
        target.mSource = H.getString(state, "mSource");
        target.mMagazines = H.getParcelableArrayList(state, "mMagazines");
        super.restore(target, state);
    }

    public void save(T target, Bundle state) {
        // Every key passes through helper H, which is built with this class's prefix string, on
        // both the save and restore sides.
        super.save(target, state);
        H.putString(state, "mTitleId", target.mTitleId);
        H.putInt(state, "mYear", target.mYear);
        H.putString(state, "mSource", target.mSource);
        H.putParcelableArrayList(state, "mMagazines", target.mMagazines);
    }

}
