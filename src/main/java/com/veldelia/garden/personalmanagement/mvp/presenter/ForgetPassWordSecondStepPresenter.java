/*
 * Drives the set-new-password step: it pulls the request fields from the view, sends them through
 * the shared data manager, and routes the reply. A status of 200 goes back to the view; any other
 * status shows the server message as a toast, and a failed request shows a fixed toast.
 */
package com.veldelia.garden.personalmanagement.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.veldelia.garden.common.bean.ResponseDefaultBean;
import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.personalmanagement.mvp.view.IForgetPassWordSecondStepView;

/**
 * 设置新密码
 */
public class ForgetPassWordSecondStepPresenter extends BasePresenter<IForgetPassWordSecondStepView> {

    /**
     * Kept here so the anonymous callbacks can build toasts with it.
     */
    private Context context;

    public ForgetPassWordSecondStepPresenter(Context context, IForgetPassWordSecondStepView view) {
        super(context, view);
        this.context = context;
    }

    public void resetPassword() {
        // The parameter map is read from the view when this runs, so call it only once the view's
        // inputs are filled.
        getData(dataManager.resetPassword(getView().resetPassWordHashMap()), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                if (bean.getStatus() == 200) {
                    getView().resetPassWordSuccess(bean);
                } else {
                    Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(context, "重置密码失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
