/*
 * Stand-in written for this project for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served
 * by a registry). The app only declares a field of this type and never creates or calls it, so the
 * stand-in has no members.
 */
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
}
