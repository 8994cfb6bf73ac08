/*
 * View callback extending BaseView that receives the course statistics response as a
 * ResponseStudyStatsCourseBean.
 */
package com.veldelia.garden.safecollege.view;

import com.veldelia.garden.common.mvp.BaseView;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsCourseBean;

public interface ISafeStudyStatsCourseView extends BaseView {
    void responseStudyList(ResponseStudyStatsCourseBean responseTabStudyListBean);
}
