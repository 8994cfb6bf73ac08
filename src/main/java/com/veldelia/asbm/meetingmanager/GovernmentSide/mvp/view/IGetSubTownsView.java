/*
 * View contract for town data: it supplies company id parameters and receives a town list result.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

import java.util.Map;

public interface IGetSubTownsView extends BaseView {

    Map<String, String> getCompanyId();

    void showTownSuccessResult(ResponseGetTownsListBean responseGetTownsListBean);
}
