/*
 * Fills in NameValueListActivity for the equipment statistics screen. It supplies the title, the
 * label before the total, and dataManager.equipmentAnalysis as the request, which the base class
 * sends with the company_id and shows as name-value rows.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import com.veldelia.asbm.emergencymanager.http.DataManager;
import com.veldelia.asbm.hiddentroublemanagement.NameValueListActivity;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;

import java.util.Map;

import rx.Observable;

/**
 * 设备统计分析：按使用状态统计本企业的设备数。
 */
public class StatisticalAnalysisEnterpriseEquipmentActivity extends NameValueListActivity {

    @Override
    protected String title() {
        return "设备统计分析";
    }

    @Override
    protected String countLabel() {
        return "设备总数：";
    }

    @Override
    protected Observable<ResponseNameValueListBean> request(DataManager dataManager, Map<String, String> map) {
        return dataManager.equipmentAnalysis(map);
    }
}
