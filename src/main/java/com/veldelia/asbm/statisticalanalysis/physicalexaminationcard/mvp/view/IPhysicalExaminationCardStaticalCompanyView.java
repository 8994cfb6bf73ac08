/*
 * Contract between the company statistics screen and its presenter: the presenter pulls request
 * parameters from requestHashMap and pushes the decoded response back through showSuccessResponse.
 */
package com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;

import java.util.HashMap;

public interface IPhysicalExaminationCardStaticalCompanyView extends BaseView {

    HashMap<String, String> requestHashMap();

    void showSuccessResponse(ResponsePhysicalExaminationCardStaticalCompanyBean bean);

}
