/*
 * Fetches and deletes emergency records and their files for an IEmergencyRecordView. Each method
 * passes the caller's map to a dataManager request through the inherited getData and forwards the
 * success reply when a view is still attached. The record list and the record file list are both
 * read as EmergencyRecordModel and differ only in which show method receives them. Both deletions
 * report through onDeleteSuccess, and failures produce no view call here.
 */
package com.veldelia.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.emergencymanager.mvp.view.IEmergencyRecordView;

import java.util.Map;

/**
 * 应急记录及其文件的列表和删除
 */
public class EmergencyRecordPresenter extends HttpBasePresenter<IEmergencyRecordView> {

    public EmergencyRecordPresenter(Context context, IEmergencyRecordView view) {
        super(context, view);
    }

    public void getEmergencyRecordList(Map<String, String> map) {
        getData(dataManager.getEmergencyRecordList(map), new BaseDatabridge<EmergencyRecordModel>() {
            @Override
            public void onSuccess(EmergencyRecordModel bean) {
                if (getView() != null) {
                    getView().showEmergencyRecordList(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void deleteEmergencyRecord(Map<String, String> map) {
        getData(dataManager.deleteEmergencyRecord(map), new BaseDatabridge<ResponseDefaultBean>() {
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
     * The file list is read as the same EmergencyRecordModel as the record list, so both replies
     * go through one bean type.
     */
    public void getEmergencyRecordFileList(Map<String, String> map) {
        getData(dataManager.getEmergencyRecordFileList(map), new BaseDatabridge<EmergencyRecordModel>() {
            @Override
            public void onSuccess(EmergencyRecordModel bean) {
                if (getView() != null) {
                    getView().showEmergencyRecordFileList(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Reports through the same onDeleteSuccess as deleteEmergencyRecord, so the view alone must
     * track whether a record or a file was removed.
     */
    public void deleteEmergencyRecordFile(Map<String, String> map) {
        getData(dataManager.deleteEmergencyRecordFile(map), new BaseDatabridge<ResponseDefaultBean>() {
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
