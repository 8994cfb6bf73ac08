/*
 * Stand-in written for this project for the Polyv video SDK (com.easefun.polyvsdk, not served by a
 * registry): told when the player switches between video and audio mode.
 */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnChangeModeListener {
    void onChangeMode(String mode);
}
