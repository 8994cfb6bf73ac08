/*
 * Presenter for the person statistics list. It is created with the view and the key
 * "BASE_ADDRESS_COURSE" for its base class. getStudyList sends the parameter map through
 * dataManager.getStudyStatsUser and passes a successful reply to the view's responseStudyList.
 */
package com.veldelia.garden.safecollege.fragment;

import android.content.Context;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.safecollege.bean.ResponseStudyStatsUserBean;
import com.veldelia.garden.safecollege.view.ISafeStudyStatsUserView;

import java.util.HashMap;

public class SafeStudyStatsUserPresenter extends BasePresenter<ISafeStudyStatsUserView> {
    public SafeStudyStatsUserPresenter(Context context, ISafeStudyStatsUserView view) {
        super(context, view, "BASE_ADDRESS_COURSE");
    }

    public void getStudyList(HashMap<String, String> map) {
        // The map is passed on unchanged, so the keys built in loadData are exactly the request
        // parameters.
        getData(dataManager.getStudyStatsUser(map), new BaseDataBridge<ResponseStudyStatsUserBean>() {

            @Override
            public void onSuccess(ResponseStudyStatsUserBean data) {
                getView().responseStudyList(data);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
}
