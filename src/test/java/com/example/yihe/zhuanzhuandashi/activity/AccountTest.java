package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitFor;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AboutActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.BindPhoneActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.CheHuiActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.CustomerServiceActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.LogOutSuccessActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.LookTextActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.PersonalInforActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.WebViewActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * TestSupport.fresh creates the server once and returns the same instance to every test.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.fresh();
        TestSupport.agreed();
    }

    private static String phone() {
        // Appends 10000000 to 99999998 after 137, an 11-digit number; random values make it
        // unlikely that tests on the shared backend reuse an account.
        return "137" + (10000000 + (int) (Math.random() * 89999999));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private PersonalInforActivity personal(MainActivity main) {
        // The My tab's settings button opens the profile screen, which next builds.
        main.findViewById(R.id.fragment_my_setting).performClick();
        return next(main, PersonalInforActivity.class);
    }

    @Test
    public void profileCopiesTheIdAndSignsOut() throws Exception {
        String phone = phone();
        MainActivity main = LoginTest.signIn(phone, backend);
        PersonalInforActivity me = personal(main);
        assertEquals(phone, text(me.getWindow().getDecorView(), R.id.activity_personal_infor_phone_text));
        me.findViewById(R.id.activity_personal_infor_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) me.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the user id on the clipboard.
        assertEquals(App.getApp().getUserId_2(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        me.findViewById(R.id.activity_personal_infor_openvip).performClick();
        next(me, OpenVipActivity.class);

        // Signing out finishes the profile and clears the token in memory and in preferences, and
        // the My tab goes back to the sign-in label.
        me.findViewById(R.id.activity_personal_infor_exit).performClick();
        assertTrue(me.isFinishing());
        assertEquals("", App.getApp().getToken());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("立即登录", text(main.getWindow().getDecorView(), R.id.fragment_my_name));
    }

    @Test
    public void cancellingTheAccountRemovesItAndSignsOut() throws Exception {
        MainActivity main = LoginTest.signIn(phone(), backend);
        String token = App.getApp().getToken();
        PersonalInforActivity me = personal(main);
        me.findViewById(R.id.activity_personal_infor_zhuxiao).performClick();
        LogOutSuccessActivity cancel = next(me, LogOutSuccessActivity.class);
        RecyclerView reasons = cancel.findViewById(R.id.activity_logout_success_rv);
        // Without a measure and layout the RecyclerView has no child rows to click; the third
        // reason is chosen.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 480, 400);
        reasons.getChildAt(2).performClick();
        cancel.findViewById(R.id.activity_logout_success_tijiao).performClick();
        // Submitting runs asynchronously; the logged-out view appears only after the backend
        // answers.
        waitFor(() -> cancel.findViewById(R.id.activity_logout_success_logout).getVisibility() == View.VISIBLE);
        cancel.findViewById(R.id.activity_logout_success_close).performClick();
        assertTrue(me.isFinishing());
        assertEquals("", App.getApp().getToken());
        // the account is gone: its old token is refused
        App.getApp().setToken(token);
        main.findViewById(R.id.main_tab_home).performClick();
        main.findViewById(R.id.main_tab_my).performClick();
        waitFor(() -> App.getApp().getToken().isEmpty());
    }

    /** Binding attaches the phone to the signed-in account; a phone that another account holds is refused. */
    @Test
    public void bindingAPhoneChecksTheNumberAndVerifiesTheCode() throws Exception {
        String taken = phone();
        personal(LoginTest.signIn(taken, backend)).findViewById(R.id.activity_personal_infor_exit).performClick();
        MainActivity main = LoginTest.signIn(phone(), backend);
        String userId = App.getApp().getUserId_2();
        PersonalInforActivity me = personal(main);
        me.findViewById(R.id.activity_personal_infor_phone).performClick();
        BindPhoneActivity bind = next(me, BindPhoneActivity.class);
        EditText number = bind.findViewById(R.id.activity_bind_phone_phone);
        // Ten digits fail the format check, so no code is requested.
        number.setText("1380013800");
        bind.findViewById(R.id.activity_bind_phone_getcode).performClick();
        waitForToast("请输入正确的手机号!");
        // the code sent at sign-in still blocks a new one for its 60 seconds
        number.setText(taken);
        // The countdown started by sign-in's code is still running on this button.
        assertTrue(text(bind.getWindow().getDecorView(), R.id.activity_bind_phone_getcode).startsWith("重新发送("));
        bind.findViewById(R.id.activity_bind_phone_getcode).performClick();
        // A tap during the countdown sends nothing, so the backend holds no code for the number.
        assertEquals(null, backend.smsCode(taken));
        // The number belongs to the first account, so binding is refused and the screen stays
        // open.
        bindWithCode(bind, taken);
        waitForToast("该手机号已绑定其他账号");
        assertFalse(bind.isFinishing());

        String phone = phone();
        number.setText(phone);
        bindWithCode(bind, phone);
        waitFor(bind::isFinishing);
        assertEquals(userId, App.getApp().getUserId_2());
        // the backend keeps it: the My tab's reload of the profile brings it back
        App.mobile = "";
        main.findViewById(R.id.main_tab_home).performClick();
        main.findViewById(R.id.main_tab_my).performClick();
        waitFor(() -> phone.equals(App.mobile));
    }

    private void bindWithCode(BindPhoneActivity bind, String phone) throws Exception {
        // Advancing the main looper 61 seconds runs out the 60-second countdown, and the button
        // label returns before a new code is requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor(() -> "发送验证码".equals(text(bind.getWindow().getDecorView(), R.id.activity_bind_phone_getcode)));
        bind.findViewById(R.id.activity_bind_phone_getcode).performClick();
        waitFor(() -> backend.smsCode(phone) != null);
        ((EditText) bind.findViewById(R.id.activity_bind_phone_code)).setText(backend.smsCode(phone));
        bind.findViewById(R.id.activity_bind_phone_ok).performClick();
    }

    @Test
    public void withdrawingConsentClearsItAndLeaves() throws Exception {
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.main_tab_my).performClick();
        main.findViewById(R.id.fragment_my_chehui).performClick();
        CheHuiActivity cheHui = next(main, CheHuiActivity.class);
        // assertLeavesApp passes only if the tap ends in System.exit(0).
        TestSupport.assertLeavesApp(() -> cheHui.findViewById(R.id.activity_chehui_ok).performClick());
        // Withdrawing resets the consent flag, so the next start shows the privacy dialog again.
        assertFalse(SPUtils.getInstance().getBoolean("isXieYi", false));
        assertTrue(main.isFinishing());
        Robolectric.buildActivity(StartPageActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yinsi_ok) != null);
    }

    @Test
    public void informationScreensOpenFromTheMyTab() throws Exception {
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.main_tab_my).performClick();
        main.findViewById(R.id.fragment_my_guanyu).performClick();
        AboutActivity about = next(main, AboutActivity.class);
        assertEquals("V 1.0.1", text(about.getWindow().getDecorView(), R.id.activity_about_version));
        main.findViewById(R.id.fragment_my_yinsi).performClick();
        LookTextActivity privacy = next(main, LookTextActivity.class);
        assertTrue(text(privacy.getWindow().getDecorView(), R.id.acitvity_look_text_content).startsWith("音频剪辑大师隐私政策"));
        main.findViewById(R.id.fragment_my_kefu).performClick();
        CustomerServiceActivity service = next(main, CustomerServiceActivity.class);
        assertTrue(TestSupport.screenText(service.getWindow().getDecorView()).contains("会员问题"));
        main.findViewById(R.id.fragment_my_beianhao).performClick();
        WebViewActivity web = next(main, WebViewActivity.class);
        // goToShare starts the file screen with isFlies set to true.
        web.goToShare();
        Intent files = shadowOf(web).getNextStartedActivity();
        assertTrue(files.getBooleanExtra("isFlies", false));
    }
}
