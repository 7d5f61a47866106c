/*
 * Each test signs in a new random phone number against the BackendServer returned by
 * TestSupport.fresh, opens the VIP screen from the my page and waits for three packages. Payment
 * results come either from PayTask.answer, which the paid test replaces and tearDown restores, or
 * from a PayResp passed straight to WXPayEntryActivity. The checks cover App.isVip, the backend's
 * order list, the order record screen and the MainEvent posted on EventBus.
 */
package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitFor;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.example.yihe.ysds.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.OrderRecordActivity;
import com.example.yihe.zhuanzhuandashi.event.MainEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * PayTask.answer is static, so the value it holds when the test object is made is kept here
     * and put back in tearDown, keeping one test's paid answer out of the others.
     */
    private final Function<String, Map<String, String>> unpaid = PayTask.answer;
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.fresh();
        TestSupport.agreed();
        // 10000000 plus a value below 89999999 always has 8 digits, giving an 11-digit number
        // starting with 139 that seldom repeats between runs.
        main = LoginTest.signIn("139" + (10000000 + (int) (Math.random() * 89999999)), backend);
    }

    @After
    public void tearDown() {
        PayTask.answer = unpaid;
    }

    private OpenVipActivity openVip() throws Exception {
        main.findViewById(R.id.fragment_my_vip).performClick();
        OpenVipActivity vip = next(main, OpenVipActivity.class);
        RecyclerView packs = vip.findViewById(R.id.activity_open_vip_rv);
        waitFor(() -> packs.getAdapter() != null && packs.getAdapter().getItemCount() == 3);
        return vip;
    }

    /** Each payment gets its own unpaid answer, and both orders show in 订单记录. */
    @Test
    public void unpaidOrdersAreRecorded() throws Exception {
        // Orders are counted before and after, so only the two made here matter.
        int before = backend.orders().size();
        OpenVipActivity vip = openVip();
        assertEquals("立即开通￥68", ((TextView) vip.findViewById(R.id.activity_open_vip_ok)).getText().toString());
        vip.findViewById(R.id.activity_open_vip_ok).performClick();
        waitForToast("请先同意协议");
        vip.findViewById(R.id.activity_open_vip_check).performClick();
        vip.findViewById(R.id.activity_open_vip_weixin).performClick();
        vip.findViewById(R.id.activity_open_vip_ok).performClick();
        // With no WeChat installed the attempt ends in this toast, yet it still adds an order to
        // the backend, as the count of two below requires.
        waitForToast("该设备没有安装微信!");
        vip.findViewById(R.id.activity_open_vip_alipay).performClick();
        vip.findViewById(R.id.activity_open_vip_ok).performClick();
        // The PayTask answer left in place gives 用户中途取消, and the user stays non-VIP.
        waitForToast("用户中途取消");
        assertEquals("0", App.isVip);
        assertEquals(before + 2, backend.orders().size());

        main.findViewById(R.id.fragment_my_dingdan).performClick();
        OrderRecordActivity orders = next(main, OrderRecordActivity.class);
        waitFor(() -> "共2笔订单".contentEquals(((TextView) orders.findViewById(R.id.activity_order_record_number)).getText()));
        String screen = TestSupport.screenText(orders.getWindow().getDecorView());
        // The whole screen text is passed as the failure message, so a failure shows what the
        // order screen displayed.
        assertTrue(screen, screen.contains("微信 · 未支付") && screen.contains("支付宝 · 未支付"));
    }

    /** With the payment stand-in set to paid by this test, the app turns VIP and tells its screens. */
    @Test
    public void aPaidOrderMakesTheUserVip() throws Exception {
        // For any order info, the replacement answer returns a map whose resultStatus is 9000.
        PayTask.answer = orderInfo -> {
            Map<String, String> paid = new HashMap<>();
            paid.put("resultStatus", "9000");
            paid.put("memo", "");
            return paid;
        };
        MainEventCatcher listener = new MainEventCatcher();
        // The catcher is registered before the VIP screen opens and unregistered after the success
        // toast, so it holds the MainEvent sent during payment and stays off the bus for later
        // tests.
        EventBus.getDefault().register(listener);
        OpenVipActivity vip = openVip();
        vip.findViewById(R.id.activity_open_vip_check).performClick();
        vip.findViewById(R.id.activity_open_vip_ok).performClick();
        waitForToast("支付成功");
        EventBus.getDefault().unregister(listener);
        assertEquals("1", App.isVip);
        assertEquals("年会员", listener.event.getGoodsName());
        assertEquals("68", listener.event.getMoney());
        assertTrue(vip.isFinishing());
        assertEquals("年度会员", ((TextView) main.findViewById(R.id.fragment_my_vip_tag)).getText().toString());
    }

    public static class MainEventCatcher {
        MainEvent event;

        @Subscribe
        public void on(MainEvent event) {
            this.event = event;
        }
    }

    /** WeChat's answer to a payment that the user cancelled there. */
    @Test
    public void weChatsCancelledPaymentLeavesTheUserUnpaid() throws Exception {
        openVip();
        // WeChat's reply is simulated by building WXPayEntryActivity and calling onResp with a
        // PayResp whose errCode is ERR_USER_CANCEL.
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        result.onResp(cancelled);
        waitForToast("取消支付");
        assertTrue(result.isFinishing());
        assertEquals("0", App.isVip);
    }

    @Test
    public void buyingAsksToSignInFirst() throws Exception {
        OpenVipActivity vip = openVip();
        // Clearing the token after the packages have loaded makes the purchase ask for a sign-in,
        // shown as a dialog that holds the dialog_login_other_phone_editText view.
        App.getApp().setToken("");
        vip.findViewById(R.id.activity_open_vip_check).performClick();
        vip.findViewById(R.id.activity_open_vip_ok).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_login_other_phone_editText) != null);
    }
}
