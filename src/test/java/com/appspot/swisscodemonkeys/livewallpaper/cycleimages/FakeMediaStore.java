/*
 * Answers the app's image queries from an in-memory table of id, path and size rows. add appends a
 * row, and query keeps the rows that pass the selection, copying the requested columns in
 * projection order. matches reads the selection as conditions joined by AND, each a set of "column
 * op ?" terms joined by OR, and takes the arguments one by one in the order they appear. The write
 * methods change nothing.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: MediaStore's image table held in memory. It evaluates the WHERE clauses the app
 * builds: "column op ?" terms (op >=, = or like), joined by AND, ORs in parentheses.
 */
public final class FakeMediaStore extends ContentProvider {
    private static final List<String> COLUMNS = Arrays.asList("_id", "_data", "width", "height");
    private final List<Object[]> rows = new ArrayList<Object[]>();

    void add(File file, int width, int height) {
        // Ids start at 1 and follow insertion order, as in a fresh table.
        rows.add(new Object[] {rows.size() + 1L, file.getAbsolutePath(), width, height});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            if (matches(row, selection, args)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Each projected name must be one of COLUMNS; an unknown name gives index -1
                    // and the array access throws.
                    values[i] = row[COLUMNS.indexOf(projection[i])];
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    private static boolean matches(Object[] row, String selection, String[] args) {
        // One counter serves the whole selection, so the args must come in the text's order; once
        // a condition fails, the remaining args are never read.
        int arg = 0;
        // A null or empty selection has no conditions, so every row matches.
        for (String condition : selection == null || selection.isEmpty() ? new String[0] : selection.split(" AND ")) {
            boolean any = false;
            for (String term : condition.replaceAll("[()]", "").split(" OR ")) {
                // parts[0] is the column and parts[1] the operator; the "?" in parts[2] is
                // ignored, and terms must use single spaces.
                String[] parts = term.trim().split(" ");
                String value = String.valueOf(row[COLUMNS.indexOf(parts[0])]);
                String given = args[arg++];
                if (parts[1].equals(">=")) {
                    any |= Long.parseLong(value) >= Long.parseLong(given);
                } else if (parts[1].equals("=")) {
                    any |= value.equals(given);
                } else {
                    // For like, the argument is quoted and each % reopens the pattern as .* so
                    // that "/sd/DCIM/%" becomes \Q/sd/DCIM/\E.*\Q\E. That pattern matches any path
                    // under that folder.
                    any |= value.matches(("\\Q" + given + "\\E").replace("%", "\\E.*\\Q"));
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
