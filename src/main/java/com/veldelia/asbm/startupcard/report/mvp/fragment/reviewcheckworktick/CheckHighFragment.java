/*
 * The inherited content() gives the measures and photo count for this page.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

/**
 * 高处作业的安全措施和照片
 */
public class CheckHighFragment extends StartUpCardCheckFragment {

    public static CheckHighFragment newInstance() {
        return new CheckHighFragment();
    }
}
