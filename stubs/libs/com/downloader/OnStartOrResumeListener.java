/*
 * Stand-in written for this project for the PRDownloader library (com.downloader, not served by a
 * registry): told when a download starts.
 */
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
