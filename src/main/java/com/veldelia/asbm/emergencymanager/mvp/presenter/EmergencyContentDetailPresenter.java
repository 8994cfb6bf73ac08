/*
 * Sends add or edit requests for one emergency handling content item and reports a successful
 * reply to an ICommonView. Both methods hand the caller's parameter map to the matching
 * dataManager call and run it through the inherited getData with a BaseDatabridge callback. On
 * success the response bean goes to onResponseSuccess. On failure nothing reaches the view from
 * this class.
 */
package com.veldelia.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.emergencymanager.mvp.view.ICommonView;

import java.util.Map;

/**
 * 新增、编辑一条应急处置内容
 */
public class EmergencyContentDetailPresenter extends HttpBasePresenter<ICommonView> {

    public EmergencyContentDetailPresenter(Context context, ICommonView view) {
        super(context, view);
    }

    public void addEmergencyContent(Map<String, String> map) {
        getData(dataManager.addEmergencyContent(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // The view may be gone by the time the reply arrives, and checking getView() first
                // keeps that case from throwing a NullPointerException.
                if (getView() != null) {
                    getView().onResponseSuccess(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Follows the same flow as addEmergencyContent and ends in the same onResponseSuccess, so the
     * callback alone does not tell the view whether an add or an edit succeeded.
     */
    public void editEmergencyContent(Map<String, String> map) {
        getData(dataManager.editEmergencyContent(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                if (getView() != null) {
                    getView().onResponseSuccess(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
