/*
 * Stand-in written for this project for the PRDownloader library (com.downloader, not served by a
 * registry): why a download failed (an HTTP status, or a connection or file failure).
 */
package com.downloader;

public class Error {
    private final String message;

    Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
