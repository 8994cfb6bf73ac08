/*
 * Serves the first password-recovery step with two independent requests: sending a verification
 * code and checking the code the user typed. Each request reads its parameters from the view at
 * call time, posts them through dataManager, and hands a status-200 reply to the matching view
 * callback. A non-200 reply shows the server message as a toast. A failed send shows a fixed
 * network hint, while a failed check shows nothing.
 */
package com.veldelia.garden.personalmanagement.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.garden.personalmanagement.bean.ResponseVerficationVerificationCodeBean;
import com.veldelia.garden.personalmanagement.mvp.view.IForgetPassWordOneStepView;

/**
 * 忘记密码第一步：发送短信验证码、校验验证码
 */
public class GetVerificationCodePresenter extends BasePresenter<IForgetPassWordOneStepView> {

    /**
     * Used only to build toasts inside the callbacks.
     */
    private Context context;

    public GetVerificationCodePresenter(Context context, IForgetPassWordOneStepView view) {
        super(context, view);
        this.context = context;
    }

    public void getVerificationCode() {
        // The map comes from getVerificationCodeHashMap at call time, so the view must already
        // hold the data it puts in that map.
        getData(dataManager.getVerificationCode(getView().getVerificationCodeHashMap()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean bean) {
                if (bean.getStatus() == 200) {
                    getView().getVerificationCodeSuccess(bean);
                } else {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(context, "获取验证码失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void verificationVerificationCode() {
        // The view hears of the check only through verificationVerificationCodeSuccess, so it
        // cannot tell a rejected code from a failed request except by the toast.
        getData(dataManager.verificationVerificationCode(getView().verificationVerificationCodeHashMap()), new BaseDataBridge<ResponseVerficationVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseVerficationVerificationCodeBean bean) {
                if (bean.getStatus() == 200) {
                    getView().verificationVerificationCodeSuccess(bean);
                } else {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // Unlike getVerificationCode, a failed check gives the user no feedback here.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
