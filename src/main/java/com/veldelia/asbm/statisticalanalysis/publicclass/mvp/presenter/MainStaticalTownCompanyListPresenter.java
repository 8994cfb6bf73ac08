/*
 * Loads town-level company lists for four card types, meetings, visits, start cards and emergency
 * cards, for the view that implements IMainStaticalTownCompanyListView. Each method builds its
 * request from the view's requestHashMap when called, passes it to the inherited getData with a
 * typed callback, and on success forwards the response bean to one show method on the view. The
 * calls share no state and need no order, so a screen can issue one or all of them.
 */
package com.veldelia.asbm.statisticalanalysis.publicclass.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.emergencymanager.http.BaseDatabridge;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPostCardCardCompanyListBean;
import com.veldelia.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalTownCompanyListView;

public class MainStaticalTownCompanyListPresenter extends HttpBasePresenter<IMainStaticalTownCompanyListView> {

    /**
     * The view passed here is the one getView hands back inside each success callback.
     */
    public MainStaticalTownCompanyListPresenter(Context context, IMainStaticalTownCompanyListView iView) {
        super(context, iView);
    }

    /**
     * Calls the same dataManager.mainStaticalTownMeeting request and uses the same bean type as
     * MainStaticalTownPresenter; only the receiving view differs.
     */
    public void mainStaticalTownMeeting(){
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
     * The visit list is read as a ResponseMainStaticalTownPhysicalCardCompanyListBean and handed
     * to showPhysicalSuccessResponse.
     */
    public void mainStaticalTownPhysicalCardCompanyList(){
        getData(dataManager.mainStaticalTownPhysicalCardCompanyList(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalTownPhysicalCardCompanyListBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalTownPhysicalCardCompanyListBean response) {
                getView().showPhysicalSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * The start-card list request returns a ResponseMainStaticalTownPostCardCardCompanyListBean
     * and is shown through showPostCardSuccessResponse, not a start-card method, so a change to
     * either name must keep this pairing.
     */
    public void mainStaticalTownStartCardCompanyList(){
        getData(dataManager.mainStaticalTownStartCardCompanyList(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalTownPostCardCardCompanyListBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalTownPostCardCardCompanyListBean response) {
                getView().showPostCardSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void mainStaticalTownEmergencyCardCompanyList(){
        // requestHashMap is taken at call time, so the emergency card list reflects the filters
        // set just before this call.
        getData(dataManager.mainStaticalTownEmergencyCardCompanyList(getView().requestHashMap()), new BaseDatabridge<ResponseMainStaticalTownEmergencyCardCompanyListBean>() {
            @Override
            public void onSuccess(ResponseMainStaticalTownEmergencyCardCompanyListBean response) {
                getView().showEmergencyCardSuccessResponse(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
