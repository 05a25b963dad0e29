/*
 * A ContentProvider whose data methods do nothing: query and insert return null, delete and update
 * report zero rows, and getType gives an empty string. Its static block runs once, when the class
 * is loaded, decoding several strings and parsing one of them as a Uri.
 */
package com.common.statistics.services;

import app.ads.crypto.StringDecoder;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

public class LiveAccountProvider extends ContentProvider {

    static {
        // The decoded values are not kept
        StringDecoder.decode(6056761071091717000L);
        StringDecoder.decode(6056760955127600008L);
        StringDecoder.decode(6056760796213810056L);
        Uri.parse(StringDecoder.decode(6056760774738973576L));
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        return new String();
    }

    @Override
    public boolean onCreate() {
        // Returning false reports to the system that the provider did not load; the other methods
        // still return their fixed values.
        return false;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
