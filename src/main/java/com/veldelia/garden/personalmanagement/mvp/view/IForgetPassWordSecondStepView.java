/*
 * Supplies the reset request's parameters and receives the reply, which the presenter passes on
 * only when its status is 200.
 */
package com.veldelia.garden.personalmanagement.mvp.view;

import com.veldelia.garden.common.bean.ResponseDefaultBean;
import com.veldelia.garden.common.mvp.BaseView;

import java.util.HashMap;

public interface IForgetPassWordSecondStepView extends BaseView {

    HashMap<String, String> resetPassWordHashMap();

    void resetPassWordSuccess(ResponseDefaultBean responseBean);
}
