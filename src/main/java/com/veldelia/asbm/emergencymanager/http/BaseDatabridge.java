package com.veldelia.asbm.emergencymanager.http;

import com.veldelia.garden.common.network.http.BaseDataBridge;

/**
 * Receives the answer of one request started by {@link HttpBasePresenter#getData}: the parsed body
 * in onSuccess, or the cause in onFailure. It is the garden callback under the name the
 * safety-management screens use.
 */
public interface BaseDatabridge<T> extends BaseDataBridge<T> {
}
