/*
 * Retrofit description of the backend calls. Each is a form-encoded POST whose @Field names become
 * the body keys, and each returns an RxJava Observable that sends the request only when
 * subscribed. Gson parses each reply into the bean type named in the signature.
 */
package com.example.yihe.zhuanzhuandashi.retrofitService;

import com.example.yihe.zhuanzhuandashi.bean.AdOpenBean;
import com.example.yihe.zhuanzhuandashi.bean.BannerBean;
import com.example.yihe.zhuanzhuandashi.bean.BaseSocketBean;
import com.example.yihe.zhuanzhuandashi.bean.BuyPackBean;
import com.example.yihe.zhuanzhuandashi.bean.FileCountBean;
import com.example.yihe.zhuanzhuandashi.bean.LoginBean;
import com.example.yihe.zhuanzhuandashi.bean.MyBean;
import com.example.yihe.zhuanzhuandashi.bean.OrderListBean;
import com.example.yihe.zhuanzhuandashi.bean.PackageListBean;
import com.example.yihe.zhuanzhuandashi.bean.SinglePackageBean;
import com.example.yihe.zhuanzhuandashi.bean.VideoOpenBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 后端接口；回复都是 {code, msg, data}，code 1 成功，401 token 失效
 */
public interface ApiService {
    /**
     * Channel-only lookup whose reply is a VideoOpenBean, a list of entries that each carry an
     * is_ad string.
     */
    @FormUrlEncoded
    @POST("app/checkVideoOpen")
    Observable<VideoOpenBean> checkVideoOpen(@Field("channel") String channel);

    /**
     * An argument passed as null, here or in the other calls, is left out of the form body rather
     * than sent as text.
     */
    @FormUrlEncoded
    @POST("app/actionlog")
    Observable<BannerBean> actionlog(@Field("channel") String channel, @Field("type") String type);

    @FormUrlEncoded
    @POST("app/getAdOpen")
    Observable<AdOpenBean> getAdOpen(@Field("platform") String platform, @Field("channel") String channel);

    /**
     * All five values are strings, so flags such as is_vip and is_today go out exactly as the
     * caller formats them; nothing here converts booleans.
     */
    @FormUrlEncoded
    @POST("user/getCount")
    Observable<FileCountBean> getCount(@Field("imei") String imei, @Field("type") String type, @Field("is_vip") String isVip,
                                       @Field("is_login") String isLogin, @Field("is_today") String isToday);

    @FormUrlEncoded
    @POST("user/getMy")
    Observable<MyBean> getMy(@Field("token") String token, @Field("channel") String channel, @Field("package_name") String packageName);

    /**
     * Takes nine same-typed string fields in a fixed order, so swapping two arguments still
     * compiles and sends the wrong values without any error.
     */
    @FormUrlEncoded
    @POST("file/createFileRecord")
    Observable<BaseSocketBean> createFileRecord(@Field("file_key") String fileKey, @Field("file_name") String fileName,
                                                @Field("source") String source, @Field("title") String title,
                                                @Field("file_size") String fileSize, @Field("channel") String channel,
                                                @Field("imei") String imei, @Field("phone_brand") String phoneBrand,
                                                @Field("package_name") String packageName);

    /**
     * Identifies the record only by file_key, with status sent as free text.
     */
    @FormUrlEncoded
    @POST("file/upFileRecord")
    Observable<BaseSocketBean> upFileRecord(@Field("file_key") String fileKey, @Field("status") String status);

    /**
     * The reply maps to PackageListBean, whose data list stays null when the server omits it.
     */
    @FormUrlEncoded
    @POST("pay/getPackageList")
    Observable<PackageListBean> getPackageList(@Field("token") String token, @Field("channel") String channel,
                                               @Field("package_name") String packageName);

    @FormUrlEncoded
    @POST("pay/getSinglePackage")
    Observable<SinglePackageBean> getSinglePackage(@Field("token") String token);

    /**
     * num is sent as text like every other field, so a count of 2 must be passed as "2". pack_id,
     * pay_type and handle_type go out unchanged.
     */
    @FormUrlEncoded
    @POST("pay/buyPack")
    Observable<BuyPackBean> buyPack(@Field("pack_id") String packId, @Field("num") String num, @Field("pay_type") String payType,
                                    @Field("channel") String channel, @Field("pack_name_id") String packNameId,
                                    @Field("phone_brand") String phoneBrand, @Field("token") String token,
                                    @Field("handle_type") String handleType);

    @FormUrlEncoded
    @POST("pay/getOrderList")
    Observable<OrderListBean> getOrderList(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/logOff")
    Observable<BaseSocketBean> logOff(@Field("token") String token, @Field("reason") String reason);

    /**
     * The login calls onelogin, mobilelogin and thirdlogin all reply as LoginBean.
     */
    @FormUrlEncoded
    @POST("user/onelogin")
    Observable<LoginBean> onelogin(@Field("access_token") String accessToken, @Field("package_name") String packageName,
                                   @Field("out_id") String outId, @Field("channel") String channel);

    /**
     * mobile and event go out as given; this side does no format check on the number.
     */
    @FormUrlEncoded
    @POST("sms/getCode")
    Observable<BaseSocketBean> getCode(@Field("mobile") String mobile, @Field("event") String event,
                                       @Field("package_name") String packageName);

    @FormUrlEncoded
    @POST("user/mobilelogin")
    Observable<LoginBean> getLoginInfor(@Field("mobile") String mobile, @Field("captcha") String captcha,
                                        @Field("channel") String channel, @Field("package_name") String packageName);

    @FormUrlEncoded
    @POST("user/bindmobile")
    Observable<BaseSocketBean> bindMobile(@Field("token") String token, @Field("mobile") String mobile,
                                          @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST("user/thirdlogin")
    Observable<LoginBean> getWxLoginInfor(@Field("code") String code, @Field("platform") String platform,
                                          @Field("channel") String channel, @Field("package_name") String packageName);

    /**
     * Keyed only by the device id string, with no token, and the reply is just the base bean.
     */
    @FormUrlEncoded
    @POST("user/syncunLogin")
    Observable<BaseSocketBean> syncunLogin(@Field("imei") String imei);
}
