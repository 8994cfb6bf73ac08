/*
 * Stand-in written for this project for the PRDownloader library (com.downloader, not served by a
 * registry): told when a download pauses.
 */
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
