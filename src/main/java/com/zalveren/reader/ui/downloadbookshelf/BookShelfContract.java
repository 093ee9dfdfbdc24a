/*
 * Defines the download bookshelf screen's two sides: View calls that render, empty or trim the
 * magazine list, and ActionListener requests that load or delete magazines.
 */
package com.zalveren.reader.ui.downloadbookshelf;

import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.model.Magazine;

import java.util.List;

public interface BookShelfContract {

    interface View {

        void refreshActionMenu();

        void showMagazinesByTime(List<Magazine> magazineList);

        void showMagazinesByTitle(List<BookShelfTitleItem> titleItemList);

        void removeMagazines(List<Magazine> magazineList);

        void showEmptyLayout();

        void notifyItemRemoved(Magazine magazine);
    }

    interface ActionListener {

        /**
         * A selectedTab of 0 loads by download date and any other value loads by title id.
         */
        void getAllMagazinesByTab(int selectedTab);

        void getAllMagazinesByTitle(String title);

        void removeMagazines(List<Magazine> magazineList);

    }
}
