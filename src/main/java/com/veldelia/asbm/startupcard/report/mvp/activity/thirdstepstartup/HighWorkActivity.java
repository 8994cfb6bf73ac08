package com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup;

/**
 * 高处作业的申报表
 */
public class HighWorkActivity extends StartUpCardFormActivity {
}
