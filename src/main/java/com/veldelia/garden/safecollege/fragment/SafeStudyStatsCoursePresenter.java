/*
 * Sends the course statistics list request through BasePresenter's dataManager and getData. A
 * successful reply is passed unchanged to the view's responseStudyList. The failure handler is
 * empty, so a failed request makes no call on the view.
 */
package com.veldelia.garden.safecollege.fragment;

import android.content.Context;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsCourseBean;
import com.veldelia.garden.safecollege.view.ISafeStudyStatsCourseView;

import java.util.HashMap;

public class SafeStudyStatsCoursePresenter extends BasePresenter<ISafeStudyStatsCourseView> {

    public SafeStudyStatsCoursePresenter(Context context, ISafeStudyStatsCourseView view) {
        // The view and context go to BasePresenter together with the string "BASE_ADDRESS_COURSE";
        // getView() later returns this view.
        super(context, view, "BASE_ADDRESS_COURSE");
    }

    /**
     * 培训列表
     */
    public void getStudyList(HashMap<String, Object> map) {
        // The map is passed to getStudyStatsCourse exactly as the fragment built it; paging,
        // sorting and filter keys all come from the caller.
        getData(dataManager.getStudyStatsCourse(map), new BaseDataBridge<ResponseStudyStatsCourseBean>() {

            @Override
            public void onSuccess(ResponseStudyStatsCourseBean bean) {
                getView().responseStudyList(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }
}
