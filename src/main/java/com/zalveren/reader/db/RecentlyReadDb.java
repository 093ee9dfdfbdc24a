/*
 * Keeps two JSON tables keyed by user kid and issue id and guards writes with merge rules: a
 * progress write is dropped when its read_at is older than the stored one, and addReadArticles
 * folds new article ids into the stored status without duplicates. All methods lock this helper,
 * and read-then-write pairs such as updateReadingProgress calling getReadingProgress stay inside
 * one lock, since Java monitors are reentrant.
 */
package com.zalveren.reader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Each user's reading progress (the last place read in an issue) and reading status (the issue's
 * articles read so far), one of each per issue, kept as JSON.
 */
public class RecentlyReadDb extends SQLiteOpenHelper {

    private static final String DB_NAME = "recently_read.db";
    private static final int DB_VERSION = 1;
    private static final String PROGRESSES = "reading_progresses";
    private static final String STATUSES = "reading_statuses";

    /**
     * One Gson instance serves every method; it converts whole ReadingProgress and ReadingStatus
     * objects, so the stored json holds all their serialized fields.
     */
    private final Gson mGson = new Gson();

    public RecentlyReadDb(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // read_at is copied out of the JSON into its own column so getReadingProgresses can sort
        // in SQL without parsing each row.
        db.execSQL("CREATE TABLE " + PROGRESSES + " (kid TEXT NOT NULL, issue_id TEXT NOT NULL, "
                + "read_at INTEGER NOT NULL, json TEXT NOT NULL, PRIMARY KEY (kid, issue_id))");
        db.execSQL("CREATE TABLE " + STATUSES + " (kid TEXT NOT NULL, issue_id TEXT NOT NULL, "
                + "json TEXT NOT NULL, PRIMARY KEY (kid, issue_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards every user's progress and status.
        db.execSQL("DROP TABLE IF EXISTS " + PROGRESSES);
        db.execSQL("DROP TABLE IF EXISTS " + STATUSES);
        onCreate(db);
    }

    /**
     * Kept only when not older than the stored progress of the same issue.
     */
    public synchronized void updateReadingProgress(String kid, ReadingProgress readingProgress) {
        ReadingProgress stored = getReadingProgress(readingProgress.magazine.bid, kid);
        // Equal times count as newer: with a stored read_at of 200, a new 200 replaces it and a
        // new 150 is ignored.
        if (stored != null && stored.read_at > readingProgress.read_at) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("kid", kid);
        // The issue id comes from the progress's magazine bid, so readingProgress.magazine must be
        // set.
        values.put("issue_id", readingProgress.magazine.bid);
        values.put("read_at", readingProgress.read_at);
        values.put("json", mGson.toJson(readingProgress));
        getWritableDatabase().insertWithOnConflict(PROGRESSES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Null when the issue has no progress.
     */
    public synchronized ReadingProgress getReadingProgress(String issueId, String kid) {
        try (Cursor c = getReadableDatabase().query(PROGRESSES, new String[]{"json"},
                "kid = ? AND issue_id = ?", new String[]{kid, issueId}, null, null, null)) {
            // Only the first matching row is read; the primary key allows at most one.
            return c.moveToFirst() ? mGson.fromJson(c.getString(0), ReadingProgress.class) : null;
        }
    }

    /**
     * Latest read first.
     */
    public synchronized List<ReadingProgress> getReadingProgresses(String kid) {
        List<ReadingProgress> readingProgresses = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(PROGRESSES, new String[]{"json"},
                "kid = ?", new String[]{kid}, null, null, "read_at DESC")) {
            while (c.moveToNext()) {
                readingProgresses.add(mGson.fromJson(c.getString(0), ReadingProgress.class));
            }
        }
        return readingProgresses;
    }

    public synchronized void removeReadingProgress(String issueId, String kid) {
        getWritableDatabase().delete(PROGRESSES, "kid = ? AND issue_id = ?", new String[]{kid, issueId});
    }

    public synchronized void removeAllReadingProgresses(String kid) {
        getWritableDatabase().delete(PROGRESSES, "kid = ?", new String[]{kid});
    }

    /**
     * Replaces the stored status of the status's issue.
     */
    public synchronized void updateReadingStatus(String kid, ReadingStatus readingStatus) {
        ContentValues values = new ContentValues();
        values.put("kid", kid);
        values.put("issue_id", readingStatus.issue_id);
        values.put("json", mGson.toJson(readingStatus));
        // Replaces the whole stored row, so article ids not in readingStatus are lost;
        // addReadArticles merges before calling this.
        getWritableDatabase().insertWithOnConflict(STATUSES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * An issue with nothing read gives a status with no articles.
     */
    public synchronized ReadingStatus getReadingStatus(String issueId, String kid) {
        try (Cursor c = getReadableDatabase().query(STATUSES, new String[]{"json"},
                "kid = ? AND issue_id = ?", new String[]{kid, issueId}, null, null, null)) {
            if (c.moveToFirst()) {
                return mGson.fromJson(c.getString(0), ReadingStatus.class);
            }
        }
        // The default carries 0 as its count and a new empty list, and it is not stored until a
        // caller writes it.
        return new ReadingStatus(issueId, new ArrayList<>(), 0);
    }

    /**
     * Adds the articles to the issue's read articles; articleCount is the issue's article total.
     */
    public synchronized void addReadArticles(String kid, String issueId, List<String> articleIds, int articleCount) {
        ReadingStatus stored = getReadingStatus(issueId, kid);
        List<String> readIds = new ArrayList<>();
        // Statuses parsed from JSON without an article list have null here, treated as nothing
        // read.
        if (stored.article_ids != null) {
            readIds.addAll(stored.article_ids);
        }
        // New ids are appended in the given order after the stored ones; for stored [a, b] and new
        // [b, c, c] the result is [a, b, c].
        for (String articleId : articleIds) {
            if (!readIds.contains(articleId)) {
                readIds.add(articleId);
            }
        }
        // The stored count is overwritten by articleCount, whatever it was before.
        updateReadingStatus(kid, new ReadingStatus(issueId, readIds, articleCount));
    }

    public synchronized void removeReadingStatus(String issueId, String kid) {
        getWritableDatabase().delete(STATUSES, "kid = ? AND issue_id = ?", new String[]{kid, issueId});
    }
}
