/*
 * Builds and caches Retrofit services for the safety-management API, one per resolved base URL.
 * getInstance first turns a key into a URL through baseUrl, where a domain set by the user in
 * shared preferences overrides every key. It then reuses or creates the helper for that URL, and
 * getServer hands out that helper's service proxy.
 */
package com.veldelia.asbm.emergencymanager.http;

import android.content.Context;

import com.veldelia.asbm.base.constant.NetContants;
import com.veldelia.garden.common.network.constant.NetConstants;
import com.veldelia.garden.common.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit service per base URL. The domain that the user configured under
 * {@link NetConstants#USER_BASEURL} serves every key when it is set; otherwise the key picks its
 * NetContants host.
 */
public class RetrofitHelper {

    /**
     * Keyed by the resolved URL, not the key: with a user domain set, every key maps to the same
     * helper. It is read and written only inside the synchronized getInstance.
     */
    private static final Map<String, RetrofitHelper> INSTANCES = new HashMap<>();

    private final RetrofitService mRetrofitService;

    private RetrofitHelper(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash, so each address that
        // reaches here has to end in one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mRetrofitService = retrofit.create(RetrofitService.class);
    }

    public static synchronized RetrofitHelper getInstance(Context context, String baseUrlKey) {
        // Resolved on each call, so after the user domain changes the next call builds a new
        // helper; the earlier helpers stay in the map.
        String baseUrl = baseUrl(context, baseUrlKey);
        RetrofitHelper helper = INSTANCES.get(baseUrl);
        if (helper == null) {
            helper = new RetrofitHelper(baseUrl);
            INSTANCES.put(baseUrl, helper);
        }
        return helper;
    }

    public RetrofitService getServer() {
        return mRetrofitService;
    }

    private static String baseUrl(Context context, String key) {
        String userBaseUrl = SpUtils.getString(context, NetConstants.USER_BASEURL, "");
        if (userBaseUrl != null && !userBaseUrl.isEmpty()) {
            return userBaseUrl;
        }
        // equals is called on the constant, so a null key falls through to BASE_ADDRESS, as does
        // any key that is not listed.
        if (NetContants.USER_URL_AQSC.equals(key)) {
            return NetContants.BASE_ADDRESS_AQSC;
        } else if (NetContants.USER_URL_RUNBA.equals(key)) {
            return NetContants.BASE_ADDRESS_RUNBA;
        } else if (NetContants.USER_URL_GS.equals(key)) {
            return NetContants.BASE_ADDRESS_GS;
        } else if (NetContants.USER_URL_WEB.equals(key)) {
            return NetContants.WEB_VIEW_BASE_ADDRESS;
        }
        return NetContants.BASE_ADDRESS;
    }
}
