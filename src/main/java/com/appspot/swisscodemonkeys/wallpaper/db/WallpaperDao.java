/*
 * Stores wallpaper log entries in the SQLite wallpaper table. Each entry is serialized into the
 * data blob, beside its time, wallpaper id and favorite flag. A row's _id travels back in the
 * entry's timestamp field. So save inserts entries that lack one and updates entries that have
 * one, and fromCursor fills it from column 0. The db field must be set before any query or write,
 * because the constructor only creates the helper.
 */
package com.appspot.swisscodemonkeys.wallpaper.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.appspot.swisscodemonkeys.gallery.proto.LogEntry;
import com.appspot.swisscodemonkeys.gallery.proto.LogEntryBuilder;
import com.google.a.p;

public final class WallpaperDao {
    /**
     * fromCursor reads _id at index 0 and data at index 1, so this order must be kept.
     */
    public static final String[] COLUMNS = {"_id", "data", "time", "wallpaper_id", "favorite"};
    public SQLiteDatabase db;
    private final Context context;
    public final WallpaperDbHelper helper;

    public WallpaperDao(Context context) {
        this.context = context;
        this.helper = new WallpaperDbHelper(context, "wallpaper.db");
    }

    public static LogEntry fromCursor(Cursor c) {
        LogEntryBuilder b;
        try {
            // lets the checked catch below compile
            if (false) {
                throw (p) null;
            }
            com.google.a.b builder = LogEntry.newBuilder();
            byte[] blob = c.getBlob(1);
            b = (LogEntryBuilder) builder.a(blob, blob.length);
        } catch (p e) {
            // Any p raised while building from the blob is rethrown as IllegalArgumentException.
            throw new IllegalArgumentException("bad data");
        }
        b.setTimestamp(c.getInt(0));
        return b.build();
    }

    private static ContentValues toContentValues(LogEntry entry) {
        // _id is never put, so an insert gets the next autoincrement id.
        ContentValues values = new ContentValues();
        values.put("time", Long.valueOf(entry.startTime));
        values.put("data", entry.toByteArray());
        values.put("wallpaper_id", entry.source.getWallpaperId());
        // The Boolean is stored as 1 or 0, which queryFavorites matches with favorite = 1.
        values.put("favorite", Boolean.valueOf(entry.enabled));
        return values;
    }

    public final long save(LogEntry entry) {
        if (entry.hasTimestamp()) {
            update(entry);
            return entry.timestamp;
        }
        // Returns the new row id, or -1 if the insert fails.
        return this.db.insert("wallpaper", null, toContentValues(entry));
    }

    public final Cursor queryFavorites() {
        return this.db.query("wallpaper", COLUMNS, "favorite = 1 ", null, null, null, "time DESC");
    }

    public final LogEntry findByWallpaperId(String wallpaperId) {
        LogEntry entry = null;
        // String.valueOf turns a null id into the text "null". Only the first matching row is
        // read, and no match returns null.
        Cursor cursor = this.db.query("wallpaper", COLUMNS, "wallpaper_id=?", new String[]{String.valueOf(wallpaperId)}, null, null, null);
        if (cursor.getCount() <= 0 || !cursor.moveToFirst()) {
            cursor.close();
        } else {
            entry = fromCursor(cursor);
            cursor.close();
        }
        return entry;
    }

    public final void update(LogEntry entry) {
        // An entry whose id matches no row changes nothing.
        this.db.update("wallpaper", toContentValues(entry), "_id=" + entry.timestamp, null);
    }
}
