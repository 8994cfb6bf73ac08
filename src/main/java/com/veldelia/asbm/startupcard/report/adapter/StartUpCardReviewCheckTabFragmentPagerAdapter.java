/*
 * Builds the tab pages of a review check screen. Position 0 gives the report form and position 1
 * gives third-party qualifications. Position 2 picks one of eight work-type check fragments by the
 * type_id string. Each call creates a new fragment through newInstance. The tab count comes from
 * the size passed in, not from the switch.
 */
package com.veldelia.asbm.startupcard.report.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckBlindPlateCongestionFragment;
import com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckBreakGroundFragment;
import com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckConfinedSpaceFragment;
import com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckElectricFragment;
import com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckHighFragment;
import com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckHoistingFragment;
import com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckHotFragment;
import com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckOpenCircuitFragment;
import com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckTheReportFormFragment;
import com.veldelia.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.ThirdPartyQualificationsFragment;

public class StartUpCardReviewCheckTabFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The page count reported to the pager, so positions run from 0 to size minus 1; a size of 3
     * shows all three tabs, while a size of 2 never asks for the type-specific tab.
     */
    private int size;
    /**
     * Matched as the string codes "1" to "8"; a null value makes the string switch throw
     * NullPointerException when position 2 is requested.
     */
    private String type_id;

    public StartUpCardReviewCheckTabFragmentPagerAdapter(FragmentManager fm, int size,String type_id) {
        super(fm);
        this.size = size;
        this.type_id = type_id;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: //填报表
                return CheckTheReportFormFragment.newInstance();
            case 1: //第三方资质
                return  ThirdPartyQualificationsFragment.newInstance();
            case 2: // 按type_id区分
               // Example: type_id "5" at position 2 returns the hoisting check fragment, so with
               // size 3 the tabs are the report form, qualifications and hoisting.
               switch (type_id){
                   case "1": //高处
                       return CheckHighFragment.newInstance();
                   case "2"://电气
                       return CheckElectricFragment.newInstance();
                   case "3": //动火作业
                       return  CheckHotFragment.newInstance();
                   case "4"://受限空间
                       return  CheckConfinedSpaceFragment.newInstance();
                   case "5"://吊装
                       return  CheckHoistingFragment.newInstance();
                   case "6": //动土
                       return  CheckBreakGroundFragment.newInstance();
                   case "7"://盲板抽堵
                       return  CheckBlindPlateCongestionFragment.newInstance();
                   case "8"://断路
                       return CheckOpenCircuitFragment.newInstance();
               }
        }
        // Reached for any position above 2, and for position 2 when type_id is not one of "1" to
        // "8".
        return null;
    }

    @Override
    public int getCount() {
        return size;
    }
}
