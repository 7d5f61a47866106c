/*
 * Asynchronous HTTP helpers that prefix every path with one base address and send through a single
 * shared OkHttpClient. GET requests append the map as query parameters, POST requests send it as a
 * form, and the two upload methods send multipart forms with files typed as image/png. Each method
 * enqueues the call and returns at once; results reach the caller's Callback.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import com.example.yihe.zhuanzhuandashi.App;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class MyOkhttp {
    /**
     * Read once when the class loads, so App.getApp() must already return the app with its client
     * by then.
     */
    private static OkHttpClient okHttpClient = App.getApp().getOkhttp();
    //get请求
    public static void getOkHttp(String url, Map<String,Object> maps, Callback callback){
        // url is a path relative to the base, and may carry a "?" with its first parameter.
        url = "https://api.example/api/"+url;
        // With url "list?type=1" and maps {page: 2}, the request goes to the base plus
        // "list?type=1&page=2".
        StringBuffer urlMap=new StringBuffer();
        //判断集合是否为空
        if (maps!=null&&!maps.isEmpty()){
            //不可为空遍历将集合对象集合进行拼接
            for (Map.Entry<String,Object> map:maps.entrySet()){
                // Each entry is prefixed with "&", so url must already hold a "?". Values are
                // URL-encoded.
                urlMap.append("&");
                //添加
                urlMap.append(map.getKey()+"="+android.net.Uri.encode(String.valueOf(map.getValue())));
            }

        }
        String mapString="";
        String str="";
        //如果拼接结果不为空，则赋值只用于判断业务网址是否为空
        if (urlMap.toString()!=null){
            mapString=urlMap.toString();
            str=url+mapString;
        }
        //判断拼接结果是否为空，如果为空只用原网址
        Request request;
        if (mapString!=""){
            request=new Request.Builder().get().url(str).build();
        }else {
            request=new Request.Builder().get().url(url).build();
        }
        // enqueue returns immediately; OkHttp calls the callback on its own worker thread, not the
        // main thread.
        okHttpClient.newCall(request).enqueue(callback);
    }

    //post请求
    public static void postOkhttp(String url, Map<String,Object> maps, Callback callback){
        url = "https://api.example/api/"+url;
        FormBody.Builder builder=new FormBody.Builder();
        // Both branches build the same request; an empty or null map posts an empty form.
        if (maps==null||maps.isEmpty()){
           FormBody formBody=builder.build();
           Request request=new Request.Builder().url(url).post(formBody).build();
           okHttpClient.newCall(request).enqueue(callback);
        }else {
            for (String key:maps.keySet()){
                // Values go through string concatenation, so a null value is sent as "null".
                builder.add(key,maps.get(key)+"");
            }
            FormBody formBody=builder.build();
            Request request=new Request.Builder().url(url).post(formBody).build();
            okHttpClient.newCall(request).enqueue(callback);
        }
    }

    //上传图片—表单提交单个文件
    public static void postFileOkhttp(String url, Map<String,String> maps, String key, String charSequence, Callback callback){
        url = "https://api.example/api/"+url;
        MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (maps==null||maps.isEmpty()){
            File file=new File(charSequence);
            builder.addFormDataPart(key,file.getPath(), RequestBody.create(MediaType.parse("image/png"),file));
            Request request=new Request.Builder().post(builder.build()).url(url).build();
            okHttpClient.newCall(request).enqueue(callback);
        }else {
            for (String keys:maps.keySet()){
                // Text fields are added before the file part, in the map's iteration order.
                builder.addFormDataPart(keys,maps.get(keys));
            }
            File file=new File(charSequence);
            builder.addFormDataPart(key,file.getPath(), RequestBody.create(MediaType.parse("image/png"),file));
            Request request=new Request.Builder().post(builder.build()).url(url).build();
            okHttpClient.newCall(request).enqueue(callback);
        }
    }

    //上传图片—表单提交多个文件
    public static void postFileOkhttp2(String url, Map<String,String> maps, String key, List<String> list, Callback callback){
        url = "https://api.example/api/"+url;
        MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (maps==null||maps.isEmpty()){
            if (list!=null){
                for (String s:list){
                    File file=new File(s);
                    builder.addFormDataPart(key,file.getName(), RequestBody.create(MediaType.parse("image/png"),file));
                }
            }
            Request request=new Request.Builder().post(builder.build()).url(url).build();
            okHttpClient.newCall(request).enqueue(callback);
        }else {
            for (String keys:maps.keySet()){
                builder.addFormDataPart(keys,maps.get(keys));
            }
            if (list!=null){
                for (String s:list){
                    File file=new File(s);
                    builder.addFormDataPart(key,file.getName(), RequestBody.create(MediaType.parse("image/png"),file));
                }
            }
            Request request=new Request.Builder().post(builder.build()).url(url).build();
            okHttpClient.newCall(request).enqueue(callback);
        }
    }

}
