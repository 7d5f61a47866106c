/*
 * Reports user actions as MobclickAgent analytics events through a stateless, lazily created
 * singleton. Most methods build the event id by appending a fixed suffix to the caller's function
 * name. For example, "word" passed to sendConvert becomes "word_convert". The two upload-failure
 * methods send fixed ids instead. The Context is passed straight to MobclickAgent.onEvent.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class YouMengManager {

    private YouMengManager() {

    }

    /**
     * 用于创建单例 YouMengManager
     */
    private volatile static YouMengManager mInstance = null;

    /**
     * DCL 实现单列（双重校验锁）
     */
    public static YouMengManager getInstance() {
        // Double-checked locking; the instance has no fields, so only its identity is shared.
        if (mInstance == null) {
            synchronized (YouMengManager.class) {
                if (mInstance == null) {
                    mInstance = new YouMengManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 文件选择
     */
    public void sendFileSelect(Context mContext, String function) {
        // A null function is joined as the text "null", which gives "null_file_select".
        MobclickAgent.onEvent(mContext, function + "_file_select");
    }

    /**
     * 转换
     */
    public void sendConvert(Context mContext, String function) {
        MobclickAgent.onEvent(mContext, function + "_convert");
    }

    /**
     * 无VIP提示
     */
    public void sendVipHint(Context mContext, String function) {
        MobclickAgent.onEvent(mContext, function + "_vip_hint");
    }

    /**
     * 转换成功
     */
    public void sendConvertSuccess(Context mContext, String function) {
        MobclickAgent.onEvent(mContext, function + "_convert_success");
    }

    /**
     * 转换失败
     */
    public void sendConvertFailure(Context mContext, String function) {
        MobclickAgent.onEvent(mContext, function + "_convert_failure");
    }
  /**
     * 转换超时失败
     */
    public void sendConvertFailureTimeout(Context mContext, String function) {
        MobclickAgent.onEvent(mContext, function + "_convert_failure_timeout");
    }

    /**
     * 无VIP提示跳转VIP
     */
    public void sendVipHintToVip(Context mContext, String function) {
        // The suffix here is _vip_hint_to_open, so the event id does not follow the method name.
        MobclickAgent.onEvent(mContext, function + "_vip_hint_to_open");
    }

    /**
     * 文件详情页
     */
    public void sendFileDetails(Context mContext, String function) {
        MobclickAgent.onEvent(mContext, function + "_file_details");
    }

    /**
     * 上传文件错误
     */
    public void sendUpFileFail(Context mContext) {
        // Has no function prefix, so upload failures from every feature count under one event id.
        MobclickAgent.onEvent(mContext, "up_file_fail");
    }  /**
     * 上传文件服务器错误
     */
    public void sendUpFileServiceFail(Context mContext) {
        // This failure is counted separately from up_file_fail, under its own fixed id.
        MobclickAgent.onEvent(mContext, "up_file_service_fail");
    }
}
