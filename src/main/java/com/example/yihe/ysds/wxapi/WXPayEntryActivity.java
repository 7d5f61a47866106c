/*
 * Shows a payment result screen and reacts to the WeChat pay callback. onStart obtains the shared
 * IWXAPI and dispatches the intent. onResp acts only on pay responses: on success it marks the
 * user as VIP in App's static state and posts four EventBus events built from App's goods fields,
 * otherwise it shows a toast, and in each case it finishes. onDestroy then resets App.payMoney.
 */
package com.example.yihe.ysds.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.yihe.audioclip.R;
import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.base.BaseActivity;
import com.example.yihe.zhuanzhuandashi.base.BasePresent;
import com.example.yihe.zhuanzhuandashi.event.MainEvent;
import com.example.yihe.zhuanzhuandashi.event.MyEvent;
import com.example.yihe.zhuanzhuandashi.event.OpenVipEvent;
import com.example.yihe.zhuanzhuandashi.event.OrderRecordEvent;
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity<BasePresent> implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Starts at -3 and changes only when a pay response arrives.
     */
    private int StatusCode = -3;
    // 支付结果码：0 支付成功，-2 用户取消
    ImageView pay_result_back;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        // The back image is the on-screen way out, because onKeyDown consumes every key.
        pay_result_back = (ImageView) findViewById(R.id.pay_result_back);
        pay_result_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        api = mApp.getMsgApi();
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected BasePresent createPresenter() {
        return new BasePresent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // api comes from an earlier onStart; setIntent keeps getIntent in step with this intent.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            StatusCode = resp.errCode;
            if (resp.errCode == 0) {
                MyToastUtils.showToast("支付成功");

                App.isVip = "1";
                EventBus.getDefault().post(new OpenVipEvent("exit"));
                EventBus.getDefault().post(new OrderRecordEvent("pay"));
                // App.payMoney and the goods fields must be set before the payment starts;
                // payMoney is read here, before finish leads to onDestroy resetting it.
                EventBus.getDefault().post(new MainEvent("updata", App.payMoney.toString(), "wx", App.goodsId, App.goodsName, App.goodsNumber));
                EventBus.getDefault().post(new MyEvent("pay", App.goodsName));

            } else if (resp.errCode == -2) {
                MyToastUtils.showToast("取消支付");
            } else {
                MyToastUtils.showToast("支付失败!");
            }
            finish();
        }
    }

    // 屏蔽所有按键，包括返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // super.onKeyDown is never called, so default key handling is skipped; the screen closes
        // through the back image or after a pay response.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs whether or not payment succeeded, so a later success event reports zero unless
        // payMoney is set again.
        App.payMoney = new BigDecimal(0);
    }
}
