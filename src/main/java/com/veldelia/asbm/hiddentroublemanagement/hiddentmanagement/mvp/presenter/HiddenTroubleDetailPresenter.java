/*
 * Turns the detail screen's requests into dataManager calls and hands each successful reply back
 * to IHiddenTroubleDetailView. getHiddenTroubleInfo wraps the id in a one-key map and delivers the
 * record to showInfo. retrofication and accept pass the caller's map on unchanged and share step,
 * so both end in stepSuccessResult.
 */
package com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.base.basebean.ResponseDefaultBean;
import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.veldelia.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleDetailView;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 隐患详情、整改和验收presenter
 */
public class HiddenTroubleDetailPresenter extends HttpBasePresenter<IHiddenTroubleDetailView> {

    public HiddenTroubleDetailPresenter(Context context, IHiddenTroubleDetailView iHiddenTroubleDetailView) {
        super(context, iHiddenTroubleDetailView);
    }

    /**
     * 隐患详情
     */
    public void getHiddenTroubleInfo(String id) {
        // The body carries only the id key, e.g. {id=12}.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        getData(dataManager.getHiddenTroubleInfo(map), new BaseDatabridge<ResponseHiddenTroubleInfoBean>() {
            @Override
            public void onSuccess(ResponseHiddenTroubleInfoBean bean) {
                getView().showInfo(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 隐患整改 {id, reform, user_id}
     */
    public void retrofication(Map<String, String> body) {
        step(dataManager.hiddenTroubleRetrofication(body));
    }

    /**
     * 隐患验收 {id, user_id}
     */
    public void accept(Map<String, String> body) {
        step(dataManager.hiddenTroubleAccept(body));
    }

    /**
     * Shared by the two state-changing calls; the view cannot tell from the callback which of them
     * succeeded, only that one did.
     */
    private void step(Observable<ResponseDefaultBean> observable) {
        getData(observable, new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().stepSuccessResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
