/*
 * Sends the examine request built from the view's parameter map. It delivers the parsed
 * ResponseStartUpCardExamineBean, carrying the card status and next reviewers, to
 * showStartUpCardExamineResult.
 */
package com.veldelia.asbm.startupcard.review.presenter;

import android.content.Context;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.veldelia.asbm.startupcard.review.view.IStartUpCardExamineView;

/**
 * 审核动工卡（projectExamine）
 */
public class StartUpCardReviewExaminePresenter extends HttpBasePresenter<IStartUpCardExamineView> {

    public StartUpCardReviewExaminePresenter(Context context, IStartUpCardExamineView view) {
        super(context, view, NetContants.USER_URL_AQSC);
    }

    public void getStartUpCardExamine() {
        // requestStartUpCardExamineHashMap is called on the view when the request is built, so a
        // view has to be attached at that moment.
        getData(dataManager.startUpCardExamine(getView().requestStartUpCardExamineHashMap()), new BaseDatabridge<ResponseStartUpCardExamineBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardExamineBean bean) {
                // The response comes back asynchronously, so the view is checked for null first.
                if (getView() != null) {
                    getView().showStartUpCardExamineResult(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
