package com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup;

/**
 * 破土作业的申报表
 */
public class BreakGroundActivity extends StartUpCardFormActivity {
}
