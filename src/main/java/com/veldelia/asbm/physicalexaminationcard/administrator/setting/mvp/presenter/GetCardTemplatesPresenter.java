/*
 * Fetches the card template names: the request body comes from the view's getRequest, and the
 * parsed response goes back to showResponseList. Failures are dropped without telling the view.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetCardTemplateslView;

/**
 * 读取体检卡模板名称
 */
public class GetCardTemplatesPresenter extends HttpBasePresenter<IGetCardTemplateslView> {

    public GetCardTemplatesPresenter(Context context, IGetCardTemplateslView view) {
        super(context, view);
    }

    public void getPhysicalExaminationCardName() {
        // getView() is used here without a check, so the view must be attached when the fetch
        // starts.
        getData(dataManager.getCardTemplates(getView().getRequest()), new BaseDatabridge<ResponseCardTemplatesBean>() {
            @Override
            public void onSuccess(ResponseCardTemplatesBean bean) {
                // The view may be gone by the time the response arrives, so it is checked again
                // before delivery.
                if (getView() != null) {
                    getView().showResponseList(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
