/*
 * Contract for the post risk screen: getRequest supplies the list request, showSuccessResult
 * receives the posts, and saveSuccessResult follows a saved edit.
 */
package com.veldelia.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.base.basemvp.BaseView;

import java.util.Map;

/**
 * 岗位安全风险分级管控表
 */
public interface IPostSafetyRiskManageView extends BaseView {

    Map<String, String> getRequest();

    void showSuccessResult(ResponseRoleListBean bean);

    void saveSuccessResult(ResponseDefaultBean bean);
}
