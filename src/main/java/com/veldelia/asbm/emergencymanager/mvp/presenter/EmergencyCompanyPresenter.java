/*
 * Requests companies through getEmployeesTypeCompany with the caller's map and hands the parsed
 * model to the view's showSuccessResult. isLoad is passed to getData unchanged.
 */
package com.veldelia.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.emergencymanager.mvp.view.IGetCompanysView;

import java.util.Map;

/**
 * 应急管理、体检卡管理的企业列表
 */
public class EmergencyCompanyPresenter extends HttpBasePresenter<IGetCompanysView> {

    public EmergencyCompanyPresenter(Context context, IGetCompanysView view) {
        super(context, view);
    }

    public void getEmergencyCompanys(Map<String, String> map, boolean isLoad) {
        getData(dataManager.getEmployeesTypeCompany(map), new BaseDatabridge<EmergencyCompanysModel>() {
            @Override
            public void onSuccess(EmergencyCompanysModel bean) {
                // The view can be gone by the time the response arrives. In that case the result
                // is dropped.
                if (getView() != null) {
                    getView().showSuccessResult(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, isLoad);
    }
}
