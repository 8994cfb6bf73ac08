/*
 * Nothing is overridden, so the page lists each measure and counts the photos.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

/**
 * 受限空间作业的安全措施和照片
 */
public class CheckConfinedSpaceFragment extends StartUpCardCheckFragment {

    public static CheckConfinedSpaceFragment newInstance() {
        return new CheckConfinedSpaceFragment();
    }
}
