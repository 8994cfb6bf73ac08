/*
 * Fetches and deletes emergency plans and the files attached to them for an IEmergencyPlanView.
 * Every method follows one pattern: hand the caller's map to a dataManager request, run it with
 * the inherited getData, and on success pass the reply on only when getView() is not null. Plan
 * lists and file lists go to separate show methods. Both delete paths end in the same
 * onDeleteSuccess, so the view must remember which kind it deleted. Failures are not passed on
 * from here.
 */
package com.veldelia.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.veldelia.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.emergencymanager.mvp.view.IEmergencyPlanView;

import java.util.Map;

/**
 * 应急预案及其文件的列表和删除
 */
public class EmergencyPlanPresenter extends HttpBasePresenter<IEmergencyPlanView> {

    public EmergencyPlanPresenter(Context context, IEmergencyPlanView view) {
        super(context, view);
    }

    public void getEmergencyPlanList(Map<String, String> map) {
        getData(dataManager.getEmergencyPlanList(map), new BaseDatabridge<EmergencyPlanModel>() {
            @Override
            public void onSuccess(EmergencyPlanModel bean) {
                if (getView() != null) {
                    getView().showEmergencyPlanList(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void deleteEmergencyPlan(Map<String, String> map) {
        getData(dataManager.deleteEmergencyPlan(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                if (getView() != null) {
                    getView().onDeleteSuccess(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Replies are read as EmergencyPlanFileModel, a different bean from the plan list, and are
     * shown through their own view method.
     */
    public void getEmergencyPlanFileList(Map<String, String> map) {
        getData(dataManager.getEmergencyPlanFileList(map), new BaseDatabridge<EmergencyPlanFileModel>() {
            @Override
            public void onSuccess(EmergencyPlanFileModel bean) {
                if (getView() != null) {
                    getView().showEmergencyPlanFileList(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Shares onDeleteSuccess with deleteEmergencyPlan, so if a plan deletion and a file deletion
     * are both pending, their replies look alike to the view.
     */
    public void deleteEmergencyPlanFile(Map<String, String> map) {
        getData(dataManager.deleteEmergencyPlanFile(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                if (getView() != null) {
                    getView().onDeleteSuccess(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
