/*
 * View contract for two lookups on one screen. One map and callback pair serves the company list.
 * A second pair serves the workers, and its reply type is the same worker bean that
 * IUnThirdCompanyWorkerView receives.
 */
package com.veldelia.asbm.startupcard.report.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.Map;

/**
 * 第三方作业：第三方企业和它的作业人员
 */
public interface IThirdCompanyView extends BaseView {
    Map<String, String> getRequestStartUpThirdCompanyHashMap();

    void showGetStartUpThirdSuccessResult(ResponseStartUpThirdCompanyBean bean);

    Map<String, String> requestHashMap();

    void showUnThirdCompanyWorkerSuccessResult(ResponseStartUpThirdCompanyWorkerBean bean);
}
