/*
 * Declares no requests of its own. It only binds an IThirdCompanyView to the base presenter with
 * the NetContants.USER_URL_AQSC constant, so any network calls go through inherited
 * HttpBasePresenter members.
 */
package com.veldelia.asbm.startupcard.report.mvp.presenter;

import android.content.Context;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.report.mvp.view.IThirdCompanyView;

/**
 * 第三方作业页的 presenter；那一页从选择页的 EventBus 消息取企业和人员
 */
public class ThirdCompanyPresenter extends HttpBasePresenter<IThirdCompanyView> {

    public ThirdCompanyPresenter(Context context, IThirdCompanyView view) {
        super(context, view, NetContants.USER_URL_AQSC);
    }
}
