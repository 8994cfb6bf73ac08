/*
 * Callbacks for viewing, editing and adding one equipment item. getRequest returns a single string
 * rather than a map, and the view, edit and add results each arrive on their own method.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;

/**
 * 查看、编辑、新增设备
 */
public interface IViewEquipmentView extends BaseView {

    String getRequest();

    void showLookSuccessResult(ResponseViewEquipmentBean bean);

    void showEditSuccessResult(ResponseDefaultBean bean);

    void showAddSuccessResult(ResponseDefaultBean bean);
}
