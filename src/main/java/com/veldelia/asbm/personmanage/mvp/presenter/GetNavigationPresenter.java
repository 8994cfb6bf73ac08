/*
 * Asks the backend for the logged-in user's class and, once that succeeds, for the main
 * navigation; it separately fetches the user's posts. Each result goes back through an
 * IGetNavigationView callback. The navigation call is private and runs only from the class
 * lookup's success handler, so callers start that chain with getClassIDByUserPresenter. No request
 * here reports a failure to the view, so a view waiting for a result gets no call when a request
 * fails.
 */
package com.veldelia.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.veldelia.asbm.personmanage.mvp.view.IGetNavigationView;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;

import java.util.HashMap;
import java.util.Map;

public class GetNavigationPresenter extends HttpBasePresenter<IGetNavigationView> {

    public GetNavigationPresenter(Context context, IGetNavigationView view) {
        super(context, view);
    }

    /**
     * 获取当前登录人所在班级, then the navigation of the user's modules
     */
    public void getClassIDByUserPresenter(HashMap<String, String> map) {
        // The class lookup's response body is never read; any success is enough to move on to the
        // navigation request.
        getData(dataManager.getClassIdByUser(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean response) {
                getNavigation();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void getNavigation() {
        // The parameters come from the view's getRequestHashMap at the moment the first call
        // succeeds, not from the map given to getClassIDByUserPresenter, so the view must still be
        // able to build them then.
        getData(dataManager.getNavigation(getView().getRequestHashMap()), new BaseDatabridge<ResponseMainNavigationBean>() {
            @Override
            public void onSuccess(ResponseMainNavigationBean response) {
                getView().showGetMainNavigationResult(response);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 获取当前登录人的岗位
     */
    public void getUserSingleRoles(Map<String, String> map) {
        getData(dataManager.getUserSingleRoles(map), new BaseDatabridge<UserSingleModel>() {
            @Override
            public void onSuccess(UserSingleModel model) {
                getView().showGetUserSingleRolesResult(model);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
