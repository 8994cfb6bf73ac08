/*
 * Loads the home page's navigation and opens a new session, each with one request built from data
 * the view supplies. A reply reaches the view only when its status is 200 and its data is
 * non-null. Every other reply and every failure is dropped without notice, so the view must cope
 * with never hearing back.
 */
package com.veldelia.garden.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.garden.personalmanagement.bean.ResponseNewSessionBean;
import com.veldelia.garden.personalmanagement.mvp.view.IMainActivityView;

/**
 * 首页：导航栏与会话
 */
public class MainActivityPresenter extends BasePresenter<IMainActivityView> {

    public MainActivityPresenter(Context context, IMainActivityView view) {
        super(context, view);
    }

    /**
     * 获取首页导航栏，只把成功的结果交给页面
     */
    public void indexNavigation() {
        // This request is built from a bean the view returns, while newSession uses a plain string
        // map.
        getData(dataManager.indexNavigation(getView().requestIndexNavigation()), new BaseDataBridge<ResponseIndexNavigationBean>() {
            @Override
            public void onSuccess(ResponseIndexNavigationBean bean) {
                // Because of the null check, responseIndexNavigation may assume getData() is
                // present.
                if (bean.getStatus() == 200 && bean.getData() != null) {
                    getView().responseIndexNavigation(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 新建会话，只把成功的结果交给页面
     */
    public void newSession() {
        getData(dataManager.newSession(getView().requestNewSession()), new BaseDataBridge<ResponseNewSessionBean>() {
            @Override
            public void onSuccess(ResponseNewSessionBean bean) {
                // Same rule as the navigation reply: responseNewSession never receives null data.
                if (bean.getStatus() == 200 && bean.getData() != null) {
                    getView().responseNewSession(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
