package com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup;

/**
 * 断路作业的申报表
 */
public class OpenCircuitActivity extends StartUpCardFormActivity {
}
