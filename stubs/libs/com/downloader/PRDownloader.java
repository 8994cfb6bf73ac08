/*
 * Stand-in written for this project for the PRDownloader library (com.downloader, not served by a
 * registry): download(url, dirPath, fileName).build() gives a request that, once started, fetches the
 * url over HTTP on a background thread into dirPath/fileName, with its listeners called on the main thread.
 */
package com.downloader;

import android.content.Context;

public final class PRDownloader {

    private PRDownloader() {
    }

    /** The stand-in keeps no state between downloads, so it needs no set-up; kept for callers. */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
