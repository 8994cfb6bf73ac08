/*
 * Callbacks through which EmergencyMaterialPresenter hands a screen the material list and the
 * results of delete and edit requests, each on its own method.
 */
package com.veldelia.asbm.emergencymanager.mvp.view;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.emergencymanager.bean.EmergencyMaterialModel;

/**
 * 应急物资
 */
public interface IEmergencyMaterialView extends BaseView {

    void showEmergencyMaterialList(EmergencyMaterialModel emergencyMaterialModel);

    void onDeleteSuccess(ResponseDefaultBean responseDefaultBean);

    void onEditSuccess(ResponseDefaultBean responseDefaultBean);
}
