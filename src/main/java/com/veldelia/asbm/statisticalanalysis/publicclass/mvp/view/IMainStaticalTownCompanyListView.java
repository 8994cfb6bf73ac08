/*
 * Declares the view of a town company list: it supplies request parameters as a string map and
 * gets one callback per statistic, each with its own response type.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPostCardCardCompanyListBean;

import java.util.HashMap;

public interface IMainStaticalTownCompanyListView extends BaseView {

    HashMap<String, String> requestHashMap();

    /**
     * Takes the same town meeting bean as the town view's meeting callback, while the other three
     * use company-list beans.
     */
    void showMeetingSuccessResponse(ResponseMainStaticalTownMeetingCardBean response);

    void showPhysicalSuccessResponse(ResponseMainStaticalTownPhysicalCardCompanyListBean response);

    void showPostCardSuccessResponse(ResponseMainStaticalTownPostCardCardCompanyListBean response);

    void showEmergencyCardSuccessResponse(ResponseMainStaticalTownEmergencyCardCompanyListBean response);
}
