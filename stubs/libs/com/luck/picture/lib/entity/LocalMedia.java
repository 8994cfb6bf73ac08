/*
 * Stand-in written for this project for the PictureSelector library (com.luck.picture.lib, not served
 * by a registry): one picked file. The path is the content Uri string that the system picker or camera
 * gave; the stand-in doesn't compress, so the compress path stays empty.
 */
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private final String path;
    private final String pictureType;
    private final String compressPath;
    private final boolean compressed;

    public LocalMedia(String path, String pictureType) {
        this(path, pictureType, null, false);
    }

    private LocalMedia(String path, String pictureType, String compressPath, boolean compressed) {
        this.path = path;
        this.pictureType = pictureType;
        this.compressPath = compressPath;
        this.compressed = compressed;
    }

    public String getPath() {
        return path;
    }

    /** The MIME type, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(pictureType);
        dest.writeString(compressPath);
        dest.writeInt(compressed ? 1 : 0);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString(), in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
