/*
 * Creates the wallpaper table at schema version 5. On any version change it drops and recreates
 * the table, so an upgrade discards every stored row.
 */
package com.appspot.swisscodemonkeys.wallpaper.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class WallpaperDbHelper extends SQLiteOpenHelper {
    public WallpaperDbHelper(Context context, String name) {
        super(context, name, null, 5);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // wallpaper_id is not null, so inserting an entry without one fails.
        db.execSQL("create table wallpaper (_id integer primary key autoincrement, data blob, time long, wallpaper_id text not null, favorite boolean );");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion != newVersion) {
            new StringBuilder("upgrading database from ").append(oldVersion).append(" to ").append(newVersion);
            db.execSQL("drop table if exists wallpaper");
            onCreate(db);
        }
    }
}
