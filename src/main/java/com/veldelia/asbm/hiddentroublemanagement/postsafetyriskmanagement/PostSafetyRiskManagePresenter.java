/*
 * Sends the post risk screen's two requests through dataManager. showRolesList fetches the list
 * with the view's getRequest map and returns it to showSuccessResult. postSafetyRiskManage
 * forwards the edit map unchanged and calls saveSuccessResult on success, which in turn reloads
 * the list.
 */
package com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;

import java.util.Map;

/**
 * 岗位安全风险分级管控表presenter
 */
public class PostSafetyRiskManagePresenter extends HttpBasePresenter<IPostSafetyRiskManageView> {

    public PostSafetyRiskManagePresenter(Context context, IPostSafetyRiskManageView iPostSafetyRiskManageView) {
        super(context, iPostSafetyRiskManageView);
    }

    /**
     * 获取安全风险分级管控表模板
     */
    public void showRolesList() {
        // The map is taken from the view on every call, so each reload sends the company_id the
        // view holds at that moment.
        getData(dataManager.showRolesList(getView().getRequest()), new BaseDatabridge<ResponseRoleListBean>() {
            @Override
            public void onSuccess(ResponseRoleListBean bean) {
                getView().showSuccessResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);
    }

    /**
     * 安全风险分级管控表编辑 {id, danger, measures}
     */
    public void postSafetyRiskManage(Map<String, String> body) {
        getData(dataManager.postSafetyRiskManage(body), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().saveSuccessResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
