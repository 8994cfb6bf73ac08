package com.veldelia.asbm.base.utils;

import com.veldelia.garden.common.utils.FileUtil;

/**
 * Where photos are kept: the storage root of garden's FileUtil (callers append their folder).
 */
public class PictureUtil {

    public static String getSDPath() {
        return FileUtil.getSDPath();
    }
}
