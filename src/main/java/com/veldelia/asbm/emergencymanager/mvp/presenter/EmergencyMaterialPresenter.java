/*
 * Loads, deletes and edits emergency material records for an IEmergencyMaterialView. Each method
 * passes the caller's map to one dataManager request and runs it through the inherited getData.
 * The success callback routes the reply to a distinct view method for list, delete or edit, so the
 * view knows which action finished. Failures are not forwarded to the view, and no method here
 * reloads the list after a delete or an edit.
 */
package com.veldelia.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.emergencymanager.mvp.view.IEmergencyMaterialView;

import java.util.Map;

/**
 * 应急物资列表、删除和编辑
 */
public class EmergencyMaterialPresenter extends HttpBasePresenter<IEmergencyMaterialView> {

    public EmergencyMaterialPresenter(Context context, IEmergencyMaterialView view) {
        super(context, view);
    }

    public void getEmergencyMaterialList(Map<String, String> map) {
        getData(dataManager.getEmergencyMaterialList(map), new BaseDatabridge<EmergencyMaterialModel>() {
            @Override
            public void onSuccess(EmergencyMaterialModel bean) {
                // The null check covers a reply that arrives when no view is attached.
                if (getView() != null) {
                    getView().showEmergencyMaterialList(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void deleteEmergencyMaterial(Map<String, String> map) {
        getData(dataManager.deleteEmergencyMaterial(map), new BaseDatabridge<ResponseDefaultBean>() {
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
     * Reports through onEditSuccess rather than onDeleteSuccess, so the two write actions stay
     * distinguishable on the view side.
     */
    public void editEmergencyMaterial(Map<String, String> map) {
        getData(dataManager.editEmergencyMaterial(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                if (getView() != null) {
                    getView().onEditSuccess(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
