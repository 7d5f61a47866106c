/*
 * Lazily builds one shared Retrofit ApiService and rebuilds it when the target URL or App's OkHttp
 * client changes, so a caller of getApi gets a service for the current settings.
 */
package com.example.yihe.zhuanzhuandashi.retrofitService;

import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.request.Api;
import com.example.yihe.zhuanzhuandashi.request.MyInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 后端接口的入口。地址是 Api.Base_Uri，系统属性 backend.url 可以改成别的服务器（例如本机）
 */
public class ApiManage {
    private static ApiService api;
    private static OkHttpClient client;
    private static String baseUrl;

    public static synchronized ApiService getApi() {
        OkHttpClient appClient = App.getApp().getOkhttp();
        // The system property takes precedence over Api.Base_Uri. Retrofit resolves the relative
        // paths in ApiService against this value, so it must end with "/".
        String url = System.getProperty("backend.url", Api.Base_Uri);
        // Rebuilds on first use, on a URL change, or once App's client exists and differs from the
        // cached one. If App's client is null after that, the cached client is kept.
        if (api == null || !url.equals(baseUrl) || (appClient != null && client != appClient)) {
            // 启动页在建好 App 的 client 之前就要请求，先用自己的
            client = appClient != null ? appClient : new OkHttpClient.Builder().addInterceptor(new MyInterceptor())
                    .connectTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS).build();
            baseUrl = url;
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
