/*
 * Stand-in written for this project for the PRDownloader library (com.downloader, not served by a
 * registry): bytes received and the whole length (-1 when the server gives none).
 */
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
