package com.veldelia.asbm.enterprisedistributionstatistics.mvp.activity;

/**
 * 企业分布统计 of a town user: how many companies each community of the town holds.
 */
public class TwonCompanyStaticalActivity extends CountyCompanyActivity {

    @Override
    protected String getTitleText() {
        return "乡镇企业分布";
    }
}
