/*
 * Sends the setField request with the parameters the IChangeStatusView supplies and passes the
 * ResponseDefaultBean reply to setFieldSuccessResult.
 */
package com.veldelia.asbm.startupcard.review.presenter;

import android.content.Context;
import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.startupcard.review.view.IChangeStatusView;

/**
 * 审核后改动工卡状态（setField）
 */
public class ChangeStatusPresenter extends HttpBasePresenter<IChangeStatusView> {

    public ChangeStatusPresenter(Context context, IChangeStatusView view) {
        super(context, view, NetContants.USER_URL_AQSC);
    }

    public void setField() {
        // The map is read from the view when this call runs, so the view must be attached at that
        // point.
        getData(dataManager.setField(getView().setFieldRequestHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // The reply arrives later, so the view is checked before it is used.
                if (getView() != null) {
                    getView().setFieldSuccessResult(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
