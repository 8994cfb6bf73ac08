package com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import com.veldelia.asbm.emergencymanager.http.DataManager;
import com.veldelia.asbm.hiddentroublemanagement.NameValueListActivity;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;

import java.util.Map;

import rx.Observable;

/**
 * 隐患管理：本企业的隐患及其处理状态。
 */
public class HiddenTroubleActivity extends NameValueListActivity {

    @Override
    protected String title() {
        return "隐患管理";
    }

    @Override
    protected String countLabel() {
        return "隐患数：";
    }

    @Override
    protected Observable<ResponseNameValueListBean> request(DataManager dataManager, Map<String, String> map) {
        return dataManager.getHiddenTroubleList(map);
    }
}
