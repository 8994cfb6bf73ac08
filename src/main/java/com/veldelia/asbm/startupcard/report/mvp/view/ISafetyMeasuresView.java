/*
 * View contract used by SafetyMeasuresPresenter, which reads requestHashMap when it sends the
 * request and passes the reply to successResult.
 */
package com.veldelia.asbm.startupcard.report.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;

import java.util.HashMap;

/**
 * 选择安全措施
 */
public interface ISafetyMeasuresView extends BaseView {
    void successResult(ResponseSafetyMeasuresBean bean);

    HashMap<String, String> requestHashMap();
}
