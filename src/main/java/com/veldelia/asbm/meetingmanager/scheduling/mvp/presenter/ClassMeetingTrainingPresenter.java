/*
 * Requests the training-plan list, deletes a plan by id, and renames a plan, each through the
 * inherited getData with a dataManager call. Only on success does the presenter call back the
 * attached ClassMeetingTrainingView. A list load hands the view the whole response bean. A delete
 * or rename sends just a bare notice, and the response body is ignored. Every onFailure is empty,
 * so the view hears nothing when a request fails. Each success first checks that getView is not
 * null.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;
import com.veldelia.asbm.meetingmanager.scheduling.mvp.view.ClassMeetingTrainingView;

import java.util.HashMap;

/**
 * 培训教案库：列表、删除、重命名
 */
public class ClassMeetingTrainingPresenter extends HttpBasePresenter<ClassMeetingTrainingView> {

    public ClassMeetingTrainingPresenter(Context context, ClassMeetingTrainingView view) {
        super(context, view);
    }

    /**
     * Unlike delete and rename, this call passes a third argument, true, to getData.
     */
    public void getTraining(HashMap<String, String> map) {
        getData(dataManager.getTrainingPlans(map), new BaseDatabridge<ResponseClassMeetingTrainingBean>() {
            @Override
            public void onSuccess(ResponseClassMeetingTrainingBean bean) {
                // With the view gone, the result is dropped rather than dereferenced.
                if (getView() != null) {
                    getView().getClassMeetingTraining(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);
    }

    /**
     * Only the id is sent. The success callback does not read the ResponseDefaultBean contents.
     */
    public void deleteTraining(String id) {
        getData(dataManager.deleteTrainingPlans(id), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                if (getView() != null) {
                    getView().deleteClassMeetingTraining();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * The map's keys and values go straight to editTrainingPlans. The caller decides which fields
     * identify the plan and carry the new name.
     */
    public void resetName(HashMap<String, String> map) {
        getData(dataManager.editTrainingPlans(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                if (getView() != null) {
                    getView().resetClassMeetingTrainingName();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
