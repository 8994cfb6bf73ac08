/*
 * Stand-in written for this project for the PRDownloader library (com.downloader, not served by a
 * registry): told on the main thread when the file is complete or the download failed.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
