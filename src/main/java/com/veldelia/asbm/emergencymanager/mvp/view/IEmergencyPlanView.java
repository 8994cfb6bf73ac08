/*
 * Callbacks EmergencyPlanPresenter uses to deliver plan lists, plan file lists and delete results;
 * one onDeleteSuccess serves both plan and file deletion.
 */
package com.veldelia.asbm.emergencymanager.mvp.view;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.veldelia.asbm.emergencymanager.bean.EmergencyPlanModel;

/**
 * 应急预案及其文件
 */
public interface IEmergencyPlanView extends BaseView {

    void showEmergencyPlanList(EmergencyPlanModel emergencyPlanModel);

    void showEmergencyPlanFileList(EmergencyPlanFileModel emergencyPlanFileModel);

    void onDeleteSuccess(ResponseDefaultBean responseDefaultBean);
}
