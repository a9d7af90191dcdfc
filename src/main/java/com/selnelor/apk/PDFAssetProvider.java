package com.selnelor.apk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Serves files from the app's assets as read-only content; writes are accepted but change nothing.
 */
public class PDFAssetProvider extends ContentProvider {
    private AssetManager assets;

    @Override
    public boolean onCreate() {
        assets = getContext().getAssets();
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        String path = uri.getPath().substring(1);
        if (path != null) {
            try {
                AssetFileDescriptor afd = assets.openFd(path);
                return afd;
            } catch (IOException e) {
                throw new FileNotFoundException("Unable to open file: " + uri);
            }
        } else {
            throw new FileNotFoundException("Unable to open file: " + uri);
        }
    }

    /**
     * Ignores the MIME filter and options and resolves the asset the same way as openAssetFile.
     */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter,
            Bundle opts) throws FileNotFoundException {
        String path = uri.getPath().substring(1);
        if (path != null) {
            try {
                AssetFileDescriptor afd = assets.openFd(path);
                return afd;
            } catch (IOException e) {
                throw new FileNotFoundException("Unable to open file: " + uri);
            }
        } else {
            throw new FileNotFoundException("Unable to open file: " + uri);
        }
    }

    /**
     * Always returns exactly one row with fixed columns, ignoring projection, selection and sort
     * order.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String[] columns = new String[] {OpenableColumns.DISPLAY_NAME, "mime_type", "_data", OpenableColumns.SIZE};
        MatrixCursor matrixCursor = new MatrixCursor(columns);
        Object[] objects = new Object[4];
        objects[0] = uri.getLastPathSegment();
        objects[1] = "image/jpeg";
        objects[2] = uri.getLastPathSegment();
        objects[3] = 25;
        matrixCursor.addRow(objects);
        return matrixCursor;
    }

    @Override
    protected boolean isTemporary() {
        return false;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "application/pdf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
