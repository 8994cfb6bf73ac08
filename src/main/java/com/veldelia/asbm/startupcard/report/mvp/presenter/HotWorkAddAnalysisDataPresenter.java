/*
 * Sends the body from the view's request() to dataManager.addWorkAndAnalysisData at the
 * USER_URL_AQSC base. It passes the response to successResult only while a view is still attached.
 * The failure callback does nothing, so the view gets no call when the request fails.
 */
package com.veldelia.asbm.startupcard.report.mvp.presenter;

import android.content.Context;
import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.mvp.view.IHotWorkAddAnalysisDataView;

/**
 * 提交受限空间分析数据
 */
public class HotWorkAddAnalysisDataPresenter extends HttpBasePresenter<IHotWorkAddAnalysisDataView> {

    public HotWorkAddAnalysisDataPresenter(Context context, IHotWorkAddAnalysisDataView view) {
        super(context, view, NetContants.USER_URL_AQSC);
    }

    public void addAnalysisData() {
        // request() is read when addAnalysisData is called, so the body reflects the view's state
        // at that moment.
        getData(dataManager.addWorkAndAnalysisData(getView().request()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // A response that arrives after the view has gone is dropped, because getView()
                // then returns null.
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
