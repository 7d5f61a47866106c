/*
 * Receives WeChat SDK callbacks for a login authorization and passes the resulting code on to the
 * rest of the app. onStart fetches the shared IWXAPI from the application and dispatches the
 * launching intent, which calls back into onResp. onResp shows a toast, keeps the code on success
 * and always finishes, and onDestroy then posts the kept code as a WXLoginEvent.
 */
package com.example.yihe.ysds.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yihe.zhuanzhuandashi.base.BaseActivity;
import com.example.yihe.zhuanzhuandashi.base.BasePresent;
import com.example.yihe.zhuanzhuandashi.event.WXLoginEvent;
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity<BasePresent> implements IWXAPIEventHandler {

    private IWXAPI api;

    ImageView pay_result_back;
    TextView pay_result_title;

    /**
     * Stays empty unless an authorization succeeds, so denial or cancellation posts no event in
     * onDestroy.
     */
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresent createPresenter() {
        return new BasePresent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the new intent; api is the instance assigned by
        // an earlier onStart.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        api = mApp.getMsgApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }


    @Override
    public void onResp(BaseResp base) {
        switch (base.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // Message-share responses are skipped in every branch, so only other response
                // types produce a toast or a code.
                if (base.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    MyToastUtils.showToast("用户拒绝授权登录!");
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (base.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {

                    MyToastUtils.showToast("用户取消授权登录!");
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (base.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    // The cast assumes any non-share ERR_OK response is a SendAuth.Resp.
                    code = ((SendAuth.Resp) base).code;
                    MyToastUtils.showToast("授权成功!");
                }

                break;
        }

        // Unlisted error codes also end here, closing the screen without a toast.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 授权码在页面关闭后交给登录流程
        if (!TextUtils.isEmpty(code)) {
            EventBus.getDefault().post(new WXLoginEvent(code));
        }
    }
}
