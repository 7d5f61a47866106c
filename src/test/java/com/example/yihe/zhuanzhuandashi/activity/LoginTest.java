/*
 * Covers sign-in from the My tab by phone and SMS code, against the BackendServer that
 * TestSupport.fresh() returns. The public static signIn helper takes that backend so other test
 * classes can sign in the same way. It reads the issued code from the server and waits until App
 * holds both a token and the masked phone number. The other tests check that the token survives a
 * restart through SPUtils, that a bad number or an unticked agreement sends no code, that one-key
 * sign-in falls back to the SMS dialog, and that an expired stored token is cleared.
 */
package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitFor;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.yihe.zhuanzhuandashi.App;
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

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.fresh();
        TestSupport.agreed();
    }

    /** From the start to the My tab, signed in by phone and SMS code. */
    public static MainActivity signIn(String phone, BackendServer backend) throws Exception {
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        // Opening the My tab and then tapping its header layout is what shows the login dialog
        // read below.
        main.findViewById(R.id.main_tab_my).performClick();
        main.findViewById(R.id.fragment_my_head_layout).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.dialog_login_other_phone_editText)).setText(phone);
        ((CheckBox) login.findViewById(R.id.activity_login_CheckBox)).setChecked(true);
        // The agreement box is ticked before requesting the code; without it the request is
        // refused, as the second test shows.
        login.findViewById(R.id.dialog_login_get_code).performClick();
        // Polls the backend until it has issued a code for this phone, then types that code into
        // the dialog.
        waitFor(() -> backend.smsCode(phone) != null);
        ((TextView) login.findViewById(R.id.dialog_login_other_phone_code_editText)).setText(backend.smsCode(phone));
        // No submit button is clicked, so entering the code is expected to complete sign-in by
        // itself; for 13800138000 the masked name is "138" + "****" + "8000" = "138****8000". The
        // phone must have at least 7 characters.
        waitFor(() -> !App.getApp().getToken().isEmpty() && App.name.equals(phone.substring(0, 3) + "****" + phone.substring(7)));
        return main;
    }

    @Test
    public void newUserSignsInBySmsCodeAndStaysSignedIn() throws Exception {
        MainActivity main = signIn("13800138000", backend);
        waitFor(() -> "138****8000".contentEquals(((TextView) main.findViewById(R.id.fragment_my_name)).getText()));
        // The token in memory must equal the one stored under the "token" key in SPUtils.
        assertEquals(App.getApp().getToken(), SPUtils.getInstance().getString("token"));

        // the next start restores the session and reloads the profile
        App.getApp().setToken("");
        // Clears both in-memory values, so the next MainActivity can only get them back from
        // storage and the server.
        App.name = "";
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SPUtils.getInstance().getString("token"), App.getApp().getToken());
        again.findViewById(R.id.main_tab_my).performClick();
        waitFor(() -> "138****8000".contentEquals(((TextView) again.findViewById(R.id.fragment_my_name)).getText()));
    }

    @Test
    public void wrongPhoneAndUntickedAgreementAreRefused() throws Exception {
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.main_tab_my).performClick();
        main.findViewById(R.id.fragment_my_head_layout).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        EditText phone = login.findViewById(R.id.dialog_login_other_phone_editText);
        // "2380013800" has 10 digits and starts with 2, so it is refused before any agreement
        // check.
        phone.setText("2380013800");
        login.findViewById(R.id.dialog_login_get_code).performClick();
        waitForToast("请输入正确的手机号!");
        // A valid 11-digit number now passes the format check but is refused because the agreement
        // box was never ticked.
        phone.setText("13800138001");
        login.findViewById(R.id.dialog_login_get_code).performClick();
        waitForToast("请先同意协议");
        // No code was ever issued, so neither refusal reached the server.
        assertEquals(null, backend.smsCode("13800138001"));
    }

    /** The carrier's one-key sign-in finds no SIM here and falls back to the SMS dialog. */
    @Test
    public void oneKeySignInFallsBackToSms() throws Exception {
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        // Called directly on the activity; the test then waits for the no-SIM toast and for the
        // SMS dialog, found by its phone field.
        main.oneKeyLogin();
        waitForToast("请使用有手机卡的手机");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_login_other_phone_editText) != null);
    }

    @Test
    public void anExpiredTokenIsCleared() throws Exception {
        // Stores a token before MainActivity is built, so the activity starts with it, and opening
        // the My tab is expected to clear it both in memory and in storage.
        SPUtils.getInstance().put("token", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_my).performClick();
        waitFor(() -> App.getApp().getToken().isEmpty());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertNotNull(main);
    }
}
