package com.veldelia.garden.common.network.http;

/**
 * Callback of BasePresenter.getData: every parsed response body goes to onSuccess, whatever its
 * status; network and parse errors go to onFailure. Both run on the main thread.
 */
public interface BaseDataBridge<T> {

    void onSuccess(T t);

    void onFailure(Throwable e);
}
