package com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup;

/**
 * 盲板抽堵作业的申报表
 */
public class BlindPlateCongestionActivity extends StartUpCardFormActivity {
}
