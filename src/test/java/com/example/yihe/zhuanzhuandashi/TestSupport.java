package com.example.yihe.zhuanzhuandashi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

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
        if (backend == null) backend = new BackendServer(0);
        System.setProperty("backend.url", backend.url());
        return backend;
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
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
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
