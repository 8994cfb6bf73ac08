/*
 * Lets the home presenter pull a navigation request bean and a session parameter map, and push
 * back the replies. Both response callbacks are called only with status 200 and non-null data.
 */
package com.veldelia.garden.personalmanagement.mvp.view;

import com.veldelia.garden.common.mvp.BaseView;
import com.veldelia.garden.personalmanagement.bean.RequestIndexNavigaionBean;
import com.veldelia.garden.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.garden.personalmanagement.bean.ResponseNewSessionBean;

import java.util.HashMap;

public interface IMainActivityView extends BaseView {

    RequestIndexNavigaionBean requestIndexNavigation();

    void responseIndexNavigation(ResponseIndexNavigationBean beans);

    HashMap<String, String> requestNewSession();

    void responseNewSession(ResponseNewSessionBean beans);
}
