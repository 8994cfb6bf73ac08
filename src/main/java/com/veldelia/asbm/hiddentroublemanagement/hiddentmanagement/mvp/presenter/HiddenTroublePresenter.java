/*
 * Loads the hidden trouble list for IHiddenTroubleView: the request map comes from the view's
 * getRequest at call time and goes to dataManager.getHiddenTroubleList, and a successful reply
 * returns to showSuccessResult.
 */
package com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.hiddentroublemanagement.bean.ResponseNameValueListBean;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleView;

/**
 * 隐患管理列表presenter
 */
public class HiddenTroublePresenter extends HttpBasePresenter<IHiddenTroubleView> {

    public HiddenTroublePresenter(Context context, IHiddenTroubleView iHiddenTroubleView) {
        super(context, iHiddenTroubleView);
    }

    /**
     * 获取隐患列表
     */
    public void getHiddenTroubleList() {
        // getRequest is read anew on each call, so whatever the view holds at that moment is what
        // gets sent; the view must be attached when this runs.
        getData(dataManager.getHiddenTroubleList(getView().getRequest()), new BaseDatabridge<ResponseNameValueListBean>() {
            @Override
            public void onSuccess(ResponseNameValueListBean bean) {
                getView().showSuccessResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);
    }
}
