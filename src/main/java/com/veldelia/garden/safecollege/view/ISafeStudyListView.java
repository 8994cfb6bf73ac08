/*
 * Callback, on top of BaseView, through which a ResponseTabStudyListBean study-list response is
 * delivered.
 */
package com.veldelia.garden.safecollege.view;

import com.veldelia.garden.common.mvp.BaseView;
import com.veldelia.garden.safecollege.bean.ResponseTabStudyListBean;

public interface ISafeStudyListView extends BaseView {
    void responseStudyList(ResponseTabStudyListBean responseTabStudyListBean);
}
