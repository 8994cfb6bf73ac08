/*
 * Fills in NameValueListActivity for the hidden danger disposal screen. It supplies the title, the
 * label before the total, and dataManager.hiddenDangerDisposalStatistics as the request, which the
 * base class sends with the company_id.
 */
package com.veldelia.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import com.veldelia.asbm.emergencymanager.http.DataManager;
import com.veldelia.asbm.hiddentroublemanagement.NameValueListActivity;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;

import java.util.Map;

import rx.Observable;

/**
 * 隐患处置分析：按处理状态统计本企业的隐患数。
 */
public class HiddenDangerDisposalActivity extends NameValueListActivity {

    @Override
    protected String title() {
        return "隐患处置分析";
    }

    @Override
    protected String countLabel() {
        return "隐患总数：";
    }

    @Override
    protected Observable<ResponseNameValueListBean> request(DataManager dataManager, Map<String, String> map) {
        return dataManager.hiddenDangerDisposalStatistics(map);
    }
}
