package com.zalveren.reader.tools.tab_tools;

import androidx.fragment.app.Fragment;

/**
 * The pages of a SlidingTabAdapter: a fragment and a tab title for each position.
 */
public interface SlidingTabInterface {
    Fragment getItem(int position);

    String getTitle(int position);

    int getCount();
}
