/*
 * Callbacks the detail presenter uses: showInfo receives the loaded record, and stepSuccessResult
 * follows a successful rectification or acceptance.
 */
package com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;

/**
 * 隐患详情、整改和验收
 */
public interface IHiddenTroubleDetailView extends BaseView {

    void showInfo(ResponseHiddenTroubleInfoBean bean);

    void stepSuccessResult(ResponseDefaultBean bean);
}
