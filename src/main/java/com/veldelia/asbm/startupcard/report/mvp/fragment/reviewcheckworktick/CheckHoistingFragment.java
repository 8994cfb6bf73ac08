/*
 * Adds a factory and nothing else; the base class loads and formats the card.
 */
package com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

/**
 * 吊装作业的安全措施和照片
 */
public class CheckHoistingFragment extends StartUpCardCheckFragment {

    public static CheckHoistingFragment newInstance() {
        return new CheckHoistingFragment();
    }
}
