/*
 * Holds ad slot ids and per-slot on/off switches in static mutable fields that other code writes,
 * plus checks built on those switches and on the app's channel and title.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import android.content.Context;

import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.R;

/**
 * 广告位 id（清单 meta-data）与服务器下发的各广告位开关（"1" 为开）
 */
public class AdUtils {
    /**
     * These start empty and stay so until some caller assigns them.
     */
    public static String KAI_PING_ID = "";
    public static String BANNER_ID = "";
    public static String BANNER_ID2 = "";
    public static String CHA_PING_ID = "";
    public static String JI_LI_ID = "";
    public static String XINXI_LIU = "";

    /**
     * Each switch starts as "0". Only the exact string "1" counts as on, so values such as " 1" or
     * "true" read as off.
     */
    public static String ANDRIOD_FILE_LIBRARY_1 = "0";
    public static String ANDRIOD_FILE_LIBRARY_2 = "0";
    public static String ANDRIOD_MY_1 = "0";
    public static String ANDRIOD_MY_2 = "0";
    public static String ANDRIOD_CONVERT_1 = "0";
    public static String ANDRIOD_CONVERT_2 = "0";
    public static String ANDRIOD_LOGOUT_1 = "0";
    public static String ANDRIOD_LOGOUT_2 = "0";
    public static String ANDRIOD_CHOICE_FILE_1 = "0";
    public static String ANDRIOD_CHOICE_FILE_2 = "0";
    public static String ANDRIOD_STIMULATE_1 = "0";
    public static String ANDRIOD_STIMULATE_2 = "0";
    public static String ANDRIOD_HOME_BANNER_1 = "0";
    public static String ANDRIOD_HOME_BANNER_2 = "0";
    public static String ANDRIOD_STARTUP_1 = "0";
    public static String ANDRIOD_STARTUP_2 = "0";

    public static boolean isHuaWeiChannel() {
        // The constant comes first in the comparison, so a null channel gives false instead of
        // throwing.
        return "华为应用市场".equals(App.getApp().getAppChannel());
    }

    /** 激励视频两个广告位都没开 */
    public static boolean isNoVideo() {
        // True when neither switch equals "1". For example, "0" and "2" give true, while "1" and
        // "0" give false.
        return !"1".equals(ANDRIOD_STIMULATE_1) && !"1".equals(ANDRIOD_STIMULATE_2);
    }

    /** PDF 转换器马甲包 */
    public static boolean isPDFMaJia(Context context) {
        // Compares the app's title_name string resource with one fixed title, so the result
        // depends on which resources the build includes.
        return "转转大师PDF转换器".equals(context.getString(R.string.title_name));
    }

    /** 压缩马甲包：本音频包不是 */
    public static boolean isZZYSMaJia(Context context) {
        return false;
    }

    /** 图片格式马甲包：本音频包不是 */
    public static boolean isPhoneImageGeShiMaJia(Context context) {
        return false;
    }

    /** 审核期的测试数据开关：本包没有 */
    public static boolean checkTestData() {
        return false;
    }
}
