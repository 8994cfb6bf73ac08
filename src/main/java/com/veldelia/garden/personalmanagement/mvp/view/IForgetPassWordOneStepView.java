/*
 * Contract the verification-code presenter relies on: two getters supply the request parameter
 * maps when each request starts, and two callbacks receive only replies whose status is 200.
 */
package com.veldelia.garden.personalmanagement.mvp.view;

import com.veldelia.garden.common.mvp.BaseView;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.personalmanagement.bean.ResponseVerficationVerificationCodeBean;

import java.util.HashMap;

public interface IForgetPassWordOneStepView extends BaseView {

    HashMap<String, String> getVerificationCodeHashMap();

    HashMap<String, String> verificationVerificationCodeHashMap();

    void getVerificationCodeSuccess(ResponseGetVerificationCodeBean responseBean);

    void verificationVerificationCodeSuccess(ResponseVerficationVerificationCodeBean responseBean);
}
