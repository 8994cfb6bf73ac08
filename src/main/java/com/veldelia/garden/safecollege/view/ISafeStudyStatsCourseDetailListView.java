/*
 * View callback extending BaseView that receives the course detail list response as a
 * ResponseStudyStatsCourseDetailListBean.
 */
package com.veldelia.garden.safecollege.view;

import com.veldelia.garden.common.mvp.BaseView;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsCourseDetailListBean;

public interface ISafeStudyStatsCourseDetailListView extends BaseView{
    void responseStudyList(ResponseStudyStatsCourseDetailListBean responseTabStudyListBean);
}
