/*
 * Stand-in written for this project for the Polyv video SDK (com.easefun.polyvsdk, not served by a
 * registry): told when a set video is ready to play.
 */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
