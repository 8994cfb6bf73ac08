/*
 * Declares the town statistics view: request parameters as a string map, and callbacks for the
 * physical, start-card, meeting and emergency responses.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownStartCardBean;

import java.util.HashMap;

public interface IMainStaticalTownView extends BaseView {

    HashMap<String, String> requestHashMap();

    /**
     * The physical and start-card beans add no fields, so these two callbacks receive only what
     * the inherited response bean holds.
     */
    void showPhysicalSuccessResponse(ResponseMainStaticalTownPhysicalBean response);

    void showStartCardSuccessResponse(ResponseMainStaticalTownStartCardBean response);

    void showMeetingSuccessResponse(ResponseMainStaticalTownMeetingCardBean response);

    void showEmergencyCardSuccessResponse(ResponseMainStaticalTownEmergencyCardBean response);
}
