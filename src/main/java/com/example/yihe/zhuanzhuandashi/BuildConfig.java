package com.example.yihe.zhuanzhuandashi;

import com.example.yihe.audioclip.R;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.yihe.audioclip";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "other_xiaomiaudio";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.1";
    // Fields from product flavor: other_xiaomiaudio
    public static final Integer ABOUT = R.mipmap.logo11;
    public static final Integer LAUNCH = R.drawable.startpage;
    public static final Integer LOGO2 = R.drawable.logo7;
}
