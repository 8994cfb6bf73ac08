/*
 * Stand-in written for this project for the PictureSelector library (com.luck.picture.lib, not served
 * by a registry): media kinds and the kind of a MIME type.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /** The kind of a MIME type such as "image/jpeg": TYPE_IMAGE, TYPE_VIDEO or TYPE_AUDIO (image when unknown). */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }
}
