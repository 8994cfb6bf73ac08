package com.veldelia.garden.common.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.veldelia.garden.common.network.constant.NetConstants;
import com.veldelia.garden.common.network.http.BaseDataBridge;
import com.veldelia.garden.common.network.manage.DataManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter base: owns the DataManager of one base URL and runs its requests.
 */
public class BasePresenter<V extends BaseView> {

    public DataManager dataManager;
    private Context context;
    private V view;
    /* requests still running, dropped when the view goes away */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
        this.dataManager = new DataManager(context);
    }

    /**
     * @param baseUrlKey the name of a NetConstants host ("BASE_ADDRESS_COURSE", ...),
     *                   NetConstants.USER_BASEURL for the user service, or a URL itself
     */
    public BasePresenter(Context context, V view, String baseUrlKey) {
        this.context = context;
        this.view = view;
        this.dataManager = new DataManager(context, baseUrlOf(baseUrlKey));
    }

    private static String baseUrlOf(String key) {
        if (key.startsWith("http")) {
            return key;
        }
        if (NetConstants.USER_BASEURL.equals(key)) {
            return NetConstants.BASE_ADDRESS_USER;
        }
        try {
            return (String) NetConstants.class.getField(key).get(null);
        } catch (Exception e) {
            return NetConstants.BASE_ADDRESS;
        }
    }

    public V getView() {
        return view;
    }

    public <T> void getData(Observable<T> observable, BaseDataBridge<T> bridge) {
        getData(observable, bridge, false);
    }

    /**
     * Subscribes on the io scheduler and answers on the main thread. With showProgress a blocking
     * progress dialog stays up until the request ends.
     */
    public <T> void getData(Observable<T> observable, final BaseDataBridge<T> bridge, boolean showProgress) {
        final ProgressDialog dialog = showProgress && context instanceof Activity
                ? ProgressDialog.show(context, null, "加载中...", true, false) : null;
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                })
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        bridge.onFailure(e);
                    }

                    @Override
                    public void onNext(T t) {
                        try {
                            bridge.onSuccess(t);
                        } catch (RuntimeException e) {
                            // a fault of the callback itself is no request error: let it surface
                            throw new OnErrorNotImplementedException(e);
                        }
                    }
                }));
    }

    /**
     * Stops the requests still running; called when the view is destroyed.
     */
    public void detachView() {
        subscriptions.clear();
    }
}
