/*
 * Contract for the role statistics screen: requestHashMap supplies the request parameters the
 * presenter sends, and showSuccessResponse receives the role list bean.
 */
package com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;

import java.util.HashMap;

public interface IPhysicalExaminationCardStaticalRoleView extends BaseView {
    HashMap<String, String> requestHashMap();

    void showSuccessResponse(ResponseStaticalTownPhysicalCardRoleListBean bean);

}
