/*
 * Adds only a factory; the page shows the inherited measures and photo count.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

/**
 * 盲板抽堵作业的安全措施和照片
 */
public class CheckBlindPlateCongestionFragment extends StartUpCardCheckFragment {

    public static CheckBlindPlateCongestionFragment newInstance() {
        return new CheckBlindPlateCongestionFragment();
    }
}
