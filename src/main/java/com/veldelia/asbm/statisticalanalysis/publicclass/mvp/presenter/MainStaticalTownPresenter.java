/*
 * Fetches four town-level statistics, for visits, start cards, meetings and emergency cards, for a
 * view implementing IMainStaticalTownView. Each method reads the view's requestHashMap when
 * invoked, sends the matching dataManager request through the inherited getData, and on success
 * passes the typed response bean to one show method on the view. No call depends on another, so
 * they may run in any order or on their own, and each result reaches only its own show method.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownStartCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalTownView;

public class MainStaticalTownPresenter extends HttpBasePresenter<IMainStaticalTownView> {

    /**
     * The view handed to the superclass is what getView returns in the callbacks, so it must
     * provide all four show methods.
     */
    public MainStaticalTownPresenter(Context context, IMainStaticalTownView iView) {
        super(context, iView);
    }
    /**
     * 乡镇走访统计
     *
     */
    public void mainStaticalTownPhysicalExamination(){
        // Parameters come from requestHashMap at the moment of the call; later edits to them apply
        // only to the next request.
        getData(dataManager.mainStaticalTownPhysicalExamination(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalTownPhysicalBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalTownPhysicalBean response) {
                getView().showPhysicalSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 乡镇开工卡统计
     *
     */
    public void mainStaticalTownStartCard(){
        // A successful start-card request yields a ResponseMainStaticalTownStartCardBean, passed
        // to showStartCardSuccessResponse.
        getData(dataManager.mainStaticalTownStartCard(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalTownStartCardBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalTownStartCardBean response) {
                getView().showStartCardSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 乡镇会议统计
     *
     */
    public void mainStaticalTownMeeting(){
        // Shares the request and bean type with
        // MainStaticalTownCompanyListPresenter.mainStaticalTownMeeting, so a change to that
        // response affects both screens.
        getData(dataManager.mainStaticalTownMeeting(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalTownMeetingCardBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalTownMeetingCardBean response) {
                getView().showMeetingSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 乡镇应急预案卡
     *
     */
    public void mainStaticalTownEmergencyCard(){
        // The emergency card statistics come back as a ResponseMainStaticalTownEmergencyCardBean
        // and go to showEmergencyCardSuccessResponse.
        getData(dataManager.mainStaticalTownEmergencyCard(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalTownEmergencyCardBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalTownEmergencyCardBean response) {
                getView().showEmergencyCardSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
