/*
 * Stand-in written for this project for the PictureSelector library (com.luck.picture.lib, not served
 * by a registry): one picked file. The path is the content Uri string that the system picker or camera
 * gave; the stand-in neither crops nor compresses, so the cut and compress paths stay empty.
 */
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private final String path;
    private final String pictureType;
    private final String compressPath;
    private final String cutPath;
    private final boolean compressed;
    private final boolean cut;

    public LocalMedia(String path, String pictureType) {
        this(path, pictureType, null, null, false, false);
    }

    private LocalMedia(String path, String pictureType, String compressPath, String cutPath,
                       boolean compressed, boolean cut) {
        this.path = path;
        this.pictureType = pictureType;
        this.compressPath = compressPath;
        this.cutPath = cutPath;
        this.compressed = compressed;
        this.cut = cut;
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

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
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
        dest.writeString(cutPath);
        dest.writeInt(compressed ? 1 : 0);
        dest.writeInt(cut ? 1 : 0);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
