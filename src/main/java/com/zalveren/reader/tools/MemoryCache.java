/*
 * Holds app-wide screen data in static fields, so any screen can read what another screen loaded
 * without creating or passing an instance. Plain lists are replaced whole by their setters. Keyed
 * maps hold per-category, per-channel and per-bookmark-group lists and scroll records, and several
 * are created on first read so callers can change the returned object in place. clear() resets
 * most of this state, but titles, category groups, trending titles, channels and the category-name
 * map are kept. Nothing in the class is synchronized.
 */
package com.zalveren.reader.tools;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.category.CategoryGroup;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.model.notification.NotificationItem;
import com.zalveren.reader.model.notification.UserNotificationItem;
import com.zalveren.reader.model.recently_read.ReadingProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemoryCache {

    private static List<Banner> allBanners;
    private static List<CategoryGroup> allCategoryGroups;
    private static List<Title> trendingTitles;
    private static List<Article> trendingArticles;
    private static List<FreeMagazine> freeMagazines;
    private static List<Magazine> titleMagazineItems;
    private static List<CurationChannel> allChannels;

    private static List<NotificationItem> notificationItem;
    private static List<UserNotificationItem> userNotificationItems;
    private static boolean notificationStatus;
    private static List<BookmarkGroup> bookmarkGroups;
    private static List<ReadingProgress> readingProgresses;

    /**
     * Keyed by each Title's title field and filled only by setTitles.
     */
    private static final Map<String, Title> allTitles = new HashMap<>();
    private static final Map<String, Integer> categoryIndex = new HashMap<>();
    private static final SparseArray<ListViewPositionRecord> categoryPositionMap = new SparseArray<>();
    private static final SparseArray<List<Magazine>> categoryItemMap = new SparseArray<>();

    private static int curationIndex;
    private static final SparseArray<ListViewPositionRecord> curationPositionMap = new SparseArray<>();
    private static final SparseArray<List<CurationItem>> curationItemMap = new SparseArray<>();
    private static final SparseBooleanArray curationStatusMap = new SparseBooleanArray();

    private static final Map<String, List<BookmarkItem>> bookmarkItemMap = new HashMap<>();
    private static final Map<String, Boolean> bookmarkStatusMap = new HashMap<>();

    /**
     * Final, so a reference handed out by getHomeDataItems stays valid; clear() empties this list
     * in place instead of replacing it.
     */
    private static final List<HomeDataItem.Base> homeDataItems = new ArrayList<>();
    private static final ListViewPositionRecord homePosition = new ListViewPositionRecord();

    private static final Map<String, List<Magazine>> categoryNameWithMagazines = new HashMap<>();

    /**
     * Returns a new list built from the map values, so callers can change it without touching the
     * map; its order follows HashMap iteration and is not defined.
     */
    public static List<Title> getTitles() {
        return new ArrayList<>(allTitles.values());
    }

    public static Title getTitle(String code) {
        return allTitles.get(code);
    }

    /**
     * Replaces the whole map. Titles with the same title string collapse into one entry and the
     * later one wins: [A("x"), B("x")] leaves only B under "x". A null list throws
     * NullPointerException at the loop.
     */
    public static void setTitles(List<Title> titles) {
        allTitles.clear();
        for (Title title : titles) {
            allTitles.put(title.title, title);
        }
    }

    public static List<Banner> getBanners() {
        return allBanners;
    }

    public static void setBanners(List<Banner> banners) {
        allBanners = banners;
    }

    public static List<CategoryGroup> getCategoryGroups() {
        return allCategoryGroups;
    }

    public static void setCategoryGroups(List<CategoryGroup> categoryGroups) {
        allCategoryGroups = categoryGroups;
    }

    /**
     * A missing key returns -1 instead of unboxing null, which would throw.
     */
    public static int getCategoryIndex(String key) {
        Integer index = categoryIndex.get(key);
        if (index == null) {
            return -1;
        }
        return index;
    }

    public static void putCategoryIndex(String key, int index) {
        categoryIndex.put(key, index);
    }

    /**
     * The first request for a position creates and stores an empty record. Every later call for
     * that position returns the same object, so changes to it persist until clear().
     */
    public static ListViewPositionRecord getCategoryPosition(int categoryPosition) {
        if (categoryPositionMap.get(categoryPosition) == null) {
            categoryPositionMap.put(categoryPosition, new ListViewPositionRecord());
        }
        return categoryPositionMap.get(categoryPosition);
    }

    /**
     * Unlike getCurationItem, this returns null for a position that was never filled.
     */
    public static List<Magazine> getCategoryItem(int categoryPosition) {
        return categoryItemMap.get(categoryPosition);
    }
    
    public static void putCategoryItem(int categoryPosition, List<Magazine> magazines) {
        categoryItemMap.put(categoryPosition, magazines);
    }

    public static List<Title> getTrendingTitles() {
        return trendingTitles;
    }

    public static void putTrendingTitles(List<Title> trendingTitles) {
        MemoryCache.trendingTitles = trendingTitles;
    }

    public static List<Article> getTrendingArticles() {
        return trendingArticles;
    }

    public static void putTrendingArticles(List<Article> trendingArticles) {
        MemoryCache.trendingArticles = trendingArticles;
    }

    /**
     * There is no setter, so callers fill the returned list in place. It is created on first use
     * and is never null; after clear() the next call starts a new empty list.
     */
    public static List<FreeMagazine> getFreeMagazines() {
        if (freeMagazines == null) {
            freeMagazines = new ArrayList<>();
        }
        return freeMagazines;
    }

    public static List<Magazine> getTitleMagazineItem() {
        if (titleMagazineItems == null) {
            titleMagazineItems = new ArrayList<>();
        }
        return titleMagazineItems;
    }

    public static List<CurationChannel> getAllChannels() {
        return allChannels;
    }

    public static void setAllChannels(List<CurationChannel> allChannels) {
        MemoryCache.allChannels = allChannels;
    }

    public static int getCurationIndex() {
        return curationIndex;
    }

    public static void putCurationIndex(int curationIndex) {
        MemoryCache.curationIndex = curationIndex;
    }

    /**
     * Same create-on-first-read rule as getCategoryPosition, keyed by channel id.
     */
    public static ListViewPositionRecord getCurationPosition(int channelId) {
        if (curationPositionMap.get(channelId) == null) {
            curationPositionMap.put(channelId, new ListViewPositionRecord());
        }
        return curationPositionMap.get(channelId);
    }

    /**
     * Each channel gets an empty list on first read, and callers add items to the returned list
     * directly.
     */
    public static List<CurationItem> getCurationItem(int channelId) {
        if (curationItemMap.get(channelId) == null) {
            curationItemMap.put(channelId, new ArrayList<>());
        }
        return curationItemMap.get(channelId);
    }

    public static boolean getCurationLoadingStatus(int channelId) {
        // Channels with no stored status read as false.
        return curationStatusMap.get(channelId);
    }

    public static void setCurationLoadingStatus(int channelId, boolean status) {
        curationStatusMap.put(channelId, status);
    }

    public static List<NotificationItem> getNotificationItems() {
        if (notificationItem == null) {
            notificationItem = new ArrayList<>();
        }
        return notificationItem;
    }

    public static List<UserNotificationItem> getUserNotificationItems() {
        if (userNotificationItems == null) {
            userNotificationItems = new ArrayList<>();
        }
        return userNotificationItems;
    }

    public static boolean getNotificationStatus() {
        return notificationStatus;
    }

    public static void setNotificationStatus(boolean status) {
        notificationStatus = status;
    }

    public static List<BookmarkGroup> getBookmarkGroups() {
        return bookmarkGroups;
    }

    public static void setBookmarkGroups(List<BookmarkGroup> groups) {
        bookmarkGroups = groups;
    }

    /**
     * Creates and stores an empty list for an unseen group id, so the caller and later reads share
     * one list.
     */
    public static List<BookmarkItem> getBookmarkItems(String groupId) {
        List<BookmarkItem> bookmarkItems = bookmarkItemMap.get(groupId);
        if (bookmarkItems == null) {
            bookmarkItems = new ArrayList<>();
            bookmarkItemMap.put(groupId, bookmarkItems);
        }
        return bookmarkItems;
    }

    /**
     * The outer list is new, but the inner lists are the cached ones, so changing them changes the
     * cache.
     */
    public static List<List<BookmarkItem>> getAllBookmarkItems() {
        return new ArrayList<>(bookmarkItemMap.values());
    }

    /**
     * A group whose status was never set reads as false.
     */
    public static boolean getBookmarkLoadingStatus(String groupId) {
        Boolean status = bookmarkStatusMap.get(groupId);
        if (status != null) {
            return status;
        } else {
            return false;
        }
    }

    public static void setBookmarkLoadingStatus(String groupId, boolean status) {
        bookmarkStatusMap.put(groupId, status);
    }

    public static List<ReadingProgress> getReadingProgresses() {
        return readingProgresses;
    }

    public static void setReadingProgresses(List<ReadingProgress> progresses) {
        readingProgresses = progresses;
    }

    public static List<HomeDataItem.Base> getHomeDataItems() {
        return homeDataItems;
    }

    public static ListViewPositionRecord getHomePosition() {
        return homePosition;
    }

    public static void setCategoryNameWithMagazines(String categoryName, List<Magazine> list) {
        categoryNameWithMagazines.put(categoryName, list);
    }

    /**
     * Collects every category name whose stored list holds a magazine with exactly this title. For
     * example, "x" listed under both "News" and "Art" returns both names, in undefined order. It
     * returns an empty list when there is no match, and a null magTitle throws once a non-empty
     * list is checked.
     */
    public static List<String> getMagazineCategory(String magTitle) {
        List<String> result = new ArrayList<>();
        for (String key : categoryNameWithMagazines.keySet()) {
            List<Magazine> magazines = categoryNameWithMagazines.get(key);
            if (hasMagazine(magazines, magTitle)) {
                result.add(key);
            }
        }
        return result;
    }

    private static boolean hasMagazine(List<Magazine> magazines, String title) {
        for (Magazine magazine : magazines) {
            if (title.equals(magazine.title)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets lists, maps, indexes and flags to their empty defaults. allTitles, allCategoryGroups,
     * trendingTitles, allChannels and categoryNameWithMagazines are not touched, so only their
     * setters refresh them.
     */
    public static void clear() {
        allBanners = null;

        categoryIndex.clear();
        categoryPositionMap.clear();
        categoryItemMap.clear();

        trendingArticles = null;
        freeMagazines = null;
        titleMagazineItems = null;

        // Returns to 0, the same value the field holds before any put.
        curationIndex = 0;
        curationPositionMap.clear();
        curationItemMap.clear();
        curationStatusMap.clear();

        notificationItem = null;
        userNotificationItems = null;
        notificationStatus = false;

        bookmarkGroups = null;
        bookmarkItemMap.clear();
        bookmarkStatusMap.clear();

        readingProgresses = null;

        // Both are emptied in place, so references callers already hold see the reset.
        homeDataItems.clear();
        homePosition.clear();
    }
}
