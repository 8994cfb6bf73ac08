package com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup;

/**
 * 受限空间作业的申报表
 */
public class ConfinedSpaceActivity extends StartUpCardFormActivity {
}
