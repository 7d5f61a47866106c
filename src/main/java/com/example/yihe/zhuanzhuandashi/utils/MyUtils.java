/*
 * Static helpers for formatting sizes and times, building file names and paths, and scanning
 * storage into beans. They also copy shared content into local files and answer device, package
 * and UI queries. formatTimess writes HH:mm:ss.SSS and formatToLong reads that form back. saveData
 * keeps its list in the default preferences.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean;
import com.example.yihe.zhuanzhuandashi.bean.VideoFileBean;
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager;
import com.example.yihe.zhuanzhuandashi.manager.SearchFileManger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * 通用工具：时间与大小格式、文件扫描与路径、设备与界面
 */
public class MyUtils {

    /** 扩展名（不含点，原样大小写），没有时为 "" */
    public static String getFileType(String path) {
        if (path == null) return "";
        // Only the last path segment is searched, so a dot in a folder name is ignored: "a.b/c"
        // gives "" and "x/song.tar.gz" gives "gz".
        String name = getUrlFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** 路径的最后一段，含扩展名 */
    public static String getUrlFileName(String path) {
        if (path == null) return "";
        // With no slash the index is -1, so the whole string is returned. A trailing slash gives
        // "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String FormetFileSize(long size) {
        // "#.00" prints two decimals, so 1536 gives "1.50KB" and 1048576 gives "1.00MB". Zero and
        // negative sizes give "0B".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size <= 0) return "0B";
        if (size < 1024) return size + "B";
        if (size < 1048576) return df.format(size / 1024.0) + "KB";
        if (size < 1073741824) return df.format(size / 1048576.0) + "MB";
        return df.format(size / 1073741824.0) + "GB";
    }

    /** 秒 → HH:mm:ss */
    public static String formatLongToTimeStr(long second) {
        // Hours are not wrapped at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    public static String formatLongToTimeStr(int second) {
        return formatLongToTimeStr((long) second);
    }

    /** 秒 → HH:mm:ss，给 ffmpeg 的时间参数 */
    public static String formatTime(int second) {
        return formatLongToTimeStr((long) second);
    }

    /** 毫秒 → mm:ss，满一小时为 HH:mm:ss */
    public static String stringForTime2(long ms) {
        long second = ms / 1000;
        // Uses whole seconds only, so 1999 ms shows "00:01" and 65000 shows "01:05". From
        // 3,600,000 ms the hour form is used.
        if (second >= 3600) return formatLongToTimeStr(second);
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }

    public static String stringForTime2(int ms) {
        return stringForTime2((long) ms);
    }

    public static String stringForTime(long ms) {
        return stringForTime2(ms);
    }

    /** 毫秒 → ffmpeg 时间 HH:mm:ss.SSS；formatToLong 是它的逆 */
    public static String formatTimess(long ms) {
        // 3725042 ms gives "01:02:05.042"; the milliseconds are the remainder after whole seconds,
        // zero-padded to three digits.
        return String.format(Locale.CHINA, "%s.%03d", formatLongToTimeStr(ms / 1000), ms % 1000);
    }

    /** HH:mm:ss[.SSS]（也接受 mm:ss 或秒数）→ 毫秒 */
    public static long formatToLong(String time) {
        if (TextUtils.isEmpty(time)) return 0;
        String[] parts = time.trim().split(":");
        double seconds = 0;
        // Each colon multiplies the running total by 60, so "01:02:05.042" becomes
        // (1×60+2)×60+5.042 = 3725.042 s, and "90" alone is 90 s. A non-numeric part throws
        // NumberFormatException.
        for (String part : parts) seconds = seconds * 60 + Double.parseDouble(part);
        // Rounding absorbs floating-point error, so 3725.042 s yields exactly 3725042 ms.
        return Math.round(seconds * 1000);
    }

    public static long cdTime(long start, long end) {
        // Negative when end comes before start; the result is not clamped.
        return end - start;
    }

    /** 时长标签：毫秒 → mm:ss 或 HH:mm:ss */
    public static String formatTimess1(Long ms) {
        // A null duration is shown as "00:00".
        return stringForTime2(ms == null ? 0 : ms);
    }

    public static String getDateName() {
        // Has second resolution, so two calls in the same second return the same name; saveText
        // resolves that clash with cheCkName.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    public static String getRandomCode(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Draws each character independently from 62 letters and digits. A length of 0 or less
        // returns "".
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    public static void creatDirectory(String path) {
        File dir = new File(path);
        // The result of mkdirs is ignored, so a failure shows up only when the directory is used.
        if (!dir.exists()) dir.mkdirs();
    }

    /** 应用专属的外部存储目录（末尾不带 /） */
    public static String getCachePath(String type) {
        Context context = App.getApp();
        // An empty type means the root of the app's external files area. getExternalFilesDir gives
        // null when external storage is unavailable, and then the internal files directory is used
        // instead.
        File dir = context.getExternalFilesDir(TextUtils.isEmpty(type) ? null : type);
        if (dir == null) dir = new File(context.getFilesDir(), type);
        return dir.getAbsolutePath();
    }

    /** dir 里不重名的文件名：重名时在扩展名前加 (1)、(2)… */
    public static String cheCkName(String name, String dir) {
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        String end = dot < 0 ? "" : name.substring(dot);
        String result = name;
        // Tries the name itself, then base(1)end, base(2)end and so on, always built from the
        // original base. With "a.mp3" and "a(1).mp3" present, the result is "a(2).mp3", and a name
        // without a dot gets the suffix at the end. Existence is checked only at this moment, so a
        // file created later can still clash.
        for (int i = 1; new File(dir, result).exists(); i++) {
            result = base + "(" + i + ")" + end;
        }
        return result;
    }

    /** 记下一个生成的文件（名称或路径、时间、名称或扩展名） */
    public static void saveData(String name, long time, String end) {
        SPUtils sp = SPUtils.getInstance();
        // Reads the whole JSON list stored under "saveData" in the default preferences, appends
        // one triple and writes the whole list back. The list only grows, and each call costs time
        // in proportion to its size.
        List<String[]> list = new Gson().fromJson(sp.getString("saveData", "[]"), new TypeToken<List<String[]>>() {
        }.getType());
        list.add(new String[]{name, String.valueOf(time), end});
        sp.put("saveData", new Gson().toJson(list));
    }

    /** 文字存成 App.APP_DOWN_PATH 下不重名的 prefix+时间.txt 并记录；失败时为 null */
    public static File saveText(String prefix, String text) {
        // cheCkName adds a numbered suffix on a name clash, which also covers two saves within the
        // same second.
        File file = new File(App.APP_DOWN_PATH, cheCkName(prefix + getDateName() + ".txt", App.APP_DOWN_PATH));
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        } catch (Exception e) {
            // On a write failure nothing is recorded and the caller gets null.
            return null;
        }
        // The record holds the full path, the current time in milliseconds and the bare file name.
        saveData(file.getPath(), System.currentTimeMillis(), file.getName());
        return file;
    }

    public static void updateGallery(Context context, String path) {
        // Starts an asynchronous scan with no MIME type and no completion callback, so the file
        // may not appear in the media library right away.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** 把文件登记进媒体库；不存在的文件不登记 */
    public static void updateMediaLibraryInsert(Context context, String path) {
        File file = new File(path);
        if (!file.isFile()) return;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // MediaStore keeps DATE_MODIFIED in seconds, hence the division of the millisecond value.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        try {
            // Inserts into the audio collection whatever the file type. A failed insert is
            // ignored, and the scan below still runs.
            context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception ignored) {
        }
        updateGallery(context, path);
    }

    /** 媒体文件时长（毫秒），读不到时为 0 */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata value is milliseconds as text. A missing value or any failure gives 0,
            // and the retriever is released in every case.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** 扫描存储中扩展名属于 type 的音频文件 */
    public static List<FileInForBean> getAudioFile(String type) {
        List<FileInForBean> list = new ArrayList<>();
        String end = FilesImageManager.getInstance().getEndName(type);
        // Each match has its duration read by opening a MediaMetadataRetriever, so the call blocks
        // until every file is read and its cost grows with the file count.
        for (File file : SearchFileManger.searchAudioFiles(new File(SDCardUtils.getSDCardPathByEnvironment()), end)) {
            FileInForBean bean = new FileInForBean();
            bean.setName(file.getName());
            bean.setPath(file.getAbsolutePath());
            bean.setSize(file.length());
            bean.setTime(file.lastModified());
            bean.setDuration(getLocalVideoDuration(file.getAbsolutePath()));
            list.add(bean);
        }
        return list;
    }

    /** 扫描存储中扩展名在 end（以 / 分隔）里的视频文件 */
    public static List<VideoFileBean> getVideoFile(String end) {
        List<VideoFileBean> list = new ArrayList<>();
        // Reads each file's duration the same way getAudioFile does; the empty third argument is
        // passed as is.
        for (File file : SearchFileManger.searchVideoFiles(new File(SDCardUtils.getSDCardPathByEnvironment()), end, "")) {
            VideoFileBean bean = new VideoFileBean();
            bean.setFileName(file.getName());
            bean.setPath(file.getAbsolutePath());
            bean.setModfiedTime(file.lastModified());
            bean.setSize(file.length());
            bean.setDuration(getLocalVideoDuration(file.getAbsolutePath()));
            list.add(bean);
        }
        return list;
    }

    /** Android Q 及以上：content Uri 的内容复制到缓存目录，返回其路径 */
    public static String uriToFileApiQ(Context context, Uri uri) {
        if (uri == null) return "";
        // A file Uri is returned as its path without copying.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        // The fallback name is the current millisecond time plus the extension mapped from the
        // MIME type. The provider's display name replaces it when one is given.
        String name = "share_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) name = cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        // An existing cache file with the same name is overwritten, because FileOutputStream
        // truncates it.
        File out = new File(context.getExternalCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream. Any error
            // returns "" and can leave a partial file behind.
            for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    /** Android N–P：同样复制到缓存目录 */
    public static String getFilePathFromURI(Context context, Uri uri) {
        // Delegates unchanged, so it behaves exactly like uriToFileApiQ on every version.
        return uriToFileApiQ(context, uri);
    }

    /** 旧系统：从媒体库读 DATA 列 */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) return "";
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Reads the first row's DATA column; a null value there is returned as null, not "".
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception ignored) {
        }
        return "";
    }

