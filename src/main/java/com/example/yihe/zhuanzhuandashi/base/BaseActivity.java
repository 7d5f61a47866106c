/*
 * Abstract base activity that gives every screen a shared toolkit: a presenter from
 * createPresenter, window and status-bar setup, reusable loading, progress, upsell, decrypt and
 * permission dialogs, and the whole login flow. Login can start from the carrier one-key page,
 * either SMS dialog, or a WeChat authorization whose code arrives later as a WXLoginEvent on
 * EventBus. Every path stores the token in App and SPUtils and then calls getInFor, which loads
 * the profile into App's static fields and posts refresh events. Dialogs are created lazily, kept
 * in fields and reused, and each show call inflates its layout again.
 */
package com.example.yihe.zhuanzhuandashi.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.BuildConfig;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.LookTextActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity;
import com.example.yihe.zhuanzhuandashi.bean.BaseSocketBean;
import com.example.yihe.zhuanzhuandashi.bean.LoginBean;
import com.example.yihe.zhuanzhuandashi.bean.MyBean;
import com.example.yihe.zhuanzhuandashi.event.BaseEvent;
import com.example.yihe.zhuanzhuandashi.event.FilesEvent;
import com.example.yihe.zhuanzhuandashi.event.MyEvent;
import com.example.yihe.zhuanzhuandashi.event.OpenVipEvent;
import com.example.yihe.zhuanzhuandashi.event.WXLoginEvent;
import com.example.yihe.zhuanzhuandashi.manager.ActivityCollector;
import com.example.yihe.zhuanzhuandashi.manager.CountDownManager;
import com.example.yihe.zhuanzhuandashi.manager.MyAlertDialogManager;
import com.example.yihe.zhuanzhuandashi.manager.PermissionsDialogManager;
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils;
import com.example.yihe.zhuanzhuandashi.utils.MyUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * P is the presenter type that subclasses build in createPresenter. Instance state such as time,
 * subscribe and clickCheck is shared by the one-key page and both SMS login dialogs, so only one
 * login flow should be open at a time.
 */
public abstract class BaseActivity<P extends BasePresent> extends AppCompatActivity {
    /**
     * Null means no lock is held; acquireWakeLock relies on that to skip a second acquire, and
     * releaseWakeLock sets it back to null.
     */
    private PowerManager.WakeLock wakeLock = null;

    /**
     * Stays null unless onCreate finds the agreement flag set, which is why onDestroy checks it
     * before unsubscribing.
     */
    public P mvpPresenter;
    /**
     * Set only in onCreate when the agreement flag is true; the login, WeChat and hint-dialog code
     * dereferences it without a null check.
     */
    protected App mApp;

    protected String mDeviceId;

    /**
     * Default preference store; this class reads isXieYi, isLogin and isconvertsuccess and writes
     * token, userid, isLogin, isVip and isconvertsuccess.
     */
    public SPUtils spUtils = SPUtils.getInstance();

    /**
     * Seconds left on the SMS resend countdown, shared by both login dialogs; it is seeded from
     * CountDownManager when a dialog opens, set to 60 on each code request and decremented by
     * every timer tick.
     */
    private int time = 0;

    /**
     * Each dialog field is created on first use and reused by later show calls; the layout is
     * inflated again on every show, so views and listeners from a previous show are replaced.
     */
    private AlertDialog dlg;
    private AlertDialog zhuanHuanDlg;
    /**
     * Timer that drives the simulated progress in the conversion dialog; it is disposed as soon as
     * real progress arrives or the dialog is closed through dissZhuanHuanDialog.
     */
    private Disposable zhuanHuanDisposable;
    private AlertDialog perDialog;
    private AlertDialog loginDlg;
    /**
     * Countdown timer of whichever login dialog started one last; a new countdown overwrites the
     * reference, and the dismiss listener in showloginDialog disposes it.
     */
    Disposable subscribe = null;
    private AlertDialog sizeHintDlg;
    private AlertDialog piliangDlg;
    private AlertDialog decodeDlg;
    private AlertDialog loadingDlg;
    private AlertDialog permissionDialog;
    private AlertDialog numberDlg;
    private AlertDialog vipHintDlg;

    /**
     * Static, so one one-key login page is shared across all activities; every path that quits the
     * page sets it to null, and getInFor checks for null before closing the page.
     */
    public static PhoneNumberAuthHelper mAlicomAuthHelper ;
    private boolean mIsLoaded = false;

    private boolean mHasShowDownloadActive = false;
    private static AlertDialog dialog;

    /**
     * Storage read and write permissions, for callers that request storage only.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Camera together with storage, for features that take photos and save files.
     */
    public String[] permissionsCAMERA = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Camera alone, with no storage permission.
     */
    public String[] permissionsCAMERA1 = new String[]{
            Manifest.permission.CAMERA
    };

    //安卓13
    public String[] permissionsREADNewCAMERA = new String[]{
            Manifest.permission.CAMERA,
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
    };

    /**
     * Image and video read permissions named by literal string, without the camera.
     */
    public String[] permissionsREADNew = new String[]{
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
    };

