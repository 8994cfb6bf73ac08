/*
 * View callback extending BaseView that receives the user statistics response as a
 * ResponseStudyStatsUserBean.
 */
package com.veldelia.garden.safecollege.view;

import com.veldelia.garden.common.mvp.BaseView;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserBean;

public interface ISafeStudyStatsUserView extends BaseView {
    void responseStudyList(ResponseStudyStatsUserBean responseTabStudyListBean);
}
