/*
 * Sends the view's web login parameters through a presenter built with NetContants.USER_URL_WEB
 * and passes the response unchanged to the view's webViewLogin callback.
 */
package com.veldelia.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.personmanage.mvp.view.IGetNavigationView;

/**
 * Logs the user in to the health-survey web site, then lets the view open the form.
 */
public class WebViewPresenter extends HttpBasePresenter<IGetNavigationView> {

    public WebViewPresenter(Context context, IGetNavigationView view) {
        super(context, view, NetContants.USER_URL_WEB);
    }

    public void webViewLogin() {
        // The map comes from getRequestWebViewHashMap, not the navigation map. A failed request
        // makes no view call, so whatever the view does in webViewLogin happens only after a
        // success.
        getData(dataManager.webViewLogin(getView().getRequestWebViewHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().webViewLogin(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
