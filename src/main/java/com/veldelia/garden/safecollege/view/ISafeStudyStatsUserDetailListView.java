/*
 * View callback extending BaseView that receives the user detail list response as a
 * ResponseStudyStatsUserDetailListBean.
 */
package com.veldelia.garden.safecollege.view;

import com.veldelia.garden.common.mvp.BaseView;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserDetailListBean;

public interface ISafeStudyStatsUserDetailListView extends BaseView{
    void responseStudyList(ResponseStudyStatsUserDetailListBean responseTabStudyListBean);
}
