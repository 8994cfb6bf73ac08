package com.veldelia.asbm.base.utils;

import android.content.Context;
import android.net.Uri;

import com.veldelia.garden.common.utils.FileUtil;

/**
 * Resolves a picked file's Uri to its path on the device, with garden's FileUtil.
 */
public class FileUtils {

    public static String getPath(Context context, Uri uri) {
        return FileUtil.getRealPathFromUri(context, uri);
    }
}
