/*
 * Sends the user detail statistics request through BasePresenter's dataManager and getData. On
 * success the reply bean goes unchanged to the view's responseStudyList. The empty failure handler
 * means an error makes no call on the view.
 */
package com.veldelia.garden.safecollege.fragment;

import android.content.Context;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserDetailListBean;
import com.veldelia.garden.safecollege.view.ISafeStudyStatsUserDetailListView;

import java.util.HashMap;

public class SafeStudyStatsUserDetailListPresenter extends BasePresenter<ISafeStudyStatsUserDetailListView> {

    public SafeStudyStatsUserDetailListPresenter(Context context, ISafeStudyStatsUserDetailListView view) {
        // Passes the context, the view and the string "BASE_ADDRESS_COURSE" to BasePresenter,
        // which makes the view available through getView().
        super(context, view, "BASE_ADDRESS_COURSE");
    }

    /**
     * 培训列表
     */
    public void getStudyList(HashMap<String, String> map) {
        // Unlike the course presenter, this one takes a String-to-String map and passes it to
        // getStudyStatsUserDetail as it is.
        getData(dataManager.getStudyStatsUserDetail(map), new BaseDataBridge<ResponseStudyStatsUserDetailListBean>() {

            @Override
            public void onSuccess(ResponseStudyStatsUserDetailListBean bean) {
                getView().responseStudyList(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }
}
