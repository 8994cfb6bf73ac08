/*
 * Only a factory is added; the base content() builds this page's text.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

/**
 * 破土作业的安全措施和照片
 */
public class CheckBreakGroundFragment extends StartUpCardCheckFragment {

    public static CheckBreakGroundFragment newInstance() {
        return new CheckBreakGroundFragment();
    }
}
