/*
 * Stand-in written for this project for the PRDownloader library (com.downloader, not served by a
 * registry): told of the bytes received so far, on the main thread.
 */
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
