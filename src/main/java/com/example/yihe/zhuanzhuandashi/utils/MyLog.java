/*
 * Level-gated wrapper over android.util.Log. A single static LOG_LEVEL, changed by setLogLevel,
 * gates every v, d, i, w and e method: verbose needs 5, debug 4, info 3, warn 2, error 1.
 * e(Object, Exception) also writes the stack trace to logcat and hands the exception to
 * CrashHandler to save to a file. f always writes to CrashHandler's file, whatever the level.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import android.content.Context;
import android.util.Log;

import com.example.yihe.zhuanzhuandashi.App;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * 日志记录
 */
public class MyLog {

    /**
     * With the default of 2, warnings and errors are printed; setting 0 or below silences every
     * gated method.
     */
    private static int  LOG_LEVEL = 2;

    public static void setLogLevel(int logLevel){
        LOG_LEVEL = logLevel;
    }
    public static void v(String TAG, String msg) {
        if(LOG_LEVEL >= 5){
            Log.v(TAG, msg);
        }
    }

    public static void v(String TAG, String msg, Throwable ex) {
        if(LOG_LEVEL >= 5){
            Log.v(TAG, msg, ex);
        }
    }

    public static void d(String TAG, String msg) {
        if(LOG_LEVEL >= 4){
            Log.d(TAG, msg);
        }
    }

    public static void d(String TAG, String msg, Throwable ex) {
        if(LOG_LEVEL >= 4){
            Log.d(TAG, msg, ex);
        }
    }

    public static void i(String TAG, String msg) {
        if(LOG_LEVEL >= 3){
            Log.i(TAG, msg);
        }
    }

    static void i(String TAG, String msg, Throwable ex) {
        if(LOG_LEVEL >= 3){
            Log.i(TAG, msg, ex);
        }
    }

    public static void w(String TAG, String msg) {
        if(LOG_LEVEL >= 2){
            Log.w(TAG, msg);
        }

    }

    public static void w(String TAG, String msg, Throwable ex) {
        if(LOG_LEVEL >= 2){
            Log.w(TAG, msg, ex);
        }
    }

    public static void e(String TAG,String msg) {
        if(LOG_LEVEL >= 1){
            Log.e(TAG, msg);
            Context context = App.getApp().getApplicationContext();
            if (context != null) {
                Map<String, String> data = new HashMap<>();
                data.put("tag", TAG);
                data.put("msg", msg);
            }
        }
    }

    /**
     * The tag is the string itself, or the class name of any other object. A null object or any
     * failure, including in CrashHandler, is swallowed, so nothing is logged.
     */
    public static void e(Object object,Exception ex) {
        if(LOG_LEVEL >= 1){
            try {
                String TAG = "未命名";
                if(object instanceof String){
                    TAG = (String)object;
                }else{
                    TAG = object.getClass().getName();
                }
                StringWriter sw = new StringWriter();
                // The full trace is rendered into sw, so logcat receives it as one message.
                PrintWriter pw = new PrintWriter(sw, true);
                ex.printStackTrace(pw);
                e(TAG, sw.toString());
                CrashHandler.getInstance().saveCrashInfo2File(ex);
            }catch (Exception e){
            }
        }
    }

    public static void f(String TAG, String msg) {
        CrashHandler.getInstance().saveInfo2File("["+TAG+"]"+msg);
    }


    /**
     * Unlike e(Object, Exception), this overload only writes to logcat and saves nothing to a
     * file.
     */
    public static void e(String TAG, String msg, Throwable ex) {
        if(LOG_LEVEL >= 1){
            Log.e(TAG, msg, ex);
        }
    }


}
