/*
 * Exposes native getVideoCover(path) returning a Bitmap, loading native-lib at class
 * initialization.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import android.graphics.Bitmap;

/**
 * jni 管理类
 */
public class JniManager {



    public static native Bitmap getVideoCover(String path);//获取视频封面

    static {
        System.loadLibrary("native-lib");
    }

}
