/*
 * Fetches the role statistics list for the attached view. physicalExaminationCardStaticalRole
 * takes the request map from the view, builds the request through the inherited dataManager, and
 * runs it with getData. A BaseDatabridge forwards the decoded
 * ResponseStaticalTownPhysicalCardRoleListBean to showSuccessResponse.
 */
package com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalRoleView;

public class PhysicalExaminationCardStaticalRolePresenter extends HttpBasePresenter<IPhysicalExaminationCardStaticalRoleView> {

    public PhysicalExaminationCardStaticalRolePresenter(Context context, IPhysicalExaminationCardStaticalRoleView iPhysicalExaminationCardStaticalRoleView) {
        super(context, iPhysicalExaminationCardStaticalRoleView);
    }

    /**
     * The parameters are taken from the view at call time, and each call issues a new request; the
     * presenter stores no state between calls.
     */
    public void physicalExaminationCardStaticalRole() {
        getData(dataManager.physicalExaminationCardStaticalRole(getView().requestHashMap()), new BaseDatabridge<ResponseStaticalTownPhysicalCardRoleListBean>() {
            @Override
            public void onSuccess(ResponseStaticalTownPhysicalCardRoleListBean bean) {
                getView().showSuccessResponse(bean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }
}
