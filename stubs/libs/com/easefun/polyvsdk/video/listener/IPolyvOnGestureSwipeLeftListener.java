/*
 * Stand-in written for this project for the Polyv video SDK (com.easefun.polyvsdk, not served by a
 * registry): told while a finger swipes left over the video (seconds to rewind; isFinish when the finger lifts).
 */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeLeftListener {
    void callback(boolean justShow, int seconds, boolean isFinish);
}
