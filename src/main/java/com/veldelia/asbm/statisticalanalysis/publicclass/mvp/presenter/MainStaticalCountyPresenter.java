/*
 * Requests four county-wide statistics, for meetings, visits, start-up cards and emergency cards,
 * through the inherited dataManager. Each method reads its query parameters from the view's
 * requestHashMap at call time, passes the request and a typed callback to the inherited getData,
 * and on success hands the response bean to the matching show method on the view. The four calls
 * share no state, so they can run in any order or alone, and each result reaches the view only
 * through its own callback.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyEmergencyBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyMeetingBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyStartUpCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalCountyView;

public class MainStaticalCountyPresenter extends HttpBasePresenter<IMainStaticalCountyView> {

    /**
     * The view goes to HttpBasePresenter; the callbacks below reach it through getView, so it must
     * implement all four show methods.
     */
    public MainStaticalCountyPresenter(Context context, IMainStaticalCountyView iView) {
        super(context, iView);
    }

    /**
     * 全县统计
     *
     */
    public void mainStaticalCountyMeeting(){
        // requestHashMap is read when this call starts, so parameters the view changes afterwards
        // take effect only on the next request.
        getData(dataManager.mainStaticalCountyMeeting(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalCountyMeetingBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalCountyMeetingBean response) {
                getView().showMeetingSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 全县走访统计
     *
     */
    public void mainStaticalCountyPhysicalExamination(){
        // The visit statistics arrive as a ResponseMainStaticalCountyPhysicalBean and go to
        // showPhysicalSuccessResponse.
        getData(dataManager.mainStaticalCountyPhysicalExamination(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalCountyPhysicalBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalCountyPhysicalBean response) {
                getView().showPhysicalSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 全县开工卡统计
     *
     */
    public void mainStaticalCountyStartCard(){
        // The start-card request returns a ResponseMainStaticalCountyStartUpCardBean, delivered
        // through showStartCardSuccessResponse.
        getData(dataManager.mainStaticalCountyStartCard(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalCountyStartUpCardBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalCountyStartUpCardBean response) {
                getView().showStartCardSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 全县应急预案卡
     *
     */
    public void mainStaticalCountyEmergencyCard(){
        // Same flow for emergency cards: the view's current parameters go in, and the
        // ResponseMainStaticalCountyEmergencyBean comes out through
        // showEmergencyCardSuccessResponse.
        getData(dataManager.mainStaticalCountyEmergencyCard(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalCountyEmergencyBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalCountyEmergencyBean response) {
                getView().showEmergencyCardSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
