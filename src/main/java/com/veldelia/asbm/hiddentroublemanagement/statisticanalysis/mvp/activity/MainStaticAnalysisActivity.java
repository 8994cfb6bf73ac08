/*
 * Fills NameValueListActivity with the risk statistics screen: the title 统计分析, the count label
 * 岗位总数：, and a request that passes the given map to dataManager.accidentStatistics and returns its
 * Observable without subscribing.
 */
package com.veldelia.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity;

import com.veldelia.asbm.emergencymanager.http.DataManager;
import com.veldelia.asbm.hiddentroublemanagement.NameValueListActivity;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;

import java.util.Map;

import rx.Observable;

/**
 * 风险统计分析：本企业各安全风险等级的岗位数。
 */
public class MainStaticAnalysisActivity extends NameValueListActivity {

    @Override
    protected String title() {
        return "统计分析";
    }

    @Override
    protected String countLabel() {
        return "岗位总数：";
    }

    @Override
    protected Observable<ResponseNameValueListBean> request(DataManager dataManager, Map<String, String> map) {
        return dataManager.accidentStatistics(map);
    }
}