    /**
     * Image read permission alone, for callers that only pick pictures.
     */
    public String[] permissionsREADNewImage = new String[]{
            "android.permission.READ_MEDIA_IMAGES",
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initWindows runs here, before any subclass calls setContentView, so the content root has
        // no child yet when it looks for one.
        super.onCreate(savedInstanceState);
        initWindows();
        // Everything after this depends on the stored agreement flag: while it is false there is
        // no EventBus registration, App reference, ActivityCollector entry or presenter for this
        // instance.
        if (spUtils.getBoolean("isXieYi",false)){
            EventBus.getDefault().register(this);
            mApp = App.getApp();
            ActivityCollector.addActivity(this);
            mvpPresenter = createPresenter();

            // Makes sure the download, cache, APK and zip directories exist before any subclass
            // reads or writes them.
            MyUtils.creatDirectory(App.APP_DOWN_PATH);
            MyUtils.creatDirectory(App.APP_CACHE_PATH);
            MyUtils.creatDirectory(App.APK_DOWN_PATH);
            MyUtils.creatDirectory(App.APP_ZIP_PATH);
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate set up: the EventBus registration, the presenter's subscriptions,
        // the collector entry, any dialogs this activity registered with MyAlertDialogManager and
        // the conversion dialog's timer.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mvpPresenter != null) mvpPresenter.unSubscribe();
        ActivityCollector.removeActivity(this);
        MyAlertDialogManager.getInstance().remove(this);
        if (zhuanHuanDisposable != null) zhuanHuanDisposable.dispose();
    }

    /**
     * Shows the shared loading dialog with an animated image. The finishing check comes after
     * creation, so the dialog object may exist even though nothing is shown, and cancel is
     * disabled so only dismissDialog or a login callback closes it.
     */
    public void showDialog() {
        if (dlg == null) {
            dlg = new AlertDialog.Builder(this).create();
        }
        if (isFinishing()) {
            return;
        }
        // show() runs before setContentView so the custom layout replaces the default AlertDialog
        // content built during the first show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);

        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_loading_app);
        window.setBackgroundDrawableResource(R.color.transparency);
        // Clearing these two flags lets views in the custom layout take focus and raise the soft
        // keyboard in the dialog window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ImageView imageView = window.findViewById(R.id.loading);
        TextView tv_text = window.findViewById(R.id.loading_text);
        // skipMemoryCache makes Glide load the drawable freshly each time the dialog opens rather
        // than reusing a cached copy.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true).placeholder(R.drawable.load77);
        Glide.with(this).load(R.drawable.load77).apply(options).into(imageView);
        // Releases the image references and restores the default caption, because setDialogText
        // may have changed the text while the dialog was open.
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                imageView.setImageBitmap(null);
                imageView.setBackground(null);
                imageView.setImageDrawable(null);
                imageView.setImageResource(0);
                tv_text.setText("正在加载...");
            }
        });

    }

    /**
     * Changes the loading caption in place while the dialog is up; it does nothing if showDialog
     * has never run, and it looks the TextView up each time because the layout is inflated again
     * on every show.
     */
    public void setDialogText(String text) {
        if (dlg != null) {
            Window window = dlg.getWindow();
            TextView tv_text = window.findViewById(R.id.loading_text);
            tv_text.setText(text);
        }
    }

    /**
     * Can be called repeatedly or before the dialog exists; any exception thrown by dismiss is
     * swallowed.
     */
    public void dismissDialog() {
        try{
            if (dlg != null && dlg.isShowing()) dlg.dismiss();
        }catch (Exception ex){}

    }

    /**
     * Simulated progress on a 0 to 360 scale, turned into a percent on each tick; each
     * showzhuanHuanDialog starts it again from 0.
     */
    int progressNumber = 0;

    /**
     * Opens the conversion progress dialog and starts a one-second timer that advances the bar
     * until setZhuanHuanDialogText reports a real value or dissZhuanHuanDialog closes the dialog.
     */
    public void showzhuanHuanDialog() {
        if (zhuanHuanDlg == null) {
            zhuanHuanDlg = new AlertDialog.Builder(this).create();
        }
        if (isFinishing()) {
            return;
        }
        progressNumber = 0;
        zhuanHuanDlg.show();
        zhuanHuanDlg.setCanceledOnTouchOutside(false);
        zhuanHuanDlg.setCancelable(false);

        Window window = zhuanHuanDlg.getWindow();
        window.setContentView(R.layout.dialog_zhuanhuan_loading);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ProgressBar dialog_zhuanhuan_loading_progressbar = window.findViewById(R.id.dialog_zhuanhuan_loading_progressbar);
        TextView dialog_zhuanhuan_loading_jindu = window.findViewById(R.id.dialog_zhuanhuan_loading_jindu);
        Observable
                .interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        if (zhuanHuanDisposable != null) zhuanHuanDisposable.dispose();
                        zhuanHuanDisposable =d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick adds 6 while the value is below 353: 6 shows 1%, 180 shows
                        // 50%, and after 59 ticks the value is 354, which shows 98% and stops
                        // growing. The bar therefore never reaches 100% on the timer alone.
                        if (progressNumber<353){
                            progressNumber+=6;
                            int i = (int) (((float)progressNumber/360)*100);
                            dialog_zhuanhuan_loading_progressbar.setProgress(i);
                            dialog_zhuanhuan_loading_jindu.setText(i+"%");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        zhuanHuanDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

    }

    /**
     * Moves the dialog from the timer to real progress. Disposing first stops a later tick from
     * overwriting i, which is shown directly as a percent; nothing happens before the dialog has
     * been created.
     */
    public void setZhuanHuanDialogText(int i) {
        if (zhuanHuanDlg != null) {
            if (zhuanHuanDisposable!=null){
                zhuanHuanDisposable.dispose();
                zhuanHuanDisposable = null;
            }
            Window window = zhuanHuanDlg.getWindow();
            ProgressBar dialog_zhuanhuan_loading_progressbar = window.findViewById(R.id.dialog_zhuanhuan_loading_progressbar);
            TextView dialog_zhuanhuan_loading_jindu = window.findViewById(R.id.dialog_zhuanhuan_loading_jindu);
            dialog_zhuanhuan_loading_progressbar.setProgress(i);
            dialog_zhuanhuan_loading_jindu.setText(i+"%");
        }
    }

    /**
     * The timer is stopped before the dismiss, so no tick can touch the views after the dialog
     * closes.
     */
    public void dissZhuanHuanDialog() {
        if (zhuanHuanDisposable!=null){
            zhuanHuanDisposable.dispose();
            zhuanHuanDisposable = null;
        }
        try{
            if (zhuanHuanDlg != null && zhuanHuanDlg.isShowing()) zhuanHuanDlg.dismiss();
        }catch (Exception ex){}

    }

    /**
     * Starts carrier one-key login. It builds the auth helper with a token listener, requests a
     * login token, then installs the custom page layout, the UI config and a click listener. A
     * success token goes to startOneLogin, and most failures fall back to the SMS and WeChat
     * dialog from showloginDialog1.
     */
    public void oneKeyLogin(){
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(BaseActivity.this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // Only code 600000 carries a usable token. Any other code, 600001 included, is
                    // logged through the failure branch below, and the page stays up.
                    if ("600001".equals(ret.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(ret.getCode())) {
                        Log.i("token",ret.getToken());
                        startOneLogin(ret.getToken());
                        clickCheck = false;
                    }else {
                        MyLogUtils.testLog("失败：" + ret.getMsg()+ret.getCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // A failure always clears the WeChat gate and the loading dialog. Code 700000 ends
                // here with no fallback, while any other code, or a result that cannot be parsed,
                // opens showloginDialog1.
                clickCheck = false;
                dismissLoadingDialog();
                    try {
                        TokenRet ret = TokenRet.fromJson(s);
                        if ("700000".equals(ret.getCode())) {
                            return;
                        }
                        MyLogUtils.testLog("失败：" + ret);
                        showloginDialog1();
                    } catch (Exception e) {
                        showloginDialog1();
                        e.printStackTrace();
                    }
            }
        });
        mAlicomAuthHelper.setAuthSDKInfo(App.onkeyId);
        // Both branches request a token; an unavailable environment only adds a toast, and the
        // SDK's failure callback then decides what follows.
        if (mAlicomAuthHelper.checkEnvAvailable()) {
            mAlicomAuthHelper.getLoginToken(BaseActivity.this, 50000);
        } else {
            mAlicomAuthHelper.getLoginToken(BaseActivity.this, 50000);
            MyToastUtils.showToast("请使用有手机卡的手机");
        }
        // The old layout and view configs are removed first, so repeated calls do not stack custom
        // layouts on the page.
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        mAlicomAuthHelper.removeAuthRegisterViewConfig();
        // The page orientation value is 7 on every API level except 26, where 3 is passed instead.
        int size = 7;
        if (Build.VERSION.SDK_INT==26){
            size = 3;
        }
        mAlicomAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.one_key_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        //在回调里绑定元素id和相关事件
                        View exit = findViewById(R.id.one_key_login_exit);
                        exit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mAlicomAuthHelper.quitLoginPage();
                                mAlicomAuthHelper.hideLoginLoading();
                                mAlicomAuthHelper = null;
                            }
                        });

                        View select = findViewById(R.id.one_key_login_select);
                        select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mAlicomAuthHelper.quitLoginPage();
                                mAlicomAuthHelper = null;
                                // Switching away hands control to the full-screen SMS dialog,
                                // which has its own WeChat button.
                                showloginDialog1();
                            }
                        });

                        View wxid = findViewById(R.id.dialog_login_wx);
                        wxid.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // WeChat login from this page only proceeds while clickCheck is
                                // true. The UI click listener sets it from code 700003 events, and
                                // it is cleared before the request is sent, so a second tap does
                                // nothing.
                                if (clickCheck) {
                                    if (!mApp.getMsgApi().isWXAppInstalled()){
                                        MyToastUtils.showToast("您还未安装微信客户端!");
                                        return;
                                    }
                                    clickCheck = false;
                                    mAlicomAuthHelper.quitLoginPage();
                                    mAlicomAuthHelper.hideLoginLoading();
                                    mAlicomAuthHelper = null;
                                    // The authorization result comes back later, asynchronously,
                                    // as a WXLoginEvent that wxLogin handles; this click only
                                    // sends the request.
                                    SendAuth.Req req = new SendAuth.Req();
                                    req.scope = "snsapi_userinfo";
                                    req.state = "ufile_wx_login";
                                    mApp.getMsgApi().sendReq(req);
                                }
                            }
                        });
                    }
                }).build());
        // One corner radius per corner of the privacy alert.
        int[] asd = {16, 16, 16, 16};
        // The app's own package name goes to the page config and is logged.
        String packageName = AppUtils.getAppPackageName();
        MyLogUtils.testLog("setPackageName:"+packageName);
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setLightColor(true)
                .setBottomNavColor(Color.TRANSPARENT)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSizeDp(14)
                .setNumberSizeDp(22)
                .setNumberColor(Color.parseColor("#3D3D3D"))
                .setNumFieldOffsetY(35)
                .setSloganTextColor(Color.parseColor("#86909C"))
                .setSloganTextSizeDp(12)
                .setSloganOffsetY(70)
                .setLogBtnMarginLeftAndRight(15)
                .setLogBtnHeight(46)
                .setLogBtnOffsetY(84)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#333333"))
                .setPrivacyTextSize(11)
                .setAppPrivacyOne("《隐私政策》", "title")
                .setAppPrivacyTwo("《用户协议》", "title")
                .setProtocolAction("com.aliqin.mytel.protocolWeb")
                .setPackageName(packageName)
                .setUncheckedImgPath("login_no_select")
                .setCheckedImgPath("login_select")
                .setCheckBoxHeight(12)
                .setCheckBoxWidth(12)
                .setCheckBoxMarginTop(1)
                .setPrivacyOffsetY_B(10)
                .setProtocolGravity(Gravity.CENTER_VERTICAL)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setLightColor(false)
                .setLogBtnToastHidden(true)
                .setPrivacyAlertAlignment(30)
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskIsNeedShow(true)
                .setPrivacyAlertMaskAlpha(0.3f)
                .setPrivacyAlertBackgroundColor(Color.parseColor("#FFFFFF"))
                .setPrivacyAlertCornerRadiusArray(asd)
                .setPrivacyAlertWidth(282)
                .setPrivacyAlertHeight(196)
                .setPrivacyAlertTitleOffsetY(20)
                .setPrivacyAlertTitleTextSize(16)
                .setPrivacyAlertTitleColor(Color.parseColor("#1D2129"))
                .setPrivacyAlertContentColor(Color.parseColor("#333333"))
                .setPrivacyAlertContentBaseColor(Color.parseColor("#999999"))
                .setPrivacyAlertContentHorizontalMargin(20)
                .setPrivacyAlertContentVerticalMargin(20)
                .setPrivacyAlertBtnBackgroundImgPath("btn_f06448_ff5680_bg_6")
                .setPrivacyAlertBtnTextColor(Color.parseColor("#ffffff"))
                .setPrivacyAlertContentTextSize(13)
                .setPrivacyAlertBtnTextSize(13)
                .setPrivacyAlertBtnHeigth(40)
                .setPrivacyAlertCloseImagPath("close_hui")
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.parseColor("#00000000"))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setLogBtnBackgroundPath("btn_f06448_ff5680_bg_6")
                .setDialogHeight(284)
                .setDialogBottom(true)
                .setScreenOrientation(size)
                .create());
        // Keeps clickCheck in step with clicks on the page. A 700003 event sets it from whether
        // the JSON text contains true, a 700002 event clears it, and any other code is only
        // logged.
        mAlicomAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                MyLogUtils.testLog("点击事件："+code+"---"+jsonObj);
                switch (code) {
                    case "700003":
                        if (jsonObj.contains("true")) {
                            clickCheck = true;
                        } else {
                            clickCheck = false;
                        }
                        break;
                    case "700002":
                        clickCheck = false;
                        break;
                }
            }
        });
    }

    /**
     * Gate for the WeChat button on the one-key page. It is false by default and after every token
     * result, and true only after a 700003 click whose JSON contains true.
     */
    private boolean clickCheck = false;

    /**
     * Exchanges the one-key token for an app login. onErrorReturn turns a request failure into an
     * empty LoginBean that goes through the same code check as a rejected response, so doOnError
     * only sees exceptions thrown inside the doOnNext handler.
     */
    private void startOneLogin(String onekeyToken) {
        String packageName = AppUtils.getAppPackageName();
        ApiManage.getApi().onelogin(onekeyToken,packageName,"",mApp.getAppChannel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new LoginBean())
                .doOnNext(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        MyLogUtils.testLog("loginBean:"+loginBean);
                        if (loginBean!=null){
                            if (loginBean.getCode()==1){
                                if (loginBean.getData()!=null
                                        && loginBean.getData().getUserInfo()!=null
                                ){
                                    // On code 1 with user info, the token and user id go to both
                                    // App and SPUtils before getInFor runs. getInFor closes the
                                    // loading dialog and the one-key page when its own result
                                    // arrives.
                                    App.getApp().setToken(loginBean.getData().getUserInfo().getToken() );
                                    App.getApp().setUserId(loginBean.getData().getUserInfo().getUser_id());
                                    spUtils.put("token",loginBean.getData().getUserInfo().getToken() );
                                    spUtils.put("userid",loginBean.getData().getUserInfo().getUser_id());
                                    // login_register is reported only while the stored isLogin
                                    // flag is false, so later logins on the same install are not
                                    // counted again.
                                    if (!spUtils.getBoolean("isLogin",false)){
                                        spUtils.put("isLogin",true);
                                        MobclickAgent.onEvent(BaseActivity.this,"login_register");
                                    }

                                    getInFor(loginBean.getData().getUserInfo().getToken());
                                }else {
                                    dismissLoadingDialog();
                                    MyToastUtils.showToast("登录异常!");
                                }
                            }else {
                                dismissLoadingDialog();
                                MyToastUtils.showToast(loginBean.getMsg()+loginBean.getCode());
                            }
                        }else {
                            dismissLoadingDialog();
                            MyToastUtils.showToast("服务异常!");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                MyToastUtils.showToast("服务异常!");
            }
        })
                .subscribe();

    }



    /**
     * Loading dialog with a caption chosen by the caller, used by the one-key and six-digit SMS
     * flows. Each show sets the text, and dismissLoadingDialog closes it.
     */
    public void showLoadingDialog(String string){
        if (loadingDlg == null) {
            loadingDlg = new AlertDialog.Builder(this).create();
        }
        if (isFinishing()) {
            return;
        }
        loadingDlg.show();
        loadingDlg.setCanceledOnTouchOutside(false);
        loadingDlg.setCancelable(false);
        Window window = loadingDlg.getWindow();
        window.setContentView(R.layout.dialog_loading_app1);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ImageView imageView = window.findViewById(R.id.dialog_loading_app1_loading);
        TextView text = window.findViewById(R.id.dialog_loading_app1_text);

        text.setText(string);
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true).placeholder(R.drawable.loadinggif2);
        Glide.with(this).load(R.drawable.loadinggif2).apply(options).into(imageView);
    }

    public void dismissLoadingDialog() {
        try{
            if (loadingDlg != null && loadingDlg.isShowing()) loadingDlg.dismiss();
        }catch (Exception ex){}

    }


    /**
     * Full-screen SMS login: first a phone entry page, then a code page with a resend countdown.
     * Typing the sixth code digit starts the login with no button press. It shares loginDlg, time
     * and subscribe with showloginDialog, so whichever dialog opened last owns them.
     */
    public void showloginDialog1() {
        if (loginDlg == null) {
            loginDlg = new AlertDialog.Builder(this).create();
        }
        // Unlike the loading dialogs there is no isFinishing check here, and only touches outside
        // are disabled, so the back key still closes the dialog.
        loginDlg.show();
        loginDlg.setCanceledOnTouchOutside(false);
        Window window = loginDlg.getWindow();
        window.setContentView(R.layout.dialog_other_login);
        //设置弹出动画
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //键盘弹出时布局整体上移
        loginDlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        LinearLayout dialog_other_login_layout = window.findViewById(R.id.dialog_other_login_layout);
        LinearLayout dialog_login_other_phone_login_layout = window.findViewById(R.id.dialog_login_other_phone_login_layout);
        ImageView dialog_login_other_phone_login_close = window.findViewById(R.id.dialog_login_other_phone_login_close);
        TextView dialog_login_get_code = window.findViewById(R.id.dialog_login_get_code);
        LinearLayout dialog_login_other_phone_login_wx = window.findViewById(R.id.dialog_login_other_phone_login_wx);

        ImageView dialog_login_other_phone_delete = window.findViewById(R.id.dialog_login_other_phone_delete);
        EditText dialog_login_other_phone_editText = window.findViewById(R.id.dialog_login_other_phone_editText);

        LinearLayout dialog_login_get_code_layout = window.findViewById(R.id.dialog_login_get_code_layout);
        TextView dialog_login_get_code_repeat = window.findViewById(R.id.dialog_login_get_code_repeat);
        TextView dialog_login_other_phone_code_editText = window.findViewById(R.id.dialog_login_other_phone_code_editText);
        TextView dialog_other_login_xieyi = window.findViewById(R.id.dialog_other_login_xieyi);
        TextView dialog_other_login_yinsi = window.findViewById(R.id.dialog_other_login_yinsi);

        CheckBox activity_login_CheckBox = window.findViewById(R.id.activity_login_CheckBox);

        dialog_login_other_phone_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon follows whether the field has text. The get-code button looks
                // active only at exactly 11 characters, but its click handler validates again, so
                // the colour is only a visual hint.
                if (editable.toString().isEmpty()) {
                    if (dialog_login_other_phone_delete.getVisibility() == View.VISIBLE) {
                        dialog_login_other_phone_delete.setVisibility(View.GONE);
                    }
                    dialog_login_get_code.setBackgroundResource(R.drawable.btn_feccc1_febcc9_bg_6);
                }else{
                    if (dialog_login_other_phone_delete.getVisibility() == View.GONE) {
                        dialog_login_other_phone_delete.setVisibility(View.VISIBLE);
                    }
                    if(editable.length() == 11){
                        dialog_login_get_code.setBackgroundResource(R.drawable.btn_f06448_ff5680_bg_6);
                    }else{
                        dialog_login_get_code.setBackgroundResource(R.drawable.btn_feccc1_febcc9_bg_6);
                    }
                }
            }
        });

        dialog_login_other_phone_code_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied code field resets the resend button's background. At exactly six
                // characters a login starts at once with the current phone text, and because this
                // runs on every edit, editing back to six characters starts another login.
                if (editable.toString().isEmpty()) {
                    dialog_login_get_code_repeat.setBackgroundResource(R.drawable.btn_feccc1_febcc9_bg_6);
                }else{
                    if(editable.length() == 6){
                        showLoadingDialog("正在登录...");
                        startLogin(dialog_login_other_phone_editText.getText().toString(),dialog_login_other_phone_code_editText.getText().toString());
                    }
                }
            }
        });



        dialog_login_other_phone_login_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the keyboard is hidden. A running countdown keeps its
                // timer because this dialog sets no dismiss listener of its own.
                loginDlg.dismiss();
                MyUtils.hideKeyboard(dialog_login_other_phone_code_editText);
            }
        });


        dialog_login_other_phone_login_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Seeds the countdown from CountDownManager, but no timer is started here; a code request
        // replaces the value with 60.
        time = CountDownManager.getInstance().getTime();

        dialog_other_login_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", "用户协议");
                intent.setClass(BaseActivity.this, LookTextActivity.class);
                startActivity(intent);
            }
        });
        dialog_other_login_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", "隐私政策");
                intent.setClass(BaseActivity.this, LookTextActivity.class);
                startActivity(intent);
            }
        });

        dialog_login_other_phone_login_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat login from this dialog needs the agreement box checked and the client
                // installed, then closes the dialog and waits for WXLoginEvent.
                if (!activity_login_CheckBox.isChecked()) {
                    MyToastUtils.showToast("请同意协议内容");
                    return;
                }
                if (!mApp.getMsgApi().isWXAppInstalled()){
                    MyToastUtils.showToast("您还未安装微信客户端!");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "ufile_wx_login";
                mApp.getMsgApi().sendReq(req);
                loginDlg.dismiss();
            }
        });

        dialog_login_other_phone_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_login_other_phone_editText.setText("");
            }
        });

        dialog_login_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern accepts exactly eleven digits beginning with 1, so a 1 followed by
                // ten digits passes, while ten digits or a leading 2 fails. The phone is checked
                // before the agreement box.
                if (TextUtils.isEmpty(dialog_login_other_phone_editText.getText().toString())
                        || !dialog_login_other_phone_editText.getText().toString().matches("^(1)\\d{10}$")) {
                    MyToastUtils.showToast("请输入正确的手机号!");
                    return;
                }
                if (!activity_login_CheckBox.isChecked()) {
                    MyToastUtils.showToast("请先同意协议");
                    return;
                }
                // On success the view moves to the code page, sends the code and starts a 60
                // second countdown that CountDownManager also tracks.
                dialog_other_login_layout.setVisibility(View.GONE);
                dialog_login_get_code_layout.setVisibility(View.VISIBLE);
                dialog_login_other_phone_code_editText.requestFocus();
                getCode(dialog_login_other_phone_editText.getText().toString());
                time = 60;
                dialog_login_get_code_repeat.setText("重新发送(60s)");
                CountDownManager.getInstance().startCountDown();
                if (subscribe != null) subscribe.dispose();
                subscribe = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Worked countdown: time starts at 60, the first tick shows 59s,
                                // and the sixtieth tick reaches 0. That tick switches the button
                                // to the active background with the plain resend text and disposes
                                // the timer.
                                time--;
                                if (time > 0) {
                                    dialog_login_get_code_repeat.setText("重新发送(" + time + "s)");
                                } else {
                                    dialog_login_get_code_repeat.setBackgroundResource(R.drawable.btn_f06448_ff5680_bg_6);
                                    dialog_login_get_code_repeat.setText("重新发送");
                                    subscribe.dispose();
                                }
                            }
                        });
            }
        });

        dialog_login_get_code_repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the label is exactly the finished text. During a countdown the
                // label carries the seconds suffix, so taps are ignored without any separate flag.
                if (dialog_login_get_code_repeat.getText().toString().equals("重新发送")) {
                    dialog_login_get_code_repeat.setTextColor(Color.parseColor("#C9CDD4"));
                    dialog_login_get_code_repeat.setBackgroundResource(R.drawable.btn_feccc1_febcc9_bg_6);
                    // The phone number is not validated again here; the text that passed the first
                    // request is reused.
                    getCode(dialog_login_other_phone_editText.getText().toString());
                    time = 60;
                    dialog_login_get_code_repeat.setTextColor(Color.parseColor("#FFFFFF"));
                    dialog_login_get_code_repeat.setText("重新发送(60s)");

                    CountDownManager.getInstance().startCountDown();
                    if (subscribe != null) subscribe.dispose();
                    subscribe = Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    time--;
                                    if (time > 0) {
                                        dialog_login_get_code_repeat.setBackgroundResource(R.drawable.btn_feccc1_febcc9_bg_6);
                                        dialog_login_get_code_repeat.setTextColor(Color.parseColor("#FFFFFF"));
                                        dialog_login_get_code_repeat.setText("重新发送(" + time + "s)");
                                    } else {
                                        dialog_login_get_code_repeat.setBackgroundResource(R.drawable.btn_f06448_ff5680_bg_6);
                                        dialog_login_get_code_repeat.setTextColor(Color.parseColor("#FFFFFF"));
                                        dialog_login_get_code_repeat.setText("重新发送");
                                        subscribe.dispose();
                                    }
                                }
                            });
                }
            }
        });

    }

    /**
     * Bottom-sheet login with WeChat shown first and the SMS fields revealed by the phone button.
     * Unlike showloginDialog1 it needs the OK button and shows the plain loading dialog while
     * logging in, and touching outside closes it.
     */
    public void showloginDialog() {
        if (loginDlg == null) {
            loginDlg = new AlertDialog.Builder(this).create();
        }
        loginDlg.show();
        loginDlg.setCanceledOnTouchOutside(true);
        Window window = loginDlg.getWindow();
        window.setContentView(R.layout.dialog_login);
        window.setGravity(Gravity.BOTTOM);
        //去掉默认内边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        //设置弹出动画
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        lp.horizontalMargin = 0f;//设置左右边距
        window.setAttributes(lp);


        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ImageView dialog_login_exit = window.findViewById(R.id.dialog_login_exit);
        TextView dialog_login_phonelogin = window.findViewById(R.id.dialog_login_phonelogin);
        LinearLayout dialog_login_weixinlogin = window.findViewById(R.id.dialog_login_weixinlogin);
        EditText dialog_login_phonelogin_phone = window.findViewById(R.id.dialog_login_phonelogin_phone);
        LinearLayout dialog_login_phonelogin_code = window.findViewById(R.id.dialog_login_phonelogin_code);
        TextView dialog_login_phonelogin_ok = window.findViewById(R.id.dialog_login_phonelogin_ok);
        EditText dialog_login_phonelogin_code_text = window.findViewById(R.id.dialog_login_phonelogin_code_text);
        TextView dialog_login_phonelogin_getcode = window.findViewById(R.id.dialog_login_phonelogin_getcode);
        TextView dialog_login_phonelogin_xieyi = window.findViewById(R.id.dialog_login_phonelogin_xieyi);
        TextView dialog_login_title_text = window.findViewById(R.id.dialog_login_title_text);
        TextView dialog_login_phonelogin_zhengce= window.findViewById(R.id.dialog_login_phonelogin_zhengce);
        CheckBox dialog_login_phonelogin_xieyi_ok = window.findViewById(R.id.dialog_login_phonelogin_xieyi_ok);
        dialog_login_title_text.setText(getResources().getString(R.string.title_name)+" 专业·安全·可靠");

        time = CountDownManager.getInstance().getTime();
        // If CountDownManager still reports seconds left, the countdown resumes from that value,
        // so reopening the dialog does not allow an early resend; zero means no timer.
        if (time != 0) {
            if (subscribe != null) subscribe.dispose();
            subscribe = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            time--;
                            if (time > 0) {
                                dialog_login_phonelogin_getcode.setText(time + "秒后获取");
                            } else {
                                dialog_login_phonelogin_getcode.setText("发送验证码");
                                subscribe.dispose();
                            }
                        }
                    });
        }
        dialog_login_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDlg.dismiss();
            }
        });

        // Switching to phone login reveals the SMS fields and hides both entry buttons; nothing in
        // this dialog switches back.
        dialog_login_phonelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_login_phonelogin_code.setVisibility(View.VISIBLE);
                dialog_login_phonelogin_phone.setVisibility(View.VISIBLE);
                dialog_login_phonelogin_ok.setVisibility(View.VISIBLE);
                dialog_login_phonelogin.setVisibility(View.GONE);
                dialog_login_weixinlogin.setVisibility(View.GONE);
            }
        });

        dialog_login_phonelogin_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, LookTextActivity.class);
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }
        });

        dialog_login_phonelogin_zhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, LookTextActivity.class);
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }
        });

        dialog_login_weixinlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog_login_phonelogin_xieyi_ok.isChecked()){
                    if (!mApp.getMsgApi().isWXAppInstalled()){
                        MyToastUtils.showToast("您还未安装微信客户端!");
                        return;
                    }
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "ufile_wx_login";
                    mApp.getMsgApi().sendReq(req);
                    loginDlg.dismiss();
                }else {
                    MyToastUtils.showToast("请先同意协议内容");
                }

            }
        });

        dialog_login_phonelogin_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: agreement box, then phone format.
                if (!dialog_login_phonelogin_xieyi_ok.isChecked()){
                    MyToastUtils.showToast("请先同意协议内容");
                    return;
                }
                if (TextUtils.isEmpty(dialog_login_phonelogin_phone.getText().toString())
                        || !dialog_login_phonelogin_phone.getText().toString().matches("^(1)\\d{10}$")) {
                    MyToastUtils.showToast("请输入正确的手机号!");
                    return;
                }
                // A code is requested only while the label shows the idle text, which the
                // countdown puts back at zero; this also ignores repeated taps during the 60
                // seconds.
                if (dialog_login_phonelogin_getcode.getText().toString().equals("发送验证码")) {
                    dialog_login_phonelogin_code_text.requestFocus();
                    getCode(dialog_login_phonelogin_phone.getText().toString());
                    time = 60;
                    dialog_login_phonelogin_getcode.setText("60秒后获取");
                    CountDownManager.getInstance().startCountDown();
                    if (subscribe != null) subscribe.dispose();
                    subscribe = Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    time--;
                                    if (time > 0) {
                                        dialog_login_phonelogin_getcode.setText(time + "秒后获取");
                                    } else {
                                        dialog_login_phonelogin_getcode.setText("发送验证码");
                                        subscribe.dispose();
                                    }
                                }
                            });
                }
            }
        });

        dialog_login_phonelogin_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the agreement box, the phone format and a non-empty code in that order
                // before showing the loading dialog and calling startLogin; the code's length is
                // not checked.
                if (!dialog_login_phonelogin_xieyi_ok.isChecked()){
                    MyToastUtils.showToast("请先同意协议内容");
                    return;
                }
                if (TextUtils.isEmpty(dialog_login_phonelogin_phone.getText().toString())
                        || !dialog_login_phonelogin_phone.getText().toString().matches("^(1)\\d{10}$")) {
                    MyToastUtils.showToast("请输入正确的手机号!");
                    return;
                }
                if (TextUtils.isEmpty(dialog_login_phonelogin_code_text.getText().toString())) {
                    MyToastUtils.showToast("请输入验证码!");
                } else {
                    showDialog();
                    startLogin(dialog_login_phonelogin_phone.getText().toString(), dialog_login_phonelogin_code_text.getText().toString());
                }
            }
        });
        // Stops any running countdown when the dialog closes. CountDownManager keeps its own
        // count, which the next opening reads back.
        loginDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (subscribe != null && !subscribe.isDisposed()) {
                    subscribe.dispose();
                }
            }
        });
    }


    /**
     * Tells the user a file is too large for the current plan and offers an upgrade through
     * OpenVipActivity with handleType.
     */
    public void showSizeHintDialog2(long fileSize,String handleType) {
        if (sizeHintDlg == null) {
            sizeHintDlg = new AlertDialog.Builder(this).create();
        }
        sizeHintDlg.show();
        sizeHintDlg.setCanceledOnTouchOutside(false);
        sizeHintDlg.setCancelable(false);
        Window window = sizeHintDlg.getWindow();
        window.setContentView(R.layout.dialog_size_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        TextView dialog_size_hint_open = window.findViewById(R.id.dialog_size_hint_open);
        TextView dialog_size_hint_text = window.findViewById(R.id.dialog_size_hint_text);
        ImageView dialog_size_hint_cancel = window.findViewById(R.id.dialog_size_hint_cancel);
        // The size in bytes is compared with App's megabyte thresholds times 1024*1024. With
        // WeekSize 20 and YearSize 50, a 30 MB file gets the annual-membership text and a 60 MB
        // file the super-membership text. Any other size, including one at or below WeekSize,
        // exactly on a threshold, or over 100 MB, gets the choose-another-file text.
        if (fileSize > Integer.parseInt(App.WeekSize)*1024*1024 && fileSize < Integer.parseInt(App.YearSize)*1024*1024){
            dialog_size_hint_text.setText(Html.fromHtml("您的文件大小已超过" + App.Viplimit + "M" + "<br />" + "需要升级到年度及以上会员才能继续转换"));
        }else if (fileSize>Integer.parseInt(App.YearSize)*1024*1024 && fileSize <=100*1024*1024){
            dialog_size_hint_text.setText(Html.fromHtml("您的文件大小已超过" + App.Viplimit + "M" + "<br />" + "需要升级到超级会员才能继续转换"));
        }else{
            dialog_size_hint_text.setText(Html.fromHtml("您的文件大小已超过100M" + "<br />" + "请选择其它文件"));
        }
        // The button reads upgrade in every branch and opens the membership screen in the over-100
        // MB case as well.
        dialog_size_hint_open.setText("立即升级");

        dialog_size_hint_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeHintDlg.dismiss();
            }
        });
        dialog_size_hint_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeHintDlg.dismiss();
                Intent intent = new Intent(BaseActivity.this, OpenVipActivity.class);
                intent.putExtra("handleType", handleType);
                startActivity(intent);
            }
        });
    }


    /**
     * Reuses the batch hint layout for the decrypt prompt and for generic member prompts. opencl
     * and onecl may be null, and every button dismisses the dialog after its callback.
     */
    public void showDecodeHintDialog(String hint,View.OnClickListener opencl, View.OnClickListener onecl) {
        if (decodeDlg == null) {
            decodeDlg = new AlertDialog.Builder(this).create();
        }
        decodeDlg.show();
        decodeDlg.setCanceledOnTouchOutside(false);
        decodeDlg.setCancelable(false);
        Window window = decodeDlg.getWindow();
        window.setContentView(R.layout.dialog_piliang_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        TextView dialog_piliang_hint_open = window.findViewById(R.id.dialog_piliang_hint_open);
        TextView dialog_piliang_hint_text = window.findViewById(R.id.dialog_piliang_hint_text);
        ImageView dialog_piliang_hint_cancel = window.findViewById(R.id.dialog_piliang_hint_cancel);
        TextView dialog_piliang_hint_one = window.findViewById(R.id.dialog_piliang_hint_one);
        View dialog_piliang_hint_jianju = window.findViewById(R.id.dialog_piliang_hint_jianju);
        LinearLayout dialog_piliang_hint_login_text = window.findViewById(R.id.dialog_piliang_hint_login_text);

        dialog_piliang_hint_open.setText("确定");
        // An empty or null hint shows the built-in decrypt explanation at 12dp with the spacer;
        // otherwise the hint is rendered as HTML.
        if (TextUtils.isEmpty(hint)){
            dialog_piliang_hint_jianju.setVisibility(View.VISIBLE);
            dialog_piliang_hint_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            dialog_piliang_hint_text.setText(Html.fromHtml("PDF加密文档需要输入文档密码后才能解密。<br />解密后可永久去除原PDF文件中的各种限制，<br />如PDF无法打印、无法复制等都可以解决。"));
        }else {
            dialog_piliang_hint_text.setText(Html.fromHtml(hint));
            // A hint that mentions membership shows the login link when there is no token. It
            // shows the one-page button when the hint says non-member, and the spacer otherwise.
            // The one-page label is set for every non-empty hint, even when the button stays
            // hidden.
            if (hint.contains("会员")){
                if(TextUtils.isEmpty(mApp.getToken())){
                    dialog_piliang_hint_login_text.setVisibility(View.VISIBLE);
                }
                if (hint.contains("非会员")){
                    dialog_piliang_hint_one.setVisibility(View.VISIBLE);
                }else {
                    dialog_piliang_hint_jianju.setVisibility(View.VISIBLE);
                }
                dialog_piliang_hint_open.setText("立即开通");
            }else {
                dialog_piliang_hint_jianju.setVisibility(View.VISIBLE);
            }
            dialog_piliang_hint_one.setText("免费转换一页");
        }

        dialog_piliang_hint_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decodeDlg.dismiss();
            }
        });
        dialog_piliang_hint_login_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showloginDialog();
                decodeDlg.dismiss();
            }
        });

        dialog_piliang_hint_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (opencl!=null)opencl.onClick(v);
                decodeDlg.dismiss();
            }
        });
        dialog_piliang_hint_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onecl!=null)onecl.onClick(v);
                decodeDlg.dismiss();
            }
        });
    }

    /**
     * Upsell for features limited to annual and higher members. The wording depends on App.isVip,
     * which getInFor sets, and the open button passes handleType to OpenVipActivity.
     */
    public void showPiLiangHintDialog2(String handletext, View.OnClickListener onecl,String handleType) {
        if (piliangDlg == null) {
            piliangDlg = new AlertDialog.Builder(this).create();
        }
        piliangDlg.show();
        piliangDlg.setCanceledOnTouchOutside(false);
        piliangDlg.setCancelable(false);
        Window window = piliangDlg.getWindow();
        window.setContentView(R.layout.dialog_piliang_hint);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        TextView dialog_piliang_hint_open = window.findViewById(R.id.dialog_piliang_hint_open);
        TextView dialog_piliang_hint_text = window.findViewById(R.id.dialog_piliang_hint_text);
        ImageView dialog_piliang_hint_cancel = window.findViewById(R.id.dialog_piliang_hint_cancel);
        LinearLayout dialog_piliang_hint_login_text = window.findViewById(R.id.dialog_piliang_hint_login_text);
        TextView dialog_piliang_hint_one = window.findViewById(R.id.dialog_piliang_hint_one);

        // Without a token the login link is shown as well as the upgrade button.
        if (TextUtils.isEmpty(mApp.getToken())){
            dialog_piliang_hint_login_text.setVisibility(View.VISIBLE);
        }
        // The one button appears only for the batch conversion text. onecl is called without a
        // null check, so it must be non-null whenever that button can show.
        if ("批量转换".equals(handletext)){
            dialog_piliang_hint_one.setVisibility(View.VISIBLE);
        }
        if (App.isVip.equals("1")) {
            dialog_piliang_hint_text.setText(Html.fromHtml("年度及以上会员可使用" + handletext + "<br />如需" + handletext + "请升级会员"));
            dialog_piliang_hint_open.setText("立即升级");
        } else {
            dialog_piliang_hint_text.setText(Html.fromHtml("年度及以上会员可使用" + handletext + "<br />如需" + handletext + "请开通会员"));
            dialog_piliang_hint_open.setText("立即开通");
        }

        dialog_piliang_hint_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                piliangDlg.dismiss();
            }
        });
        dialog_piliang_hint_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                piliangDlg.dismiss();
                Intent intent = new Intent(BaseActivity.this, OpenVipActivity.class);
                intent.putExtra("handleType", handleType);
                startActivity(intent);
            }
        });
        dialog_piliang_hint_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This method never sets the one button's label, so the choice between login and
                // onecl depends on the text in the layout.
                if (dialog_piliang_hint_one.getText().toString().contains("登录")){
                    showloginDialog();
                }else {
                    onecl.onClick(v);
                }
                piliangDlg.dismiss();
            }
        });
        dialog_piliang_hint_login_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                piliangDlg.dismiss();
                showloginDialog();
            }
        });
    }




    /**
     * Picks between two status bar strategies using MyUtils.isPhoneScreenException. The first
     * draws under a transparent status bar with dark icons and, when a navigation bar exists,
     * hides it in immersive mode. The second uses a translucent status bar and adds a coloured
     * View the height of the status bar.
     */
    private void initWindows() {
        Window window = getWindow();
        int color = getResources().getColor(R.color.transparency);
        if (!MyUtils.isPhoneScreenException()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (MyUtils.checkDeviceHasNavigationBar(BaseActivity.this)) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            if (MyUtils.checkDeviceHasNavigationBar(BaseActivity.this)) {
                // Any change in system UI visibility, such as the navigation bar showing again, at
                // once reapplies the full immersive flags with sticky mode added.
                window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_IMMERSIVE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
                    }
                });
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);

            // setContentView normally has not run yet when this is called from onCreate, so the
            // content root may have no child; the null check covers that case.
            ViewGroup rootView = findViewById(android.R.id.content);
            View childView = rootView.getChildAt(0);
            if (childView != null) childView.setFitsSystemWindows(true);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup rootView = findViewById(android.R.id.content);
            View childView = rootView.getChildAt(0);
            if (childView != null) childView.setFitsSystemWindows(true);

            // The added View takes the status bar's height and the transparent colour, and it is
            // appended as the content root's last child.
            View statusBarView = new View(BaseActivity.this);
            statusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MyUtils.getStatusBarHeight()));
            statusBarView.setBackgroundColor(color);
            rootView.addView(statusBarView);
        }
    }

    /**
     * Takes a partial wake lock with ON_AFTER_RELEASE only if none is held. The acquire has no
     * timeout, so the lock stays until releaseWakeLock.
     */
    private void acquireWakeLock() {
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.ON_AFTER_RELEASE | PowerManager.PARTIAL_WAKE_LOCK, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    /**
     * Releases the lock and forgets it, so a later acquireWakeLock can take a new one.
     */
    private void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Called once from onCreate, and only when the agreement flag is set; the result is stored in
     * mvpPresenter.
     */
    protected abstract P createPresenter();

    /**
     * Empty hook that subclasses can override.
     */
    public void cancelData() {
    }

    /**
     * Defaults to true; subclasses override it to return false.
     */
    protected boolean isAcquireWakeLock() {
        return true;
    }

    /**
     * Finishes every activity tracked by ActivityCollector and then ends the process, so no
     * in-memory state such as App's static fields survives.
     */
    public static void closeApp() {
        ActivityCollector.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);

    }


    /**
     * Hides both the status and navigation bars; with sticky immersive mode a swipe shows them for
     * a moment and they hide again by themselves.
     */
    public void hideBottomUIMenu() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    //第一个参数圆角大小数组，第二个参数颜色
    public GradientDrawable getGradientDrawable(float[] radii, String color) {
        // radii must hold eight values, an x and y radius for each corner in the order top-left,
        // top-right, bottom-right, bottom-left. Color.parseColor throws for a string it cannot
        // parse, such as one without the leading #.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(radii);
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    //dp转px
    public int dpTopx(int dp) {
        // Scales by the display density; for example 16 dp on a density of 3 gives 48 px.
        return ConvertUtils.dp2px(dp);
    }

    //px转sp
    public int pxTosp(int px) {
        // Inverse of spTopx, using the font scale of the display metrics.
        return ConvertUtils.px2sp(px);
    }

    //sp转px
    public int spTopx(int sp) {
        return ConvertUtils.sp2px(sp);
    }

    public void hidden() {
        View view = getWindow().peekDecorView();
        // Acts only when the decor view exists and is attached. With no focused view
        // getCurrentFocus returns null, the resulting exception is swallowed, and the keyboard
        // stays as it is.
        if (view != null && view.getWindowToken() != null) {
            try {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }catch (Exception e){
            }
        }
    }

    /**
     * Requests an SMS code with purpose register for this package. The server message is toasted
     * for success and failure alike, and a request failure becomes an empty BaseSocketBean whose
     * message is shown instead.
     */
    protected void getCode(String number) {
        String packageName = AppUtils.getAppPackageName();
        ApiManage.getApi().getCode(number,"register",packageName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new BaseSocketBean())
                .doOnNext(new Consumer<BaseSocketBean>() {
                    @Override
                    public void accept(BaseSocketBean baseSocketBean) throws Exception {
                        dismissDialog();
                        if (baseSocketBean!=null){
                            MyToastUtils.showToast(baseSocketBean.getMsg());
                        }else {
                            MyToastUtils.showToast("服务异常!");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                MyToastUtils.showToast("服务异常!");
            }
        })
                .subscribe();
    }

    /**
     * SMS login with the same success handling as one-key login. It adds a userid analytics event
     * for two channel names and a single syncunData when isconvertsuccess is set, and closes both
     * loading dialogs on every failure.
     */
    private void startLogin(String number, String code) {
        String packageName = AppUtils.getAppPackageName();
        ApiManage.getApi().getLoginInfor(number,code,mApp.getAppChannel(),packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new LoginBean())
                .doOnNext(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        if (loginBean!=null){
                            if (loginBean.getCode()==1){
                                if (loginBean.getData()!=null
                                        && loginBean.getData().getUserInfo()!=null
                                ){
                                    App.getApp().setToken(loginBean.getData().getUserInfo().getToken() );
                                    App.getApp().setUserId(loginBean.getData().getUserInfo().getUser_id());
                                    spUtils.put("token",loginBean.getData().getUserInfo().getToken() );
                                    spUtils.put("userid",loginBean.getData().getUserInfo().getUser_id());
                                    if (!spUtils.getBoolean("isLogin",false)){
                                        spUtils.put("isLogin",true);
                                        MobclickAgent.onEvent(BaseActivity.this,"login_register");
                                    }
                                    if (mApp.getAppChannel().contains("头条") || mApp.getAppChannel().contains("百度信息流")) {
                                        Map<String, String> value = new HashMap<>();
                                        value.put("userid", loginBean.getData().getUserInfo().getUser_id());
                                        MobclickAgent.onEvent(BaseActivity.this, "__register",value);
                                    }

                                    // The flag is cleared right after the sync starts, not when it
                                    // finishes, so one flag triggers the sync at most once.
                                    if (spUtils.getBoolean("isconvertsuccess")) {
                                        syncunData();
                                        spUtils.put("isconvertsuccess", false);
                                    }

                                    getInFor(loginBean.getData().getUserInfo().getToken());
                                }else {
                                    dismissDialog();
                                    dismissLoadingDialog();
                                    MyToastUtils.showToast("登录异常!");
                                }
                            }else {
                                dismissDialog();
                                dismissLoadingDialog();
                                MyToastUtils.showToast(loginBean.getMsg());
                            }
                        }else {
                            dismissDialog();
                            dismissLoadingDialog();
                            MyToastUtils.showToast("服务异常!");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        dismissLoadingDialog();
                        MyToastUtils.showToast("服务异常!");
                    }
                })
                .subscribe();

    }

    /**
     * Exchanges the WeChat authorization code for a login of type wechat. Failures close only the
     * plain loading dialog, which wxLogin opened before calling here.
     */
    private void startWxLogin(String code) {
        String packageName = AppUtils.getAppPackageName();
        ApiManage.getApi().getWxLoginInfor(code,"wechat",mApp.getAppChannel(),packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new LoginBean())
                .doOnNext(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        if (loginBean!=null){
                            if (loginBean.getCode()==1){
                                if (loginBean.getData()!=null
                                        && loginBean.getData().getUserInfo()!=null
                                ){
                                    App.getApp().setToken(loginBean.getData().getUserInfo().getToken() );
                                    App.getApp().setUserId(loginBean.getData().getUserInfo().getUser_id());
                                    spUtils.put("token",loginBean.getData().getUserInfo().getToken() );
                                    spUtils.put("userid",loginBean.getData().getUserInfo().getUser_id());
                                    if (!spUtils.getBoolean("isLogin",false)){
                                        spUtils.put("isLogin",true);
                                        MobclickAgent.onEvent(BaseActivity.this,"login_register");
                                    }
                                    if (mApp.getAppChannel().contains("头条") || mApp.getAppChannel().contains("百度信息流")) {
                                        Map<String, String> value = new HashMap<>();
                                        value.put("userid", loginBean.getData().getUserInfo().getUser_id());
                                        MobclickAgent.onEvent(BaseActivity.this, "__register",value);
                                    }

                                    if (spUtils.getBoolean("isconvertsuccess")) {
                                        syncunData();
                                        spUtils.put("isconvertsuccess", false);
                                    }

                                    getInFor(loginBean.getData().getUserInfo().getToken());
                                }else {
                                    dismissDialog();
                                    MyToastUtils.showToast("登录异常!");
                                }
                            }else {
                                dismissDialog();
                                MyToastUtils.showToast(loginBean.getMsg());
                            }
                        }else {
                            dismissDialog();
                            MyToastUtils.showToast("服务异常!");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        MyToastUtils.showToast("服务异常!");
                    }
                })
                .subscribe();
    }

    /**
     * Final step of every login path. It fetches the profile with the new token and closes the
     * one-key page and both loading dialogs. On code 1 it copies VIP and profile data into App's
     * static fields, then posts FilesEvent, MyEvent and OpenVipEvent so other screens refresh.
     */
    private void getInFor(String token) {
        ApiManage.getApi().getMy(token,mApp.getAppChannel(),AppUtils.getAppPackageName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    // A failure whose text contains 401 becomes a bean with code 401 and takes the
                    // re-login branch; any other failure keeps the default bean and shows its
                    // message.
                    MyBean myBean = new MyBean();
                    if(throwable.toString().contains("401")){
                        myBean.setCode(401);
                    }
                    return myBean;
                })
                .doOnNext(new Consumer<MyBean>() {
                    @Override
                    public void accept(MyBean myBean) throws Exception {
                        if (mAlicomAuthHelper!=null){
                            mAlicomAuthHelper.quitLoginPage();
                            mAlicomAuthHelper.hideLoginLoading();
                            mAlicomAuthHelper = null;
                        }
                        if (loadingDlg!=null)dismissLoadingDialog();
                        if (dlg!=null)dismissDialog();
                        if (myBean!=null){
                            if (myBean.getCode() == 1) {
                                App.isVip = myBean.getData().getIsvip();
                                App.vip_type = myBean.getData().getVip_type();
                                App.vip_times = myBean.getData().getVip_times();
                                App.free_times = myBean.getData().getFree_times();
                                App.name = myBean.getData().getNickname();
                                App.head = myBean.getData().getAvatar();
                                App.mobile = myBean.getData().getMobile();
                                App.buySingPack = myBean.getData().getHave_singleday_package();
                                spUtils.put("isVip",App.isVip);

                                // Users who are not VIP keep whatever goodsName, vipName and
                                // limits App already held; only isVip is written to SPUtils.
                                if ("1".equals(App.isVip)){
                                    if (myBean.getData().getVip()!=null){
                                        App.goodsName = myBean.getData().getVip().getName();
                                    }else{
                                        App.goodsName = "按次购买";
                                    }
                                    if (myBean.getData().getVip()!=null) {
                                        App.vipName = myBean.getData().getVip().getName();
                                    }
                                    // Viplimit comes from the plan name, checked in this order:
                                    // week, quarter or month use WeekSize, year uses YearSize,
                                    // super uses CJSize, and any other name uses the package's own
                                    // max size. A name with both month and year therefore gets
                                    // WeekSize.
                                    if (!(myBean.getData().getVip() == null || myBean.getData().getVip().getPackage_auth() == null)) {
                                        if (App.vipName.contains("周") || App.vipName.contains("季")
                                                || App.vipName.contains("月")) {
                                            App.Viplimit = Integer.parseInt(App.WeekSize);
                                        } else if (App.vipName.contains("年")) {
                                            App.Viplimit = Integer.parseInt(App.YearSize);
                                        }else if (App.vipName.contains("超级")) {
                                            App.Viplimit = Integer.parseInt(App.CJSize);
                                        } else {
                                            App.Viplimit = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getFile_maxsize());
                                        }
                                        // These four limits are parsed with Integer.parseInt, so a
                                        // missing or non-numeric field throws inside this handler
                                        // and reaches doOnError.
                                        App.VipDayCiShu = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getFile_limit_num());
                                        App.VipShuiYin = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getHave_watermark());
                                        App.VipHeBing = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getTable_merge());
                                        App.VipPiLiang = Integer.parseInt(myBean.getData().getVip().getPackage_auth().getBatch_process());
                                    }
                                    // Plans of type 1 store their expiry in seconds, which are
                                    // multiplied by 1000 for a millisecond date formatted as
                                    // yyyy-MM-dd. Other VIPs get an HTML text of remaining times
                                    // built from vip_times.
                                    if (myBean.getData().getVip()!=null && "1".equals(App.vip_type)){
                                        String expTime = myBean.getData().getVip().getExptime();
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                        String dataTime = TimeUtils.millis2String(Long.valueOf(myBean.getData().getVip().getExptime())*1000, format);
                                        App.vipTime = expTime;
                                        App.vipTimeText = dataTime+"到期";
                                    }else {
                                        App.vipTimeText = "会员：<font color=\"#FB4F4B\">剩余"+App.vip_times+"次</font>";
                                    }
                                }

                                if (loginDlg != null) loginDlg.dismiss();
                                EventBus.getDefault().post(new FilesEvent());
                                EventBus.getDefault().post(new MyEvent("login",App.goodsName));
                                EventBus.getDefault().post(new OpenVipEvent("login"));
                                MyToastUtils.showToast("登录成功!");
                            }  else if(myBean.getCode() == 401){
                                // A 401 clears the token in App and SPUtils but leaves userid and
                                // the isLogin flag untouched.
                                mApp.setToken("");
                                spUtils.put("token","");
                                MyToastUtils.showToast("请重新登录!");
                            } else {
                                MyToastUtils.showToast(myBean.getMsg());
                            }
                        }else {
                            MyToastUtils.showToast("服务异常!");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        MyToastUtils.showToast("服务异常!");
                    }
                })
                .subscribe();
    }


    /**
     * Empty main-thread handler that subclasses can override.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void baseEvent(BaseEvent event){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(WXLoginEvent event) {
        // Every registered activity receives the same event. The first one stores the code in
        // App.wxCode and starts the login, and the others see an equal code and skip it, so one
        // authorization leads to a single login request.
        if (!App.wxCode.equals(event.getCode())){
            App.wxCode = event.getCode();
            showDialog();
            startWxLogin(event.getCode());
        }
    }

    /**
     * Fire-and-forget call with the device identifier from App; its result and errors are both
     * ignored.
     */
    private void syncunData(){
        ApiManage.getApi().syncunLogin(mApp.getImei())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> new BaseSocketBean())
                .doOnNext(new Consumer<BaseSocketBean>() {
                    @Override
                    public void accept(BaseSocketBean myBean) throws Exception {
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                })
                .subscribe();
    }

    /**
     * Explains that storage and camera permissions are off and offers the app's settings screen,
     * opened with request code 40001 for the subclass's onActivityResult. The dialog is
     * cancelable, so every exit, the back key included, reaches the dismiss listener and
     * PermissionsDialogManager.dismissPermissionsDialog.
     */
    public void showPermissionLowDialog(){
        if (perDialog == null) {
            perDialog = new AlertDialog.Builder(this).create();
        }
        perDialog.show();
        perDialog.setCanceledOnTouchOutside(false);
        perDialog.setCancelable(true);

        Window window = perDialog.getWindow();
        window.setContentView(R.layout.dialog_permission);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置弹出动画
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.2f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        lp.horizontalMargin = 0f;//设置左右边距
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        TextView dialog_permission_ok = window.findViewById(R.id.dialog_permission_ok);
        TextView dialog_permission_refuse = window.findViewById(R.id.dialog_permission_refuse);
        ImageView dialog_permission_close = window.findViewById(R.id.dialog_permission_close);
        TextView dialog_permission_content = window.findViewById(R.id.dialog_permission_content);
        dialog_permission_content.setText("使用该功能需要先开启存储权限以及相机权限请到系统设置-"+getString(R.string.title_name)+"-权限，打开存储和相机权限");

        dialog_permission_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                perDialog.dismiss();
                PermissionsDialogManager.getInstance().dismissPermissionsDialog();
            }
        });
        dialog_permission_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", BaseActivity.this.getPackageName(), null));
                BaseActivity.this.startActivityForResult(localIntent,40001);
                perDialog.dismiss();
                PermissionsDialogManager.getInstance().dismissPermissionsDialog();
            }
        });
        dialog_permission_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                perDialog.dismiss();
                PermissionsDialogManager.getInstance().dismissPermissionsDialog();
            }
        });
        perDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                perDialog.dismiss();
                PermissionsDialogManager.getInstance().dismissPermissionsDialog();
            }
        });

    }
    /**
     * Bottom prompt shown before asking for access to all files; the image is the drawable whose
     * id is BuildConfig.ABOUT.
     */
    public void showPermissonHighDiglog(){
        if (permissionDialog == null) {
            permissionDialog = new AlertDialog.Builder(this).create();
        }
        permissionDialog.show();
        permissionDialog.setCanceledOnTouchOutside(false);
        Window window = permissionDialog.getWindow();
        window.setContentView(R.layout.dialog_permissoon);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        lp.horizontalMargin = 0f;//设置左右边距
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparency);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        TextView dialog_permissoon_ok = window.findViewById(R.id.dialog_permissoon_ok);
        TextView dialog_permissoon_cancel = window.findViewById(R.id.dialog_permissoon_cancel);
        ImageView dialog_permissoon_image = window.findViewById(R.id.dialog_permissoon_image);
        TextView dialog_permissoon_title = window.findViewById(R.id.dialog_permissoon_title);
        TextView dialog_permissoon_content = window.findViewById(R.id.dialog_permissoon_content);


        dialog_permissoon_image.setImageDrawable(ActivityCompat.getDrawable(this, BuildConfig.ABOUT));
        dialog_permissoon_title.setText(getString(R.string.title_name));
        dialog_permissoon_content.setText("为了快速查看和保存文档、照片，请允许"+getString(R.string.title_name)+"访问设备上的文件。");

        dialog_permissoon_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
            }
        });
        dialog_permissoon_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only API 30 and above without all-files access open the settings screen,
                    // with request code 30003. Otherwise, or if launching throws, the dialog just
                    // closes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                            startActivityForResult(intent, 30003);

                        }
                    }
                }catch (Exception e){
                    MyLogUtils.testLog("requestPermission Exception: "+ e.getMessage());
                }

                permissionDialog.dismiss();
            }
        });

    }
}
