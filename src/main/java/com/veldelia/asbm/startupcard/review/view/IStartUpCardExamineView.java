/*
 * View contract for StartUpCardReviewExaminePresenter: it reads requestStartUpCardExamineHashMap
 * when sending and passes the reply bean to showStartUpCardExamineResult.
 */
package com.veldelia.asbm.startupcard.review.view;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;

import java.util.Map;

/**
 * 审核动工卡
 */
public interface IStartUpCardExamineView extends BaseView {
    Map<String, String> requestStartUpCardExamineHashMap();

    void showStartUpCardExamineResult(ResponseStartUpCardExamineBean bean);
}
