/*
 * Runs the app under Robolectric the way a launch would. It resolves the launcher activity through
 * the package manager, builds it, and taps agree in the latest dialog. It then builds the activity
 * that the agree tap started and prints the visible text of both screens. TestSupport.fresh first
 * resets stored preferences and the shared state, and it supplies the backend URL that is printed.
 */
package com.example.yihe.zhuanzhuandashi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not one of the tests): starts the backend stand-in on 127.0.0.1, launches
 * the launcher activity that the manifest names, agrees to the privacy dialog, and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + TestSupport.fresh().url());
        // setPackage keeps the query to this app's own activities; the first match is used.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup() carries the activity through create, start and resume, which is when the privacy
        // dialog is shown.
        Activity start = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        print(info.activityInfo.name + " with its privacy dialog", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.dialog_yinsi_ok).performClick();
        // The agree tap is expected to start the next screen; its intent gives the class to build.
        Intent next = shadowOf(start).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The condition is already true, so this idles the main looper once and runs queued work
        // before printing.
        TestSupport.waitFor(() -> true);
        print(next.getComponent().getClassName(), main.getWindow().getDecorView());
    }

    private static void print(String title, android.view.View view) {
        System.out.println("==== " + title + " ====");
        System.out.println(TestSupport.screenText(view));
    }
}
