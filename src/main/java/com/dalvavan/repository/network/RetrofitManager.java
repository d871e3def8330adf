/*
 * Builds and caches the one ApiService used for all requests, and rebuilds it whenever the
 * configured base URL changes; every request passes through TokenInterceptor, which reads the
 * saved token at send time. Only the synchronized getInstance reads or writes the static fields,
 * so two threads cannot build the client twice.
 */
package com.dalvavan.repository.network;

import android.text.TextUtils;

import com.dalvavan.app.Application;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：所有接口共用一个 ApiService，登录后请求头带上 token
 */
public class RetrofitManager {

    private static final String HOST_NAME = "api";

    private static ApiService sApiService;
    private static String sBaseUrl;

    /**
     * @param apiType 接口类型（各 Interactor 的 API_TYPE），所有接口都在同一服务地址下
     */
    public static synchronized ApiService getInstance(String apiType) {
        String baseUrl = NetWorkConfigUtil.getBaseUrlByHostName(HOST_NAME);
        // Comparing against sBaseUrl makes a changed base URL take effect on the next getInstance
        // call; an ApiService obtained earlier keeps posting to the old URL.
        if (sApiService == null || !baseUrl.equals(sBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .build();
            sApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            sBaseUrl = baseUrl;
        }
        return sApiService;
    }

    /**
     * 已登录时在请求头中加入 token
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = PreferenceUtils.getPrefString(Application.getInstances(), "token", "");
            // An empty or missing token adds no header, and because the token is read on each
            // request, saving or clearing it needs no rebuild.
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }
}
