/*
 * Stand-in written for this project for the PictureSelector library (com.luck.picture.lib, not served
 * by a registry). It has no picker of its own: it hands on to the system's document picker, camera and
 * viewer apps, and reads their answer back into LocalMedia.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Where the camera writes the photo asked for last (the camera's answer carries no data). */
    static Uri pendingCameraUri;
    /** How many files the last gallery request allows. */
    static int pendingMaxSelect = Integer.MAX_VALUE;
    /** Reads the MIME types of the answer's Uris. */
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    Activity getActivity() {
        return activity;
    }

    /** The stand-in uses the system apps' own look, so the theme is not applied. */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** Shows the picked image at position in the system viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias != null && position >= 0 && position < medias.size()) {
            view(medias.get(position).getPath(), "image/*");
        }
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no viewer app for this kind of file: nothing is shown
        }
    }

    /** The files of a picker or camera answer: the camera's photo, or the picked Uris up to the allowed count. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (pendingCameraUri != null) {
            uris.add(pendingCameraUri);
        }
        pendingCameraUri = null;
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (uri != null && result.size() < pendingMaxSelect) {
                result.add(new LocalMedia(uri.toString(), typeOf(uri)));
            }
        }
        return result;
    }

    private static String typeOf(Uri uri) {
        String type = appContext == null ? null : appContext.getContentResolver().getType(uri);
        return type != null ? type : "image/jpeg";
    }
}
