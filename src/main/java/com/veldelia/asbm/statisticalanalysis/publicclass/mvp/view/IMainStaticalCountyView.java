/*
 * Declares what a county statistics view offers: request parameters as a map of strings, and one
 * callback per statistic (meeting, physical, start-up card, emergency), each receiving that
 * statistic's own response bean type.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyEmergencyBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyMeetingBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyStartUpCardBean;

import java.util.HashMap;

public interface IMainStaticalCountyView extends BaseView {

    /**
     * Returns a HashMap, so the parameters have no fixed order.
     */
    HashMap<String, String> requestHashMap();

    void showMeetingSuccessResponse(ResponseMainStaticalCountyMeetingBean response);

    void showPhysicalSuccessResponse(ResponseMainStaticalCountyPhysicalBean response);

    void showStartCardSuccessResponse(ResponseMainStaticalCountyStartUpCardBean response);

    void showEmergencyCardSuccessResponse(ResponseMainStaticalCountyEmergencyBean response);
}
