/*
 * Installs itself as the process default uncaught-exception handler and writes each crash, with
 * version and device details, to a daily file. It then passes the crash to the handler it
 * replaced, or ends the process. saveInfo2File appends plain lines to a separate daily file.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.example.yihe.zhuanzhuandashi.App;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes uncaught crashes and MyLog's file lines to App.APP_CACHE_PATH/log/, then hands the crash
 * on to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Skipping when already installed stops a second init from saving this object as the
        // previous handler, which would make uncaughtException call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Saving comes first so the file is written before the previous handler runs.
        saveCrashInfo2File(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    public void saveCrashInfo2File(Throwable ex) {
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw, true));
        // The version name is read only after init has set the context; before that it is empty.
        String info = "version=" + (context == null ? "" : AppUtils.getAppVersionName()) + " brand=" + Build.BRAND
                + " model=" + Build.MODEL + " sdk=" + Build.VERSION.SDK_INT + "\n" + sw;
        MyLogUtils.d("CrashHandler", info);
        write("crash-", info);
    }

    public void saveInfo2File(String info) {
        write("log-", info);
    }

    private void write(String prefix, String text) {
        File dir = new File(App.APP_CACHE_PATH, "log");
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
        // If the directory cannot be created, the text is dropped without any error.
        if (!dir.isDirectory() && !dir.mkdirs()) return;
        // Opens the file in append mode, so a day's crashes or log lines accumulate in one file
        // named prefix plus yyyy-MM-dd plus .txt. Write errors are swallowed so that logging
        // during a crash cannot throw again.
        try (FileWriter w = new FileWriter(new File(dir, prefix + day + ".txt"), true)) {
            w.write(time + " " + text + "\n");
        } catch (Exception ignored) {
        }
    }
}
