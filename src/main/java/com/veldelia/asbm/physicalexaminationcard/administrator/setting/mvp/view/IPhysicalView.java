/*
 * Contract through which PhysicalListPresenter delivers a loaded record list to its screen.
 */
package com.veldelia.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;

/**
 * 岗位体检卡记录列表
 */
public interface IPhysicalView extends BaseView {
    void showResponseJobList(PhysicalListModel model);
}
