/*
 * View contract for ChangeStatusPresenter: setFieldRequestHashMap is read when the request is
 * sent, and setFieldSuccessResult gets the reply.
 */
package com.veldelia.asbm.startupcard.review.view;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;

import java.util.Map;

/**
 * 审核后改动工卡状态
 */
public interface IChangeStatusView extends BaseView {
    Map<String, String> setFieldRequestHashMap();

    void setFieldSuccessResult(ResponseDefaultBean bean);
}
