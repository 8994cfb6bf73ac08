/*
 * Sends the request map supplied by the view to dataManager.getStartUpCardRecord at the
 * USER_URL_AQSC base. It hands the response back to the view only if a view is still attached. The
 * failure callback does nothing, so the view keeps what it already shows.
 */
package com.veldelia.asbm.startupcard.report.mvp.presenter;

import android.content.Context;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.veldelia.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

/**
 * 读取动工卡内容（getTszyInfoTree）
 */
public class GetStartUpCardRecordPresenter extends HttpBasePresenter<IGetStartUpCardRecordView> {

    public GetStartUpCardRecordPresenter(Context context, IGetStartUpCardRecordView view) {
        super(context, view, NetContants.USER_URL_AQSC);
    }

    public void getStartUpCardRecord() {
        // The map is read from the view each time this is called, so it carries whatever card id
        // the view reports at that moment.
        getData(dataManager.getStartUpCardRecord(getView().getRequestStartUpCardRecordHashMap()), new BaseDatabridge<ResponseStartUpCardRecordBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardRecordBean bean) {
                // The response can arrive after the view is gone, and getView() is then null, so
                // the result is dropped.
                if (getView() != null) {
                    getView().showGetStartUpCardRecordResult(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
