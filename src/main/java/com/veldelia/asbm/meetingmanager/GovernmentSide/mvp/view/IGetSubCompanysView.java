package com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.view;

import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.veldelia.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;

public interface IGetSubCompanysView extends IGetSubTownsView {

    RequestSubCompanyBean getRequestCompanyBean();

    void showSuccessResult(ResponseSubCompanysBean responseSubCompanysBean);

    /** The list request failed: the spinner stops and a load-more gives its page back. */
    void showFailureResult();
}