    public static int getStatusBarHeight(Context context) {
        return getStatusBarHeight(context.getResources());
    }

    public static int getStatusBarHeight() {
        // Uses system resources rather than an app context, so app-level resource overrides do not
        // apply.
        return getStatusBarHeight(Resources.getSystem());
    }

    private static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the framework dimension by name and returns 0 when the id is missing.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** 不能用透明、浅色状态栏的系统 */
    public static boolean isPhoneScreenException() {
        // True below API level 23.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // Reads the framework's config_showNavigationBar flag; the result is false when the flag
        // is not found.
        return id > 0 && rs.getBoolean(id);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void setTextDrawable(TextView view, Drawable left, Drawable right) {
        // setCompoundDrawables draws with the bounds already set, so each drawable gets its
        // intrinsic size first. The top and bottom drawables are cleared.
        if (left != null) left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        if (right != null) right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        view.setCompoundDrawables(left, null, right, null);
    }

    /** 居中的成功提示 */
    public static void BaseSuccessToat(String text, int duration) {
        View view = LayoutInflater.from(App.getApp()).inflate(R.layout.layout_toast4, null);
        ((TextView) view.findViewById(R.id.layout_toast4_text)).setText(text);
        Toast toast = new Toast(App.getApp());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Only durations above 2000 ms get LENGTH_LONG; exactly 2000 gives LENGTH_SHORT.
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    public static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed, so callers can pass one that may already be gone.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        if (permissions == null) return;
        // The outcome arrives in the activity's onRequestPermissionsResult under
        // App.MY_PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, permissions, App.MY_PERMISSION_REQUEST_CODE);
    }

    /** 打开本应用的系统设置页 */
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets this start from a non-activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getPhoneBrand() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getPackageName() {
        return App.getApp().getPackageName();
    }

    /** 设备标识：ANDROID_ID */
    public static String getIMEI() {
        String id = Settings.Secure.getString(App.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "", so this method never returns null.
        return id == null ? "" : id;
    }

    /** 没有设备标识时的随机标识 */
    public static String getIMEI2() {
        // Returns a fresh 32-character hex string on each call, so the value stays stable only if
        // the caller stores it.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isQQClientAvailable(Context context) {
        // True when either of two fixed client package names is installed.
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWXAppInstalled() {
        // False when App has no message API object; otherwise that object's own install check
        // decides.
        return App.getApp().getMsgApi() != null && App.getApp().getMsgApi().isWXAppInstalled();
    }

    /** 微信支持支付的版本 */
    public static boolean isWXSupport() {
        // Compares the supported API level reported by the message API with a fixed minimum.
        return App.getApp().getMsgApi() != null && App.getApp().getMsgApi().getWXAppSupportAPI() >= 0x21020001;
    }

    /** 渠道名（清单的 QUDAO），同时设给 App */
    public static String getQuDao() {
        String channel = getAdId("QUDAO");
        // As a side effect, stores the channel on App, which AdUtils.isHuaWeiChannel reads through
        // getAppChannel.
        App.getApp().setAppChannel(channel);
        return channel;
    }

    /** 清单 meta-data 里的 id，没有时为 "" */
    public static String getAdId(String key) {
        try {
            ApplicationInfo info = App.getApp().getPackageManager()
                    .getApplicationInfo(App.getApp().getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // Meta-data may not be text; a numeric value, for example, comes back as an Integer,
            // so String.valueOf turns 123 into "123". A missing key or bundle gives "".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
