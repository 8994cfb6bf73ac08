/*
 * Fills NameValueListActivity with the safety production statistics screen: the title 安全生产统计, the
 * count label 统计项：, and a request that passes the given map to dataManager.statisticsAnalysis and
 * returns its Observable without subscribing.
 */
package com.veldelia.asbm.hiddentroublemanagement.safeproduction.mvp;

import com.veldelia.asbm.emergencymanager.http.DataManager;
import com.veldelia.asbm.hiddentroublemanagement.NameValueListActivity;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;

import java.util.Map;

import rx.Observable;

/**
 * 安全生产综合统计：本企业的人员、岗位、设备和隐患数。
 */
public class StatisticalAnalysisActivity extends NameValueListActivity {

    @Override
    protected String title() {
        return "安全生产统计";
    }

    @Override
    protected String countLabel() {
        return "统计项：";
    }

    @Override
    protected Observable<ResponseNameValueListBean> request(DataManager dataManager, Map<String, String> map) {
        return dataManager.statisticsAnalysis(map);
    }
}
