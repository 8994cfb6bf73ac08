/*
 * View contract for the worker lookup: the screen supplies the request map and receives a
 * ResponseStartUpThirdCompanyWorkerBean, the same reply type that IThirdCompanyView receives for
 * its workers.
 */
package com.veldelia.asbm.startupcard.report.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.Map;

/**
 * 本单位作业人员
 */
public interface IUnThirdCompanyWorkerView extends BaseView {
    Map<String, String> requestHashMap();

    void showUnThirdCompanyWorkerSuccessResult(ResponseStartUpThirdCompanyWorkerBean bean);
}
