/*
 * Declares no requests of its own. It only ties an IUnThirdCompanyWorkerView to HttpBasePresenter
 * with the NetContants.USER_URL_AQSC constant, so every call made through it uses inherited
 * members.
 */
package com.veldelia.asbm.startupcard.report.mvp.presenter;

import android.content.Context;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.mvp.view.IUnThirdCompanyWorkerView;

/**
 * 本单位作业页的 presenter；那一页从选择页的 EventBus 消息取人员
 */
public class UnThirdCompanyWorkerPresenter extends HttpBasePresenter<IUnThirdCompanyWorkerView> {

    public UnThirdCompanyWorkerPresenter(Context context, IUnThirdCompanyWorkerView view) {
        super(context, view, NetContants.USER_URL_AQSC);
    }
}
