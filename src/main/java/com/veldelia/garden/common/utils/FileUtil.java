package com.veldelia.garden.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Root of the external storage, without a trailing slash.
     */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * File path of a picked file: the path of a file uri, else the DATA column of a content uri;
     * a content uri without that column (a document picker's) is copied into the cache under its
     * display name.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String name = uri.getLastPathSegment();
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                path = data < 0 ? null : cursor.getString(data);
                name = displayName < 0 ? name : cursor.getString(displayName);
            }
            cursor.close();
        }
        return path != null ? path : copyToCache(context, uri, name);
    }

    private static String copyToCache(Context context, Uri uri, String name) {
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
