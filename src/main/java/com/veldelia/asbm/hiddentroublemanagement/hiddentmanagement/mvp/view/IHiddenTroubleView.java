/*
 * Contract for the list screen: getRequest supplies the request map each time the list loads, and
 * showSuccessResult receives the reply.
 */
package com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;

import java.util.Map;

/**
 * 隐患管理列表
 */
public interface IHiddenTroubleView extends BaseView {

    Map<String, String> getRequest();

    void showSuccessResult(ResponseNameValueListBean bean);
}
