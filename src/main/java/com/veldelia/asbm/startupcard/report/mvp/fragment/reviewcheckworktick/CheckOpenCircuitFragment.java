/*
 * No override here, so the inherited measures and photo text is shown.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

/**
 * 断路作业的安全措施和照片
 */
public class CheckOpenCircuitFragment extends StartUpCardCheckFragment {

    public static CheckOpenCircuitFragment newInstance() {
        return new CheckOpenCircuitFragment();
    }
}
