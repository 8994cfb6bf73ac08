/*
 * Personal-center view contract with a single callback that receives a ResponseGetVersionBean.
 */
package com.veldelia.garden.personalmanagement.mvp.view;

import com.veldelia.garden.common.mvp.BaseView;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVersionBean;

public interface IPersonalCenterView extends BaseView {

    void responseGetVersionSuccess(ResponseGetVersionBean data);
}
