/*
 * Declares the contracts between the curation screens and their presenters: a list screen laid out
 * as a grid, a channel tab screen fed by a target id, and a single post screen. Each screen has a
 * listener interface that the presenter implements and a view interface that the fragment
 * implements. Calls go from view to listener, and results come back through the view methods.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.model.curation.CurationPost;

import java.util.List;

public interface CurationContract {

  interface ActionListener {
    CurationItem getPivotItem();
    void setupLayout(
            Activity activity, boolean isTablet, boolean isLandscape);
    void getItems(Activity activity);
    void getItems(Activity activity, CurationItem pivotItem);
  }

  interface View {
    void setupGridLayout(List<CurationDataItem.Base> dataItems, int spanCount);
    void addToItemList(
            List<CurationDataItem.Base> items, boolean isFinished, boolean renew);
  }

  interface TabActionListener {
    void getChannels(Activity activity, String targetId);
  }

  interface TabView {
    void setViewPager(List<CurationChannel> channels);
    void setViewPager(List<CurationChannel> channels, int index);
  }

  /**
   * Drives the single post screen. The presenter calls back through PostView: showProgress and
   * hideProgress around a load by id, then showCurationPost, then showCurationArticles once the
   * recommended articles are known.
   */
  interface PostActionListener {
    void openSharingView(
            FragmentActivity activity, CurationChannel channel, CurationPost post, String bodyText);
    void getCurationPost(
            Activity activity, CurationChannel channel, CurationPost post, String curationId);
    void getCurationArticles(CurationChannel channel, CurationPost post);
  }

  interface PostView {
    void showProgress();
    void hideProgress();
    void showCurationPost(CurationPost post);
    void showCurationArticles(CurationChannel channel, List<CurationDataItem.Base> dataItems);
  }

}
