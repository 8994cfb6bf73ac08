/*
 * Fetches one device, edits it or adds a new one through the shared data manager. Each of the
 * three calls sends its own request with getData's third argument fixed to false. Each call
 * reports success to its own view method. An empty onFailure means errors never reach the view
 * through these methods.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IViewEquipmentView;

import java.util.HashMap;

/**
 * 查看、编辑(新增)设备presenter
 */

public class ViewEquipmentPresenter extends HttpBasePresenter<IViewEquipmentView> {

    public ViewEquipmentPresenter(Context context, IViewEquipmentView iViewEquipmentView) {
        super(context, iViewEquipmentView);
    }

    /**
     * 查看设备接口
     */
    public void viewLookEquipment(String id) {
        // The id is handed to viewEquipment unchanged, and the resulting bean goes to
        // showLookSuccessResult so the view can fill in its fields.
        getData(dataManager.viewEquipment(id), new BaseDatabridge<ResponseViewEquipmentBean>() {
            @Override
            public void onSuccess(ResponseViewEquipmentBean responseViewEquipmentBean) {
                getView().showLookSuccessResult(responseViewEquipmentBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    /**
     * 编辑设备接口
     */
    public void viewEditEquipment(HashMap<String, String> map) {
        // The caller builds the whole form as key-value pairs; the map is forwarded as is to
        // editDeviceInfo, so its keys must match what that request expects.
        getData(dataManager.editDeviceInfo(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                // Only success reaches the view, so a screen waiting on showEditSuccessResult gets
                // no callback when the request fails.
                getView().showEditSuccessResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
    /**
     * 新增设备接口
     */
    public void addEditEquipment(HashMap<String, String> map) {
        // This uses the same map shape as the edit call but sends it through addDeviceInfo, and
        // its result is reported through a separate showAddSuccessResult, so the view can handle
        // adding and editing differently.
        getData(dataManager.addDeviceInfo(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().showAddSuccessResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

}
