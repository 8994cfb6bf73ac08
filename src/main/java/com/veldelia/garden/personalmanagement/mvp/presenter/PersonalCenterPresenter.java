/*
 * Binds the personal-center view and context to the base presenter and defines no request methods
 * of its own.
 */
package com.veldelia.garden.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.personalmanagement.mvp.view.IPersonalCenterView;

/**
 * 个人中心：切换单位时新建会话（请求由页面通过 dataManager 发起）
 */
public class PersonalCenterPresenter extends BasePresenter<IPersonalCenterView> {

    public PersonalCenterPresenter(Context context, IPersonalCenterView view) {
        super(context, view);
    }
}
