/*
 * Only a factory; the page text comes from the base content().
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

/**
 * 动火作业的安全措施和照片
 */
public class CheckHotFragment extends StartUpCardCheckFragment {

    public static CheckHotFragment newInstance() {
        return new CheckHotFragment();
    }
}
