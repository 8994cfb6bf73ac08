/*
 * Fetches the safety-measure list for the view. safetyMeasures asks the view for its request
 * parameters, sends them through the inherited dataManager and getData, and hands the parsed
 * ResponseSafetyMeasuresBean to the view's successResult.
 */
package com.veldelia.asbm.startupcard.report.mvp.presenter;

import android.content.Context;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.veldelia.asbm.startupcard.report.mvp.view.ISafetyMeasuresView;

/**
 * 读取安全措施
 */
public class SafetyMeasuresPresenter extends HttpBasePresenter<ISafetyMeasuresView> {

    public SafetyMeasuresPresenter(Context context, ISafetyMeasuresView view) {
        super(context, view, NetContants.USER_URL_AQSC);
    }

    public void safetyMeasures() {
        // The request map is read from the view when this call runs, so a view must be attached at
        // that moment.
        getData(dataManager.safetyMeasure(getView().requestHashMap()), new BaseDatabridge<ResponseSafetyMeasuresBean>() {
            @Override
            public void onSuccess(ResponseSafetyMeasuresBean bean) {
                // The reply arrives after the call returns, so the view is checked before it is
                // used.
                if (getView() != null) {
                    getView().successResult(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
