/*
 * Persists each read as a row of token and JSON and hands them back one at a time: a sender takes
 * the oldest with getArticleReadDbOperation, sends it, then removes it with deleteRecord, which
 * needs the id that insertRecord or the read stored on the operation. Every method locks this
 * helper, so inserts, reads and deletes from different threads do not interleave.
 */
package com.zalveren.reader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Outbox of article reads: records wait here until they are sent, oldest first, so reads made
 * offline are not lost.
 */
public class ArticleReadDb extends SQLiteOpenHelper {

    private static final String DB_NAME = "article_read.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "article_reads";

    public ArticleReadDb(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id growing and never reused, so ordering by _id is the order
        // records were added.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "article_token TEXT NOT NULL, json TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table, discarding any reads still waiting to be sent.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public synchronized boolean insertRecord(ArticleReadDbOperation operation) {
        ContentValues values = new ContentValues();
        values.put("article_token", operation.articleToken);
        values.put("json", operation.json);
        // insert returns -1 on failure, which also leaves the operation's id at -1 so a later
        // delete matches no row.
        operation.id = getWritableDatabase().insert(TABLE, null, values);
        return operation.id != -1;
    }

    /**
     * The oldest record, or null when none waits.
     */
    public synchronized ArticleReadDbOperation getArticleReadDbOperation() {
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id", "1")) {
            if (!c.moveToFirst()) {
                return null;
            }
            ArticleReadDbOperation operation = new ArticleReadDbOperation(
                    c.getString(c.getColumnIndexOrThrow("article_token")),
                    c.getString(c.getColumnIndexOrThrow("json")));
            operation.id = c.getLong(c.getColumnIndexOrThrow("_id"));
            return operation;
        }
    }

    public synchronized void deleteRecord(ArticleReadDbOperation operation) {
        getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(operation.id)});
    }
}
