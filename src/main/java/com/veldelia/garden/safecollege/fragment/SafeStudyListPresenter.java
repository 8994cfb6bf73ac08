/*
 * Presenter for SafeStudyListFragment: getStudyList sends the query map through
 * dataManager.getStudyList and hands a successful response to the view's responseStudyList. The
 * failure callback is empty, so the view gets no call when a request fails.
 */
package com.veldelia.garden.safecollege.fragment;

import android.content.Context;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.safecollege.bean.ResponseTabStudyListBean;
import com.veldelia.garden.safecollege.view.ISafeStudyListView;

import java.util.HashMap;

public class SafeStudyListPresenter extends BasePresenter<ISafeStudyListView> {
    public SafeStudyListPresenter(Context context, ISafeStudyListView view) {
        super(context, view);
    }

    public void getStudyList(HashMap<String, String> map) {
        getData(dataManager.getStudyList(map), new BaseDataBridge<ResponseTabStudyListBean>() {
            @Override
            public void onSuccess(ResponseTabStudyListBean bean) {
                getView().responseStudyList(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }
}
