/*
 * Callbacks shared by GetNavigationPresenter and WebViewPresenter. Each presenter pulls a request
 * map from the view when it sends a call, then pushes the parsed response back through the
 * matching show or login method.
 */
package com.veldelia.asbm.personmanage.mvp.view;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;

import java.util.Map;

public interface IGetNavigationView extends BaseView {

    Map<String, String> getRequestHashMap();

    void showGetMainNavigationResult(ResponseMainNavigationBean responseMainNavigationBean);

    void showGetUserSingleRolesResult(UserSingleModel model);

    Map<String, String> getRequestWebViewHashMap();

    void webViewLogin(ResponseDefaultBean bean);
}
