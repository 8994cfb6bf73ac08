/*
 * Callbacks for the equipment list screen. getRequest supplies the request parameters as a map,
 * while the list reply and a deletion result arrive through separate methods.
 */
package com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;

import java.util.Map;

/**
 * 设备管理列表
 */
public interface IEquipmentManagerView extends BaseView {

    Map<String, String> getRequest();

    void showSuccessResult(ResponseEquipmentManagerBean bean);

    void deleteSuccessResult(ResponseDefaultBean bean);
}
