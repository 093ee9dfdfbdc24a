/*
 * Loads downloaded magazines from DbSynchronizeModule and passes them to the bookshelf view. It
 * also deletes magazines from both the download manager and the database. Each request subscribes
 * an RxJava Observer to an Observable from the database module, and only onNext acts: an empty
 * list shows the empty layout, and any other list goes to the view method that matches the
 * request. For the title tab, adjacent magazines with the same title are merged into one
 * BookShelfTitleItem, which relies on the TITLE_ID sort placing equal titles next to each other.
 */
package com.zalveren.reader.ui.downloadbookshelf;

import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class BookShelfPresenter implements BookShelfContract.ActionListener {

    private static final String TAG = "BookShelfPresenter";

    private final BookShelfContract.View mBookShelfView;
    private final IssueDownloadManager mIssueDownloadManager;
    private final DbSynchronizeModule mDbSynchronizeModule;

    BookShelfPresenter(BookShelfContract.View bookShelfView,
                       IssueDownloadManager issueDownloadManager,
                       DbSynchronizeModule dbSynchronizeModule) {
        mBookShelfView = bookShelfView;
        mIssueDownloadManager = issueDownloadManager;
        mDbSynchronizeModule = dbSynchronizeModule;
    }

    @Override
    public void getAllMagazinesByTab(final int selectedTab) {
        // Tab 0 sorts by download date and every other tab sorts by title id, but onNext renders a
        // non-empty list only for tabs 0 and 1.
        mDbSynchronizeModule.getAllMagazines(
                selectedTab == 0 ? DbSynchronizeModule.Sorted_Mode.DOWNLOAD_DATE
                        : DbSynchronizeModule.Sorted_Mode.TITLE_ID)
                .subscribe(new Observer<List<Magazine>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Magazine> magazineList) {
                        // An empty result shows the empty layout for any tab and skips the list
                        // rendering below.
                        if (magazineList.size() == 0) {
                            mBookShelfView.showEmptyLayout();
                            return;
                        }
                        if (selectedTab == 0) {
                            mBookShelfView.showMagazinesByTime(magazineList);
                        } else if (selectedTab == 1) {
                            // Tab 1 groups the title-sorted list into one row per run of equal
                            // titles before display.
                            mBookShelfView.showMagazinesByTitle(convertToBookShelfTitleItem(magazineList));
                        }
                    }
                });
    }

    @Override
    public void getAllMagazinesByTitle(String magazineTitle) {
        mDbSynchronizeModule.getAllMagazinesByTitle(magazineTitle)
                .subscribe(new Observer<List<Magazine>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Magazine> magazineList) {
                        if (magazineList.size() == 0) {
                            mBookShelfView.showEmptyLayout();
                            return;
                        }
                        // Magazines of a single title are shown through the same list method that
                        // tab 0 uses.
                        mBookShelfView.showMagazinesByTime(magazineList);
                    }
                });
    }

    @Override
    public void removeMagazines(final List<Magazine> magazineList) {
        // The download manager's list is updated at once, while view items are only notified after
        // the database removal emits.
        mIssueDownloadManager.removeMagazinesFromList(magazineList);
        mDbSynchronizeModule.removeMagazinesFromDb(magazineList)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // Each removed magazine is reported to the view separately, in the order
                        // of the given list.
                        for (Magazine magazine : magazineList) {
                            mBookShelfView.notifyItemRemoved(magazine);
                        }
                    }
                });
    }

    /**
     * Walks the list once and compares each magazine's title with the titleId of the last item
     * added. Only adjacent matches merge: titles A, A, B, A give three items, A with
     * addNumberOfMagazines called once, then B, then a second A.
     */
    private List<BookShelfTitleItem> convertToBookShelfTitleItem(List<Magazine> magazineList) {
        List<BookShelfTitleItem> bookShelfTitleItemList = new ArrayList<>();
        for (Magazine magazine : magazineList) {
            if (bookShelfTitleItemList.size() == 0 ||
                    !bookShelfTitleItemList.get(bookShelfTitleItemList.size() - 1).titleId
                            .equals(magazine.title)) {
                // A new group takes its title and name from the first magazine of its run.
                bookShelfTitleItemList.add(new BookShelfTitleItem(magazine.title, magazine.name));
            } else {
                bookShelfTitleItemList.get(bookShelfTitleItemList.size() - 1).addNumberOfMagazines();
            }
        }
        return bookShelfTitleItemList;
    }
}
