/*
 * Static wrappers that each make one platform call: building a notification channel, opening a zip
 * file with a chosen charset, setting a window's display-cutout mode, and requesting runtime
 * permissions from two activity types; two methods have empty bodies.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import android.app.NotificationChannel;
import android.view.WindowManager;

import com.example.yihe.zhuanzhuandashi.activity.ui.activity.SpeechTranscriberActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.RecordingToTextActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ApiModelHelper {
    public static NotificationChannel createNotificationChannel(
            String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * The charset decodes entry names and comments inside the archive; the file is opened at once,
     * so an unreadable or non-zip file throws IOException here.
     */
    public static ZipFile createZipFile(final File file, Charset charset) throws IOException {
        return new ZipFile(file, charset);
    }


    public static void empty() {
    }


    public static void emptyAlt() {
    }

    /**
     * Only the field on the given params is set; it affects the window once these params are
     * applied to it.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }

    /**
     * The outcome arrives in the activity's onRequestPermissionsResult, tagged with the same
     * requestCode.
     */
    public static void requestPermissions(SpeechTranscriberActivity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(RecordingToTextActivity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
