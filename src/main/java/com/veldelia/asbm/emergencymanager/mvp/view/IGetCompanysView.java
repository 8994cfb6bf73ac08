/*
 * Screen callbacks for a company list reply and a separate town list reply; the town reply uses a
 * bean from the meeting manager module.
 */
package com.veldelia.asbm.emergencymanager.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

/**
 * 应急管理、体检卡管理的企业列表
 */
public interface IGetCompanysView extends BaseView {

    void showSuccessResult(EmergencyCompanysModel bean);

    void showTownsSuccessResult(ResponseGetTownsListBean bean);
}
