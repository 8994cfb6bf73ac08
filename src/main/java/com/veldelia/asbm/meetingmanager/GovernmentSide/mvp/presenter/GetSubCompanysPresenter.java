/*
 * Loads one page of subordinate companies for the attached view. It asks the view for its request
 * parameters at call time, so page, name and zone values are current, and sends the response to
 * showSuccessResult or showFailureResult. onStop detaches the view, after which calls do nothing
 * and late responses are dropped.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubCompanysView;

/**
 * 获取下级公司列表：请求参数取自 view.getRequestCompanyBean()
 */
public class GetSubCompanysPresenter extends HttpBasePresenter<IGetSubCompanysView> {

    /**
     * Kept apart from the base class's view so onStop can clear it. attachView sets it again.
     */
    private IGetSubCompanysView mView;

    public GetSubCompanysPresenter(Context context, IGetSubCompanysView view) {
        super(context, view);
        this.mView = view;
    }

    public void attachView(IGetSubCompanysView view) {
        this.mView = view;
    }

    public void onCreate() {
    }

    public void onStop() {
        mView = null;
    }

    public void getSubCompanys() {
        // No view means no request is sent.
        if (mView == null) {
            return;
        }
        getData(dataManager.getSubCompanys(mView.getRequestCompanyBean()), new BaseDatabridge<ResponseSubCompanysBean>() {
            @Override
            public void onSuccess(ResponseSubCompanysBean bean) {
                // The view is checked again because onStop may clear it while the request is in
                // flight.
                if (mView != null) {
                    mView.showSuccessResult(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (mView != null) {
                    mView.showFailureResult();
                }
            }
        });
    }
}
