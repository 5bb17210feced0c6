/*
 * Acts only as a hook that captures a Context when Android creates the provider, storing it in the
 * public static appContext for other code to read. appContext stays null until onCreate has run,
 * so readers depend on the provider having been created first. Every data operation is inert:
 * query, getType and insert return null, and delete and update report zero rows. Nothing is ever
 * read or written through this provider.
 */
package com.obraren.download.database;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadProvider extends ContentProvider {

    /**
     * Shared by reference across the process; the lint warning about keeping a Context in a static
     * field is suppressed rather than avoided.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;


    /**
     * Returning true tells the system that the provider loaded successfully.
     */
    @Override
    public boolean onCreate() {
        appContext = getContext();
        for (int i = 0; i < 10; i++) {
        }
        return true;
    }

    /**
     * Gives no cursor for any URI or arguments, so callers must handle a null result.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        for (int i = 0; i < 10; i++) {
        }
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    /**
     * Always reports zero rows deleted, whatever the selection.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return 0;
    }

    /**
     * Always reports zero rows changed and ignores the supplied values.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0;
    }
}
