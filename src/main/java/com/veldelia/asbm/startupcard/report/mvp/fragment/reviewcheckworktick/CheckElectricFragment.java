/*
 * Only a factory; the text and the loading come from StartUpCardCheckFragment.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

/**
 * 临时用电作业的安全措施和照片
 */
public class CheckElectricFragment extends StartUpCardCheckFragment {

    public static CheckElectricFragment newInstance() {
        return new CheckElectricFragment();
    }
}
