package com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup;

/**
 * 吊装作业的申报表
 */
public class HoistingActivity extends StartUpCardFormActivity {
}
