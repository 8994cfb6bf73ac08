/*
 * View contract for submitting analysis data: the screen builds its request as a
 * RequestAddAnalysisDataBean rather than a map, and gets back the generic ResponseDefaultBean.
 */
package com.veldelia.asbm.startupcard.report.mvp.view;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;

/**
 * 提交分析数据
 */
public interface IHotWorkAddAnalysisDataView extends BaseView {
    RequestAddAnalysisDataBean request();

    void successResult(ResponseDefaultBean bean);
}
