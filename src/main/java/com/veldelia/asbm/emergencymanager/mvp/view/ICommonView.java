package com.veldelia.asbm.emergencymanager.mvp.view;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;

/**
 * A screen that only needs to know that its save went through.
 */
public interface ICommonView extends BaseView {

    void onResponseSuccess(ResponseDefaultBean bean);
}
