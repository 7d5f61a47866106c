/*
 * An OkHttp interceptor that adds the current token and channel as query parameters and the
 * version code and token as headers to each request it sees. It then reads a copy of the response
 * body. If that body parses as BaseSocketBean with code 401, it clears the token both in App and
 * in SPUtils, so later requests carry an empty token. The response is returned unchanged either
 * way.
 */
package com.example.yihe.zhuanzhuandashi.request;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.bean.BaseSocketBean;
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class MyInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();//原始http请求
        HttpUrl baseUrl = originalRequest.url();
        String channel = App.getApp().getAppChannel();

        // The "" + joins turn a null token or channel into the text "null" rather than failing.
        HttpUrl url = baseUrl.newBuilder()
                .addQueryParameter("token", "" + App.getApp().getToken())
                .addQueryParameter("channel", "" + channel)
                .build();

        Request headRequest = originalRequest.newBuilder()
                .addHeader("version", "" + AppUtils.getAppVersionCode())
                .addHeader("token", "" + App.getApp().getToken())
                .url(url)
                .build();
        Response response = chain.proceed(headRequest);
        BufferedSource source = response.body().source();
        // The whole body is buffered in memory, and a clone is read, so the caller still receives
        // the full, unconsumed body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = Charset.forName("UTF-8");
        // The body is decoded as UTF-8 whatever the Content-Type header says.
        String result = buffer.clone().readString(charset);
        try {
            // Bodies that are not JSON, or that do not fit the bean, throw here, and the empty
            // catch lets the response pass through untouched.
            BaseSocketBean baseSocketBean = new Gson().fromJson(result, BaseSocketBean.class);
            if (baseSocketBean != null) {
                // Only the code field in the body is checked, not the HTTP status line.
                if (baseSocketBean.getCode() == 401) {
                    //Token过期 清空本地保存的token
                    MyLogUtils.testLog("code==" + baseSocketBean.getCode());
                    App.getApp().setToken("");
                    // The token is also cleared in persistent storage so that a restart does not
                    // restore the expired one.
                    SPUtils.getInstance().put("token","");
                }
            }
        } catch (Exception e) {
        }

        return response;
    }
}
