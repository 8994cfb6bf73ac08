/*
 * Fetches company-level statistics for the attached view. physicalExaminationCardStaticalCompany
 * reads the request map from the view and passes it to the inherited dataManager call. The
 * inherited getData then runs that request with a BaseDatabridge whose onSuccess hands the
 * response bean to the view's showSuccessResponse.
 */
package com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalCompanyView;

public class PhysicalExaminationCardStaticalCompanyPresenter extends HttpBasePresenter<IPhysicalExaminationCardStaticalCompanyView> {

    public PhysicalExaminationCardStaticalCompanyPresenter(Context context, IPhysicalExaminationCardStaticalCompanyView view) {
        super(context, view);
    }

    /**
     * Each call reads the parameters from getView().requestHashMap() again and starts a separate
     * request. The presenter itself keeps no fields, so nothing from an earlier call carries over.
     */
    public void physicalExaminationCardStaticalCompany() {
        getData(dataManager.physicalExaminationCardStaticalCompany(getView().requestHashMap()), new BaseDatabridge<ResponsePhysicalExaminationCardStaticalCompanyBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationCardStaticalCompanyBean bean) {
                getView().showSuccessResponse(bean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }
}
