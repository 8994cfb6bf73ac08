/*
 * Stand-in written for this project for the PictureSelector library (com.luck.picture.lib, not served
 * by a registry): the options of one pick; forResult starts the system picker (ACTION_GET_CONTENT) or
 * camera (ACTION_IMAGE_CAPTURE into a new MediaStore entry) for a result.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker has no lower limit; kept for callers. */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    /** The system picker lays out its own grid; kept for callers. */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** The stand-in does not compress: LocalMedia.isCompressed() stays false. */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        Intent intent;
        if (camera) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            PictureSelector.pendingCameraUri = output;
            PictureSelector.pendingMaxSelect = 1;
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            PictureSelector.pendingCameraUri = null;
            PictureSelector.pendingMaxSelect = selectionMode == PictureConfig.MULTIPLE ? maxSelectNum : 1;
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(typeName(mimeType) + "/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, PictureSelector.pendingMaxSelect > 1);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private static String typeName(int mimeType) {
        switch (mimeType) {
            case PictureConfig.TYPE_VIDEO:
                return "video";
            case PictureConfig.TYPE_AUDIO:
                return "audio";
            default:
                return "image";
        }
    }
}
