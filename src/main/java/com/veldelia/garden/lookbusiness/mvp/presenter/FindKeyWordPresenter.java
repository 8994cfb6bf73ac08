/*
 * Presenter for the keyword view. The constructor hands the context and the FindKeyWordView to
 * BasePresenter, and the two public methods have empty bodies, so calling them has no effect.
 */
package com.veldelia.garden.lookbusiness.mvp.presenter;

import android.content.Context;

import com.veldelia.garden.common.mvp.BasePresenter;
import com.veldelia.garden.lookbusiness.mvp.view.FindKeyWordView;

public class FindKeyWordPresenter extends BasePresenter<FindKeyWordView> {
    public FindKeyWordPresenter(Context mContext, FindKeyWordView view) {
        super(mContext, view);
    }

    /**
     * TODO 查询关键词
     * */
    public void findBusinessSearch(){

    }

    /**
     * TODO 添加关键词
     * */
    public void findBusinessAdd(){

    }
}
