/*
 * getStudyList sends the query map through dataManager.getStudyStatsCourseDetail and passes a
 * successful ResponseStudyStatsCourseDetailListBean to the view's responseStudyList. A failed
 * request produces no call on the view.
 */
package com.veldelia.garden.safecollege.fragment;

import android.content.Context;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsCourseDetailListBean;
import com.veldelia.garden.safecollege.view.ISafeStudyStatsCourseDetailListView;

import java.util.HashMap;

public class SafeStudyStatsCourseDetailListPresenter extends BasePresenter<ISafeStudyStatsCourseDetailListView> {
    public SafeStudyStatsCourseDetailListPresenter(Context context, ISafeStudyStatsCourseDetailListView view) {
        // Passes "BASE_ADDRESS_COURSE" as BasePresenter's third argument, which
        // SafeStudyListPresenter leaves out.
        super(context, view, "BASE_ADDRESS_COURSE");
    }

    public void getStudyList(HashMap<String, String> map) {
        getData(dataManager.getStudyStatsCourseDetail(map), new BaseDataBridge<ResponseStudyStatsCourseDetailListBean>() {
            @Override
            public void onSuccess(ResponseStudyStatsCourseDetailListBean bean) {
                getView().responseStudyList(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }
}
