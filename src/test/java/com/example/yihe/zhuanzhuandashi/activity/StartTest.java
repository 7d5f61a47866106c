package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
        assertFalse(SPUtils.getInstance().getBoolean("isXieYi", false));
        assertNull(shadowOf(start).getNextStartedActivity());

        privacy.findViewById(R.id.dialog_yinsi_ok).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("isXieYi", false));
        MainActivity main = next(start, MainActivity.class);
        assertTrue(start.isFinishing());
        RecyclerView grid = main.findViewById(R.id.fragment_home_page_rv);
        assertEquals(8, grid.getAdapter().getItemCount());
    }

    @Test
    public void refusingLeavesTheApp() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yinsi_nook).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint2_ok).performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        TestSupport.agreed();
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        next(start, MainActivity.class);
    }
}
