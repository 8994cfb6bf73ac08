/*
 * Contract a screen implements so GetCardTemplatesPresenter can ask it for the request and hand it
 * the reply.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;

/**
 * 体检卡模板名称列表
 */
public interface IGetCardTemplateslView extends BaseView {
    /**
     * Called at the start of each fetch to build the request.
     */
    RequestCardTemplatesBean getRequest();

    void showResponseList(ResponseCardTemplatesBean bean);
}
