/*
 * Callbacks EmergencyRecordPresenter uses for record lists and record file lists, both carried as
 * EmergencyRecordModel, and for a single delete result that covers either kind.
 */
package com.veldelia.asbm.emergencymanager.mvp.view;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.emergencymanager.bean.EmergencyRecordModel;

/**
 * 应急记录及其文件
 */
public interface IEmergencyRecordView extends BaseView {

    void showEmergencyRecordList(EmergencyRecordModel emergencyRecordModel);

    void showEmergencyRecordFileList(EmergencyRecordModel emergencyRecordModel);

    void onDeleteSuccess(ResponseDefaultBean responseDefaultBean);
}
