package com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup;

/**
 * 动火作业的申报表
 */
public class HotWorkActivity extends StartUpCardFormActivity {
}
