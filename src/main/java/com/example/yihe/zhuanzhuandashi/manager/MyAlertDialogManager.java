/*
 * Process-wide singleton whose remove method takes an activity and does nothing with it.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import android.app.Activity;

/**
 * 页面销毁时关闭它登记的弹窗；本应用的弹窗都由页面自己关闭，没有登记的
 */
public class MyAlertDialogManager {
    private static final MyAlertDialogManager INSTANCE = new MyAlertDialogManager();

    public static MyAlertDialogManager getInstance() {
        return INSTANCE;
    }

    public void remove(Activity activity) {
    }
}
