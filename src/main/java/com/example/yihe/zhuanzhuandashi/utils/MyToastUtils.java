/*
 * Toasts shown through ToastUtils. The short and long variants skip empty messages and any message
 * containing either of two token phrases. showToastCenter hands the text and 1500 to
 * MyUtils.BaseSuccessToat.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

public class MyToastUtils {
    /**
     * 短吐司
     */
    public static void showToast(String str) {
        // TextUtils.isEmpty also treats null as empty, so the contains checks never see a null.
        if (!TextUtils.isEmpty(str)
                && !str.contains("token 失效")
                && !str.contains("token 为空") ) {
            ToastUtils.showShort(str);
        }
    }

    /**
     * 长吐司
     */
    public static void showLongToast(String str) {
        if (!TextUtils.isEmpty(str)
                && !str.contains("token 失效")
                && !str.contains("token 为空") ) {
            ToastUtils.showLong(str);
        }
    }


    public static void showToastCenter(String str){
        MyUtils.BaseSuccessToat(str,1500);
    }
}
