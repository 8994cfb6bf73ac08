/*
 * View contract for loading one card: the screen supplies the request parameters as a string map
 * and receives the parsed ResponseStartUpCardRecordBean.
 */
package com.veldelia.asbm.startupcard.report.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.Map;

/**
 * 读取一张动工卡的内容
 */
public interface IGetStartUpCardRecordView extends BaseView {
    Map<String, String> getRequestStartUpCardRecordHashMap();

    void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean);
}
