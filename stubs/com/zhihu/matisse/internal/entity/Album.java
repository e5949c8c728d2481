/*
 * Stand-in for Matisse's Album (com.zhihu.matisse.internal.entity), written for this project: one
 * media folder, read from a cursor row with the columns bucket_display_name, uri (the
 * cover) and count.
 */
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class Album {

    private final String displayName;
    private final Uri coverUri;
    private final long count;

    private Album(Uri coverUri, String displayName, long count) {
        this.coverUri = coverUri;
        this.displayName = displayName;
        this.count = count;
    }

    public static Album valueOf(Cursor cursor) {
        String cover = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
        return new Album(
                cover == null ? null : Uri.parse(cover),
                cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name")),
                cursor.getLong(cursor.getColumnIndexOrThrow("count")));
    }

    public String getDisplayName(Context context) {
        return displayName;
    }

    public Uri getCoverUri() {
        return coverUri;
    }

    public long getCount() {
        return count;
    }
}
