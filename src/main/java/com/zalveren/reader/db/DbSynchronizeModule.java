/*
 * Stores each user's downloaded issues in SQLite and serves them as Observables: every public
 * method wraps its work in onDb, so it runs on the io scheduler when subscribed and the single
 * result arrives on the main thread. Rows are keyed by user kid and issue bid, so users sharing a
 * device can each keep the same issue, and removeMagazinesFromDb deletes an issue's book folder
 * only after its last owner is gone.
 */
package com.zalveren.reader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.FilePath;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The downloaded issues of each user, with the HTML key spec that opens them offline. The columns
 * are the ones Magazine(Cursor) reads, plus the owner's kid. Results arrive on the main thread.
 */
@Singleton
public class DbSynchronizeModule {

    /**
     * Chooses the ORDER BY in getAllMagazines; any value other than TITLE_ID, null included, gives
     * the download-date order.
     */
    public enum Sorted_Mode {
        DOWNLOAD_DATE, TITLE_ID
    }

    private static final String DB_NAME = "downloaded_magazines.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "magazines";

    private final Context mContext;
    private final KonoUserManager mKonoUserManager;
    private final SQLiteOpenHelper mDbHelper;

    @Inject
    public DbSynchronizeModule(Context context, KonoUserManager konoUserManager) {
        mContext = context;
        mKonoUserManager = konoUserManager;
        // The helper opens the file lazily, creating the table on the first getReadableDatabase or
        // getWritableDatabase call.
        mDbHelper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The composite key (kid, bid) allows one row per issue per user, which lets
                // addMagazinesToDb overwrite and removeMagazinesFromDb count the remaining owners.
                db.execSQL("CREATE TABLE " + TABLE + " (kid TEXT NOT NULL, bid TEXT NOT NULL, "
                        + "title_id TEXT, published_date INTEGER, issue TEXT, name TEXT, "
                        + "has_pdf INTEGER, has_fit_reading INTEGER, description TEXT, "
                        + "has_video INTEGER, has_audio INTEGER, is_adult INTEGER, is_left_flip INTEGER, "
                        + "has_translation INTEGER, downloaded_at INTEGER, html_password TEXT, "
                        + "html_secret TEXT, PRIMARY KEY (kid, bid))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Version changes drop every user's download records; the book folders on disk are
                // not touched here.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE);
                onCreate(db);
            }
        };
    }

    /**
     * Read at each call, so a query run after a user switch uses the new kid.
     */
    private String getKid() {
        return mKonoUserManager.getUserInfo().kid;
    }

    /**
     * fromCallable defers the callable until subscription, so nothing touches the database unless
     * someone subscribes; a thrown exception reaches onError on the main thread.
     */
    private <T> Observable<T> onDb(Callable<T> callable) {
        return Observable.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saved for the current user with now as its download time, replacing an earlier record.
     */
    public Observable<Void> addMagazinesToDb(Magazine magazine) {
        return onDb(() -> {
            ContentValues values = new ContentValues();
            values.put("kid", getKid());
            values.put("bid", magazine.bid);
            values.put("title_id", magazine.title);
            values.put("published_date", magazine.published_date);
            values.put("issue", magazine.issue);
            values.put("name", magazine.name);
            values.put("has_pdf", magazine.has_pdf);
            values.put("has_fit_reading", magazine.has_fit_reading);
            values.put("description", magazine.description);
            values.put("has_video", magazine.has_video);
            values.put("has_audio", magazine.has_audio);
            values.put("is_adult", magazine.is_adult);
            values.put("is_left_flip", magazine.is_left_flip);
            values.put("has_translation", magazine.has_translation);
            // Download time in whole seconds: for example 5,999 ms since the epoch is stored as 5.
            values.put("downloaded_at", System.currentTimeMillis() / 1000);
            // The key spec is read as a two-element pair, password first and secret second; a
            // missing spec stores null in both columns.
            values.put("html_password", magazine.htmlKeySpec != null ? magazine.htmlKeySpec[0] : null);
            values.put("html_secret", magazine.htmlKeySpec != null ? magazine.htmlKeySpec[1] : null);
            // Replacing on the (kid, bid) key rewrites the row, including downloaded_at, when the
            // user downloads the same issue again.
            mDbHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            return null;
        });
    }

    /**
     * Emits null when there is no record. ofCurrentUser limits the search to the logged-in user's
     * downloads; otherwise any user's record counts.
     */
    public Observable<Magazine> getAMagazine(String bid, boolean ofCurrentUser) {
        return onDb(() -> {
            String selection = ofCurrentUser ? "bid = ? AND kid = ?" : "bid = ?";
            String[] args = ofCurrentUser ? new String[]{bid, getKid()} : new String[]{bid};
            try (Cursor c = mDbHelper.getReadableDatabase().query(TABLE, null, selection, args,
                    null, null, null, "1")) {
                // Limited to one row; without ofCurrentUser, when several users hold the bid,
                // which user's row comes back is left to SQLite.
                return c.moveToFirst() ? new Magazine(c) : null;
            }
        });
    }

    /**
     * The current user's downloads: newest download first, or grouped by title with the newest
     * issue first.
     */
    public Observable<List<Magazine>> getAllMagazines(Sorted_Mode mode) {
        // TITLE_ID groups rows by title_id ascending with the latest published_date first in each
        // group; otherwise rowid DESC breaks ties between rows downloaded in the same second.
        return onDb(() -> queryMagazines("kid = ?", new String[]{getKid()},
                mode == Sorted_Mode.TITLE_ID ? "title_id, published_date DESC" : "downloaded_at DESC, rowid DESC"));
    }

    public Observable<List<Magazine>> getAllMagazinesByTitle(String titleId) {
        return onDb(() -> queryMagazines("kid = ? AND title_id = ?", new String[]{getKid(), titleId},
                "downloaded_at DESC, rowid DESC"));
    }

    private List<Magazine> queryMagazines(String selection, String[] args, String orderBy) {
        List<Magazine> magazines = new ArrayList<>();
        try (Cursor c = mDbHelper.getReadableDatabase().query(TABLE, null, selection, args,
                null, null, orderBy)) {
            // moveToNext on a fresh cursor goes to the first row, so an empty result yields an
            // empty list rather than null.
            while (c.moveToNext()) {
                magazines.add(new Magazine(c));
            }
        }
        return magazines;
    }

    /**
     * Removes the current user's records. An issue's files go too once no user keeps it.
     */
    public Observable<Void> removeMagazinesFromDb(List<Magazine> magazines) {
        return onDb(() -> {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            for (Magazine magazine : magazines) {
                // The current user's row is deleted first, so the following query sees only other
                // users' rows for this bid and an empty cursor means nobody keeps the issue.
                db.delete(TABLE, "bid = ? AND kid = ?", new String[]{magazine.bid, getKid()});
                try (Cursor c = db.query(TABLE, new String[]{"bid"}, "bid = ?", new String[]{magazine.bid},
                        null, null, null, "1")) {
                    if (!c.moveToFirst()) {
                        FilePath.deleteBookFolder(mContext, magazine.bid);
                    }
                }
            }
            return null;
        });
    }
}
