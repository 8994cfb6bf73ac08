package com.veldelia.asbm.emergencymanager.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.veldelia.asbm.base.basemvp.BaseView;
import com.veldelia.garden.common.bean.ResponseDefaultBean;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the safety-management screens. {@link #dataManager} reaches the service that the
 * base-URL key names (none: the main service, "aqsc" and the other NetContants keys: theirs).
 * getData runs a request on the io scheduler and answers on the main thread.
 */
public class HttpBasePresenter<V extends BaseView> {

    protected Context mContext;
    private V view;
    public DataManager dataManager;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ProgressDialog loading;

    public HttpBasePresenter(Context context, V view) {
        this(context, view, null);
    }

    public HttpBasePresenter(Context context, V view, String baseUrlKey) {
        this.mContext = context;
        this.view = view;
        this.dataManager = new DataManager(context, baseUrlKey);
    }

    public V getView() {
        return view;
    }

    public <T> void getData(Observable<T> observable, BaseDatabridge<T> databridge) {
        getData(observable, databridge, false);
    }

    /**
     * A body whose envelope status is not 200 is refused: its msg is shown and onFailure gets it,
     * so a screen never takes a refused save or delete for done.
     *
     * @param showLoading shows a loading dialog until the answer arrives (first list loads)
     */
    public <T> void getData(Observable<T> observable, final BaseDatabridge<T> databridge, boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        databridge.onFailure(e);
                    }

                    @Override
                    public void onNext(T t) {
                        hideLoading();
                        if (t instanceof ResponseDefaultBean && ((ResponseDefaultBean) t).getStatus() != 200) {
                            String msg = ((ResponseDefaultBean) t).getMsg();
                            if (msg != null && !msg.isEmpty()) {
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }
                            databridge.onFailure(new IllegalStateException(msg));
                            return;
                        }
                        databridge.onSuccess(t);
                    }
                }));
    }

    public void detachView() {
        subscriptions.clear();
        hideLoading();
        view = null;
    }

    private void showLoading() {
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        if (loading == null) {
            loading = new ProgressDialog(mContext);
            loading.setMessage("加载中...");
            loading.setCancelable(true);
        }
        loading.show();
    }

    private void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
