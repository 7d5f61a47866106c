/*
 * Holds process-wide state for the app. Static fields act as a shared store that activities read
 * and write directly; for example, the pay entry activity sets isVip and reads payMoney and the
 * goods fields. Instance fields, reached through getApp, hold SDK handles, the HTTP client and
 * session values. onCreate records the singleton, creates the bitmap list and builds the allRule
 * suffix string. The client and both IWXAPI handles stay null until their setters run, so callers
 * such as the WeChat entry activities depend on those being called first.
 */
package com.example.yihe.zhuanzhuandashi;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SDCardUtils;
import com.example.yihe.zhuanzhuandashi.bean.BitMapImageBean;
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager;
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yihe.zhuanzhuandashi.utils.MyUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class App extends Application {


    /**
     * Null until onCreate assigns an empty list.
     */
    public static List<BitMapImageBean> bitmaps;
    public static StringBuffer allRule;

    /**
     * Has no initial value, so it is null until assigned; the pay screen sets it back to zero when
     * it closes.
     */
    public static BigDecimal payMoney;

    public static String savepaht = "audioformat";
    /**
     * Each storage path is built once at class load from the SD card root, e.g. root +
     * "/audioformat/record/"; changing savepaht later does not rebuild them.
     */
    public static String APP_RECORD_SAVE_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/" + savepaht + "/record/";
    public static String APP_Image_CaChe = SDCardUtils.getSDCardPathByEnvironment() + "/" + savepaht + "/temp/";
    public static String ZT_DOWN_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/" + savepaht + "/ttf/";


    public static String APP_DOWN_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/" + savepaht + "/down/";
    public static String APP_CACHE_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/" + savepaht + "/downcache/";
    public static String APP_ZIP_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/" + savepaht + "/down/zip/";
    public static String APK_DOWN_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/" + savepaht + "/apk/";
    public static String APP_IMAGE_CACHE_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/" + savepaht + "/imagecache/";

    public static final String WEIXIN_DOWN_PATH2 = SDCardUtils.getSDCardPathByEnvironment() + "/android/data/com.tencent.mm/micromsg/download/";
    public static final String DINGDING_DOWN_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/DingTalk/";
    public static final String QQ_DOWN_PAHT2 = SDCardUtils.getSDCardPathByEnvironment() + "/android/data/com.tencent.mobileqq/tencent/qqfile_recv/";


    /**
     * VIP state is kept as strings, where "0" is the default and a successful payment sets "1".
     */
    public static String isVip = "0";// 判断是否是vip
    public static String vip_type = "0";// vip类型
    public static String vip_times = "0";
    public static String free_times = "0";

    public static String name = "";// 姓名
    public static String vipTime = "";
    public static String vipTimeText = "您尚不是会员";// 用于展示
    public static String head = "";// 头像
    public static String mobile = "";// 手机号
    public static String wxCode = "";// 微信授权码

    public static String wxId = "YOUR_WX_APP_ID";
    public static String qqId = "YOUR_QQ_APP_ID";
    /**
     * Anchored at both ends: a leading 1 followed by exactly ten digits, eleven digits in all.
     */
    public static final String REGEX_MOBILE = "^(1)\\d{10}$";// 手机号正则表达式

    public static int MY_PERMISSION_REQUEST_CODE = 10023;


    public static int mianfeiwenjian = 0;
    public static int Viplimit = 100;
    public static int HintViplimit = 100;
    public static int VipDayCiShu = 0;


    public static int youkelimit = 1;
    public static int userlimit = 1;

    public static int youkecishu = 0;
    public static int usercishu = 0;

    public static int VipShuiYin = 0;
    public static int VipHeBing = 0;
    public static int VipPiLiang = 0;
    public static int OtherFreePage = 1;

    public static String WeekPrice = "9.9";// 周会员价格
    public static String WeekName = "周会员";
    public static String WeekNumber = "5份/日";
    public static String WeekTime = "7天";
    public static String WeekSize = "15";

    public static String CJSize = "100";
    public static String CJTime = "三年";
    public static String CJNumber = "5份/日";

    public static String YearTime = "一年";
    public static String YearNumber = "5份/日";
    public static String YearSize = "50";


    public static String vipName="";



    public static boolean isSuperPack = false;


    public static boolean isVideoOpen = true;


    public static int DrawableTop = 0;
    public static int DrawableBottom = 1;
    public static int DrawableLeft = 2;
    public static int DrawableRight = 3;

    public static String goodsId = "";
    public static String goodsName = "";
    public static int goodsNumber = 1;
    public static String buySingPack="0";


    public static int ASC = 1;
    public static int DESC = 0;
    public static String onkeyId = "";


    private static App app;
    OkHttpClient client;
    private Tencent mTencent;
    private IWXAPI msgApi;
    private IWXAPI msgApi2;
    /**
     * Token and the other session strings start empty, except userId, which starts as "0".
     */
    private String Token = "";
    private String fileNameRule = "";
    private String userId = "0";
    private String appChannel = "";
    private String imei = "";


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getApp returns this instance to any code that runs after the
        // application is created.
        app = this;
        bitmaps = new ArrayList<>();
        // Debug logging is switched on here regardless of build type.
        MyLogUtils.isDebug = true;

        // 所有支持的文件后缀，以 "/" 分隔
        allRule = new StringBuffer();
        allRule.append(FilesImageManager.pdf);
        allRule.append("/");
        allRule.append(FilesImageManager.word);
        allRule.append("/");
        allRule.append(FilesImageManager.ppt);
        allRule.append("/");
        allRule.append(FilesImageManager.excel);
        allRule.append("/");
        allRule.append(FilesImageManager.cad);
        allRule.append("/");
        allRule.append(FilesImageManager.video);
        allRule.append("/");
        allRule.append(FilesImageManager.recording);
        allRule.append("/");
        allRule.append(FilesImageManager.html);
        allRule.append("/");
        // These four suffixes are written as a literal. The last append is
        // FilesImageManager.yasuo, so the string has no trailing slash.
        allRule.append(".epub/.mobi/.txt/.xps");
        allRule.append("/");
        allRule.append(FilesImageManager.image);
        allRule.append("/");
        allRule.append(FilesImageManager.yasuo);
    }

    /**
     * getOkhttp and getClient return the same field, which is null until setClient is called.
     */
    public OkHttpClient getOkhttp() {
        return client;
    }

    public OkHttpClient getClient() {
        return client;
    }


    public static App getApp() {
        return app;
    }


    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getFileNameRule() {
        return fileNameRule;
    }

    /**
     * Returns userId, which is "0" until setUserId runs.
     */
    public String getUserId_2() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public IWXAPI getMsgApi() {
        return msgApi;
    }

    public void setMsgApi(IWXAPI msgApi) {
        this.msgApi = msgApi;
    }

    public Tencent getmTencent() {
        return mTencent;
    }

    public void setmTencent(Tencent mTencent) {
        this.mTencent = mTencent;
    }


    /**
     * 获取渠道，未设置时取默认渠道
     */
    public String getAppChannel() {
        // A null or empty stored channel falls back to MyUtils.getQuDao() on every call, because
        // the fallback is never saved.
        if (TextUtils.isEmpty(appChannel)) {
            return MyUtils.getQuDao();
        }
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public IWXAPI getMsgApi2() {
        return msgApi2;
    }

    public void setMsgApi2(IWXAPI msgApi2) {
        this.msgApi2 = msgApi2;
    }
}
