package com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup;

/**
 * 临时用电作业的申报表
 */
public class ElectricActivity extends StartUpCardFormActivity {
}
