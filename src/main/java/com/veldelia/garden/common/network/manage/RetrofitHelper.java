/*
 * Caches one Retrofit service per base URL. getInstance takes the domain stored under
 * NetConstants.USER_BASEURL or, failing that, the URL passed in, and adds a trailing slash. It
 * builds a client only when that URL has no entry yet. Each service uses a plain OkHttpClient,
 * Gson for bodies and RxJava call adapters.
 */
package com.veldelia.garden.common.network.manage;

import android.content.Context;

import com.veldelia.garden.common.network.constant.NetConstants;
import com.veldelia.garden.common.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit service per base URL. A domain the user configured (SharedPreferences key
 * NetConstants.USER_BASEURL) replaces the base URL of every service.
 */
public class RetrofitHelper {

    /**
     * Keyed by the final URL with its slash. Entries are only ever added, so each distinct URL
     * keeps its helper for the life of the process.
     */
    private static final Map<String, RetrofitHelper> INSTANCES = new HashMap<>();
    private final RetrofitService mRetrofitService;

    private RetrofitHelper(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mRetrofitService = retrofit.create(RetrofitService.class);
    }

    public static RetrofitHelper getInstance(Context context) {
        return getInstance(context, NetConstants.BASE_ADDRESS);
    }

    /**
     * synchronized so two threads asking for the same new URL do not both build a helper for it.
     */
    public static synchronized RetrofitHelper getInstance(Context context, String baseUrl) {
        String url = SpUtils.getString(context, NetConstants.USER_BASEURL, "");
        if (url.isEmpty()) {
            url = baseUrl;
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        RetrofitHelper helper = INSTANCES.get(url);
        if (helper == null) {
            helper = new RetrofitHelper(url);
            INSTANCES.put(url, helper);
        }
        return helper;
    }

    public RetrofitService getServer() {
        return mRetrofitService;
    }
}
