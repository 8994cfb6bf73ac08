/*
 * Binds an IGetSubTownsView to the shared HTTP presenter base and adds no methods of its own.
 */
package com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.presenter;

import android.content.Context;

import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubTownsView;

/**
 * 乡镇街道的presenter（政府端公司列表持有，未发起请求）
 */
public class GetSubTownsPresenter extends HttpBasePresenter<IGetSubTownsView> {

    public GetSubTownsPresenter(Context context, IGetSubTownsView view) {
        super(context, view);
    }
}
