/*
 * Success callbacks for ClassMeetingTrainingPresenter: the loaded list bean, or a bare notice
 * after a delete or rename.
 */
package com.veldelia.asbm.meetingmanager.scheduling.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;

public interface ClassMeetingTrainingView extends BaseView {

    void resetClassMeetingTrainingName();

    void deleteClassMeetingTraining();

    void getClassMeetingTraining(ResponseClassMeetingTrainingBean bean);
}
