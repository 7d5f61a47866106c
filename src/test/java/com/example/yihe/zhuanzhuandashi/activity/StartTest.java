/*
 * The start page's privacy consent is checked from a fresh state. Refusing asks for confirmation,
 * and backing out of that confirmation returns to the consent dialog with nothing saved. Agreeing
 * stores isXieYi in SPUtils and opens the home page, and a later start with consent already given
 * goes straight to MainActivity. Dialogs are found through ShadowDialog.getLatestDialog, so each
 * lookup gets whichever dialog was shown last.
 */
package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void firstStartAsksConsentThenOpensHome() throws Exception {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        // 不同意 asks again; 再想想 goes back to the privacy dialog
        privacy.findViewById(R.id.dialog_yinsi_nook).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("不同意隐私政策将无法使用本软件，确定退出吗？", ((TextView) hint.findViewById(R.id.dialog_hint2_text)).getText().toString());
        hint.findViewById(R.id.dialog_hint2_cancel).performClick();
        assertFalse(hint.isShowing());
        // Backing out of the confirmation must leave isXieYi false and start no activity.
        assertFalse(SPUtils.getInstance().getBoolean("isXieYi", false));
        assertNull(shadowOf(start).getNextStartedActivity());

        // a finger on 同意, where the agreement text must not cover it
        tap(privacy.findViewById(R.id.dialog_yinsi_ok));
        assertTrue(SPUtils.getInstance().getBoolean("isXieYi", false));
        MainActivity main = next(start, MainActivity.class);
        assertTrue(start.isFinishing());
        RecyclerView grid = main.findViewById(R.id.fragment_home_page_rv);
        assertEquals(8, grid.getAdapter().getItemCount());
    }

    /** A touch at the view's centre on its laid-out window (a 360x640 dp phone). */
    private static void tap(View view) {
        View root = view.getRootView();
        // The root is measured EXACTLY at 720x1280 pixels and laid out from 0,0, so window
        // coordinates and touch coordinates match.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is the window location plus half the size: a 200x80 view at (100, 900) is
        // tapped at (200, 940).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share down time t and the same point, with UP 50 ms later, so the view sees
        // one short press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click that a View posts on ACTION_UP, so its effects are
        // visible when tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusingLeavesTheApp() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yinsi_nook).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint2_ok).performClick();
        // Confirming the exit finishes the start page without opening anything.
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        TestSupport.agreed();
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // With consent already recorded, no dialog may be shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        next(start, MainActivity.class);
    }
}
