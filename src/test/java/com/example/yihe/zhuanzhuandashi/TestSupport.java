package com.example.yihe.zhuanzhuandashi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SDCardUtils;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/** Shared by the tests: the backend stand-in on 127.0.0.1, waiting for async work, reading screens. */
public final class TestSupport {
    private static BackendServer backend;

    private TestSupport() {
    }

    /**
     * A fresh install (SPUtils keeps its preferences across tests, so they are cleared) talking to the
     * backend stand-in: one for the whole run, found by the app through backend.url.
     */
    public static synchronized BackendServer fresh() throws Exception {
        SPUtils.getInstance().clear();
        // EventBus's default bus is static too: screens of earlier tests must not hear this one's events
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // App's membership fields are static and outlive a test
        App.isVip = "0";
        App.VipPiLiang = 0;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a phone's shared storage, and the app's uid is its package's
        ShadowEnvironment.addExternalDir("emulated");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        if (backend == null) backend = new BackendServer(0);
        System.setProperty("backend.url", backend.url());
        return backend;
    }

    /**
     * An audio (or, with a picture, video) file made by ffmpeg from its test sources under the shared
     * storage; the length is registered with Robolectric's media shadows, the device decoder's part.
     */
    public static File media(String relativePath, int seconds, boolean video, boolean sound) throws Exception {
        File file = new File(SDCardUtils.getSDCardPathByEnvironment(), relativePath);
        file.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-v", "error", "-y"));
        if (video) cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds));
        if (sound) cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=frequency=440:sample_rate=16000:duration=" + seconds));
        cmd.add(file.getPath());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new AssertionError("ffmpeg failed for " + file);
        registerMedia(file.getPath(), seconds * 1000);
        return file;
    }

    public static File audio(String relativePath, int seconds) throws Exception {
        return media(relativePath, seconds, false, true);
    }

    public static void registerMedia(String path, int durationMs) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** Full access to the shared storage, as the user grants it in the system settings. */
    public static void storageAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** ffprobe's reading of a media file: its duration in seconds, or -1. */
    public static double duration(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", file.getPath()).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        return p.waitFor() == 0 && !out.isEmpty() ? Double.parseDouble(out) : -1;
    }

    /** ffmpeg's mean volume of a file in dB. */
    public static double meanVolume(File file) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-")
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("mean_volume: (-?[0-9.]+) dB").matcher(out);
        if (!m.find()) throw new AssertionError("no volume for " + file);
        return Double.parseDouble(m.group(1));
    }

    /** The surface of a VideoPlayerIJK came up, as it does on screen. */
    public static void surfaceReady(ViewGroup player) {
        SurfaceView surface = (SurfaceView) player.getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
            callback.surfaceChanged(surface.getHolder(), 0, 480, 320);
        }
    }

    /** Home screen, a tool button, its file list, and a tap on the named file: the tool's screen. */
    public static <T extends Activity> T openTool(int homeButton, String fileName, Class<T> tool) throws Exception {
        Activity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        main.findViewById(homeButton).performClick();
        FileListActivity list = next(main, FileListActivity.class);
        RecyclerView rv = list.findViewById(R.id.activity_file_list_rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        tapRow(rv, R.id.item_files_list3_name, fileName);
        return next(list, tool);
    }

    /** Lays the list out and taps the row whose text view nameId reads name; the names of all rows. */
    public static List<String> tapRow(RecyclerView rv, int nameId, String name) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(nameId)).getText().toString());
            if (names.get(i).equals(name)) rv.getChildAt(i).performClick();
        }
        return names;
    }

    /** Runs the action and checks that it leaves the app through System.exit(0). */
    public static void assertLeavesApp(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            action.run();
            throw new AssertionError("the app did not leave");
        } catch (SecurityException left) {
            if (!"exit 0".equals(left.getMessage())) throw left;
        } finally {
            System.setSecurityManager(before);
        }
    }

    /** The privacy consent given, as after a first start. */
    public static void agreed() {
        SPUtils.getInstance().put("isXieYi", true);
    }

    /** Runs the main looper and waits (up to 60 s) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting (last toast: " + latestToast() + ")");
            Thread.sleep(20);
        }
    }

    /** Waits for a toast with this text (utilcode's ToastUtils shows it in a view of its own). */
    public static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(latestToast()));
    }

    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return screenText(toast.getView()).trim();
    }

    /** Starts the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every text on screen, in order: what a person reads. */
    public static String screenText(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }
}
