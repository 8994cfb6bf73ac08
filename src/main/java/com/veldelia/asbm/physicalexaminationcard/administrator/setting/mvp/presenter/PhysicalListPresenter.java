/*
 * Fetches a role's examination card records for whatever filters the caller puts in the map and
 * hands the result to showResponseJobList; failures are dropped without a call to the view.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalView;

import java.util.Map;

/**
 * 读取一个岗位某周期的体检卡记录
 */
public class PhysicalListPresenter extends HttpBasePresenter<IPhysicalView> {

    public PhysicalListPresenter(Context context, IPhysicalView view) {
        super(context, view);
    }

    public void getPhysicalList(Map<String, String> map) {
        // The map is passed on unchanged, so the caller decides every key sent.
        getData(dataManager.getPhysicalList(map), new BaseDatabridge<PhysicalListModel>() {
            @Override
            public void onSuccess(PhysicalListModel bean) {
                // Skips delivery when the view has detached before the response arrives.
                if (getView() != null) {
                    getView().showResponseJobList(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
