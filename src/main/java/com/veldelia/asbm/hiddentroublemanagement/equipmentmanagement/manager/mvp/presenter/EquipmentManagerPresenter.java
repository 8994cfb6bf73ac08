/*
 * Loads the equipment list and deletes single devices through the shared data manager, passing
 * each result to the view. Both requests share the isLoad flag, which is passed as getData's third
 * argument. It starts true, is set back to true by a delete, and becomes false after either
 * request succeeds. As a result, the first list fetch and the first fetch after a delete get true,
 * and later fetches get false.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IEquipmentManagerView;

import java.util.HashMap;

/**
 * 设备管理presenter
 */

public class EquipmentManagerPresenter extends HttpBasePresenter<IEquipmentManagerView> {

    /**
     * A failure leaves it unchanged, so after a failed first list request the next one is still
     * sent with true.
     */
    private boolean isLoad = true;

    public EquipmentManagerPresenter(Context context, IEquipmentManagerView iEquipmentManagerView) {
        super(context, iEquipmentManagerView);
    }

    /**
     * 设备管理接口
     */
    public void equipmentManager() {
        // The request body comes from the view's getRequest, so the view must be attached and able
        // to build it when this is called.
        getData(dataManager.equipmentManager(getView().getRequest()), new BaseDatabridge<ResponseEquipmentManagerBean>() {
            @Override
            public void onSuccess(ResponseEquipmentManagerBean responseDefaultBeans) {
                // The view is notified before the flag is cleared, so a list request started from
                // inside showSuccessResult still passes true.
                getView().showSuccessResult(responseDefaultBeans);
                isLoad = false;
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, isLoad);
    }

    /**
     * 删除设备管理接口
     */
    public void deleteEquipmentManager(String id) {
        // Set before the request so that both this call and a list refresh triggered from inside
        // deleteSuccessResult pass true; it is cleared only after that callback returns.
        isLoad = true;
        HashMap<String, String> map = new HashMap<>();
        // The server receives the device identifier under the single key "id"; nothing else is
        // sent.
        map.put("id", id);
        getData(dataManager.deleteDevice(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBeans) {
                getView().deleteSuccessResult(responseDefaultBeans);
                isLoad = false;
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, isLoad);
    }

}
