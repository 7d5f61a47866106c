/*
 * Runs the launch screen. It shows the splash image, and on first launch it shows a full-screen
 * consent dialog whose accept button stores the "isXieYi" flag and continues. Once consent is
 * stored, gotoPanDuan writes ad ids, analytics, sharing SDKs, the HTTP client and the device id
 * into App and AdUtils. gotoMainPanduan then fills App's storage paths and picks the next screen
 * from the launching intent: a viewed or shared file goes to VideoYuLanActivity, anything else to
 * MainActivity. The remote calls run on the io scheduler, replace failures with empty beans and
 * only write into App, AdUtils or SPUtils flags.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.TransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.SPUtils
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.BuildConfig
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yihe.zhuanzhuandashi.bean.AdOpenBean
import com.example.yihe.zhuanzhuandashi.bean.BannerBean
import com.example.yihe.zhuanzhuandashi.bean.VideoOpenBean
import com.example.yihe.zhuanzhuandashi.manager.ActivityCollector
import com.example.yihe.zhuanzhuandashi.manager.AdUtils
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager
import com.example.yihe.zhuanzhuandashi.request.MyInterceptor
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yihe.zhuanzhuandashi.utils.CrashHandler
import com.example.yihe.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.RecordClickSpan
import com.itextpdf.text.pdf.PdfReader
import com.liulishuo.filedownloader.FileDownloader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * Per-launch UI state lives in these fields. The SPUtils flags (isXieYi, isAddCiShu, isAdUp,
 * isYinSiUp, imei) persist across launches until the app data is cleared.
 */
class StartPageActivity : AppCompatActivity() {
    /**
     * Default SPUtils store behind every persisted flag here. Its values outlive this activity, so
     * each "only once" guard below holds across launches, not just within one.
     */
    var spUtils = SPUtils.getInstance()
    var images: MutableList<String> = ArrayList()
    var inforList: MutableList<BannerBean.Data> = ArrayList()
    var bitmap: Bitmap? = null
    var bitmapDrawable: BitmapDrawable? = null
    var dlg: AlertDialog? = null
    var yinsiDialog: AlertDialog? = null
    var time = 4
    var subscribe: Disposable? = null
    /**
     * gotoPanDuan returns at once while this is true. The shown code only ever assigns false to
     * it.
     */
    var isCheckUrl = false
    /**
     * Read only by onResume, which re-enters routing when adType is "2" and this is false.
     */
    var canJump = true
    var adType = "1"
    var isSelectEye = false//默认闭眼状态
    var hint2Dlg: AlertDialog? = null

    /**
     * The consent flag decides whether setup runs right away or waits for the dialog's accept
     * button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_start_page)
        var splash = findViewById<ImageView>(R.id.activity_start_page_image)
        // BuildConfig.LAUNCH is a drawable resource id fixed per build; the consent dialog reuses
        // it as its background.
        splash.setImageDrawable(ActivityCompat.getDrawable(this, BuildConfig.LAUNCH))
        // Only initTbs writes true here, after the user accepts. Until then, every launch shows
        // the dialog again.
        if (spUtils.getBoolean("isXieYi", false)) {
            gotoPanDuan()
        } else {
            //隐私政策
            showYinSiDialog()
        }
        findViewById<TextView>(R.id.activity_start_page_in).setOnClickListener {
            // The tap proceeds only when the label equals this literal; with any other text it
            // does nothing. isCheckUrl is cleared so that gotoPanDuan does not return early.
            if (findViewById<TextView>(R.id.activity_start_page_in).text == "跳过") {
                MobclickAgent.onEvent(this, "skip_page")
                isCheckUrl = false
                gotoPanDuan()
            }
        }
        //注销所有页面
        ActivityCollector.finishAll()
    }

    /**
     * Performs all process-wide setup and then routes. Each call repeats the full setup before
     * calling gotoMainPanduan, which starts the next activity and finishes this one.
     */
    fun gotoPanDuan() {
        if (isCheckUrl) return
        var appChannel = resources.getString(R.string.title_name)
        // The request is asynchronous and its result arrives later on the main thread, so
        // App.isVideoOpen may still hold its old value when routing happens below.
        checkVideoOpen()

        // Reads this app's own package info. Its packageName also builds the file provider
        // authority for the Tencent instance; for example, package a.b gives "a.b.fileprovider".
        var pack = this.packageManager.getPackageInfo(this.packageName, 0)

        var packageName = pack.packageName
        MyLogUtils.testLog("包名====" + packageName + ".fileprovider")

        //设置各种id
        AdUtils.KAI_PING_ID = MyUtils.getAdId("KAI_PING_ID")
        AdUtils.BANNER_ID = MyUtils.getAdId("BANNER_ID")
        AdUtils.BANNER_ID2 = MyUtils.getAdId("BANNER_TWO")
        AdUtils.CHA_PING_ID = MyUtils.getAdId("CHA_PING_ID")
        AdUtils.JI_LI_ID = MyUtils.getAdId("JI_LI_ID")
        AdUtils.XINXI_LIU = MyUtils.getAdId("XINXI_LIU")
        App.wxId = MyUtils.getAdId("WX_ID")
        App.qqId = MyUtils.getAdId("QQ_ID")
        App.onkeyId = MyUtils.getAdId("ONKEY_ID")
        MyLogUtils.testLog("onkeyId:" + App.onkeyId)
        UMConfigure.preInit(this, "", "")
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setLogEnabled(true)
        FileDownloader.setup(this)
        // Two separate WeChat API objects are created, and both are registered with the same
        // App.wxId. Registration must follow creation, which is why the assignments come first.
        App.getApp().msgApi = WXAPIFactory.createWXAPI(this, null)
        App.getApp().msgApi2 = WXAPIFactory.createWXAPI(this, null)
        MyLogUtils.testLog("wxid==" + App.wxId)
        App.getApp().msgApi.registerApp(App.wxId)
        App.getApp().msgApi2.registerApp(App.wxId)
        // A Tencent instance is created only when MyUtils.isQQClientAvailable returns true;
        // otherwise App's mTencent is left untouched.
        if (MyUtils.isQQClientAvailable(this)) {
            App.getApp().setmTencent(Tencent.createInstance(App.qqId, applicationContext, "$packageName.fileprovider"))
        }
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // One shared client for the app: every request passes through MyInterceptor, with
        // 20-second connect, write and read timeouts.
        App.getApp().client = builder.addInterceptor(MyInterceptor()).connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build()
        CrashHandler.getInstance().init(this)
        // Every SmartRefreshLayout created after this point gets this tag on its inner layout.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.layout.tag = "close egg"
        }
        MyUtils.getQuDao()
        // With a global handler set, RxJava errors that cannot be delivered are only logged;
        // without one, RxJava rethrows them on the current thread.
        RxJavaPlugins.setErrorHandler { throwable ->
            MyLogUtils.testLog("请求异常：$throwable")
        }
        // The device id is cached under "imei". If the stored value is empty, getIMEI is tried,
        // then getIMEI2. The result is stored even when both return empty, so in that case the
        // lookup repeats on the next launch.
        var imei = spUtils.getString("imei")
        if (imei.isEmpty()) {
            imei = MyUtils.getIMEI()
            if (imei.isEmpty()) {
                imei = MyUtils.getIMEI2()
            }
            spUtils.put("imei", imei)

            App.getApp().imei = imei
        } else {
            App.getApp().imei = spUtils.getString("imei")
        }
        gotoMainPanduan()
    }

    override fun onResume() {
        super.onResume()
        if (adType == "2") {
            if (!canJump)
                gotoMainPanduan()
        }
    }

    /**
     * Builds App's storage paths from the "SAVE_PATH" id, then routes on the launching intent's
     * action.
     */
    fun gotoMainPanduan() {
        //设置各种目录路径
        App.savepaht = MyUtils.getAdId("SAVE_PATH")
        MyLogUtils.testLog("App.savepaht:" + App.savepaht)
        // These five SD-card-based paths are set first. The next four lines overwrite the first
        // four with MyUtils.getCachePath bases, so only APP_IMAGE_CACHE_PATH keeps the SD card
        // base. For example, with savepaht "x", APP_ZIP_PATH ends in "/x/down/zip/".
        App.APP_DOWN_PATH =
            (SDCardUtils.getSDCardPathByEnvironment() + "/" + App.savepaht + "/" + "down/")
        App.APP_CACHE_PATH =
            (SDCardUtils.getSDCardPathByEnvironment() + "/" + App.savepaht + "/" + "downcache/")
        App.APK_DOWN_PATH =
            (SDCardUtils.getSDCardPathByEnvironment() + "/" + App.savepaht + "/" + "apk/")
        App.APP_ZIP_PATH =
            (SDCardUtils.getSDCardPathByEnvironment() + "/" + App.savepaht + "/" + "down/zip/")
        App.APP_IMAGE_CACHE_PATH =
            (SDCardUtils.getSDCardPathByEnvironment() + "/" + App.savepaht + "/" + "imagecache/")

        App.APP_DOWN_PATH = MyUtils.getCachePath("") + "/" + App.savepaht + "/" + "down/"
        App.APP_CACHE_PATH = MyUtils.getCachePath("") + "/" + App.savepaht + "/" + "downcache/"
        App.APK_DOWN_PATH = (MyUtils.getCachePath("") + "/" + App.savepaht + "/" + "apk/")
        App.APP_ZIP_PATH = (MyUtils.getCachePath("") + "/" + App.savepaht + "/" + "down/zip/")
        // ACTION_VIEW carries the file as the intent's data string. It is converted to a path by
        // the helper that matches the API level: Q and later, N up to P, or older.
        if (Intent.ACTION_VIEW == intent.action) {
            val data = intent.dataString
            var path = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = MyUtils.uriToFileApiQ(this, Uri.parse(data))
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                path = MyUtils.getFilePathFromURI(this, Uri.parse(data))
            } else {
                path = MyUtils.getRealPathFromURI(this, Uri.parse(data))
            }
            gotoYulan(path)
        } else if (Intent.ACTION_SEND == intent.action) {
            // ACTION_SEND carries the URI in EXTRA_STREAM instead. The same three-way API split
            // converts it to a path.
            val data = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            var path = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = MyUtils.uriToFileApiQ(this, data)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                path = MyUtils.getFilePathFromURI(this, data)
            } else {
                path = MyUtils.getRealPathFromURI(this, data)
            }
            // The Handler binds to the calling thread's looper. The preview therefore starts on
            // the main thread after 1000 ms, and this screen stays visible until then.
            Handler().postDelayed({ gotoYulan(path) }, 1000)
        } else gotoMain(false, "", "")
    }

    /**
     * The request's Disposable is not stored in subscribe. onErrorReturn turns any failure into an
     * empty VideoOpenBean, so upstream errors become a normal item. App.isVideoOpen changes only
     * when code is 1 and data is non-empty; it becomes true exactly when the first item's is_ad is
     * "1".
     */
    fun checkVideoOpen() {
        val appChannel = App.getApp().appChannel
        ApiManage.getApi().checkVideoOpen(appChannel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                return@onErrorReturn VideoOpenBean()
            }.doOnNext {
                if (it != null) {
                    if (it.code == 1) {
                        if (it.data != null && it.data!!.size > 0) {
                            App.isVideoOpen = it.data!![0].is_ad == "1"
                        }
                    }
                }
            }.doOnError {

            }.subscribe()

    }

    /**
     * Reports an action type together with the app channel. The response is ignored, and failures
     * are replaced by an empty BannerBean, so a failed call has no visible effect.
     */
    fun upLog(type: String) {
        val appChannel = App.getApp().appChannel
        ApiManage.getApi().actionlog(appChannel, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                return@onErrorReturn BannerBean()
            }.doOnNext {

            }.doOnError {

            }.subscribe()
    }

    /**
     * This activity finishes right after starting MainActivity, so going back from the main screen
     * does not return here. gotoMainPanduan always passes false and empty strings.
     */
    fun gotoMain(isFenXiang: Boolean, path: String, password: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("isFenXiang", isFenXiang)
        intent.putExtra("path", path)
        intent.putExtra("password", password)
        startActivity(intent)
        finish()
    }

    /**
     * Classifies a file by its upper-cased extension, checked as a substring of the upper-cased
     * FilesImageManager.video text. A match opens as "video"; anything else, including an empty
     * extension, opens as "audio". Because this is a substring test, an extension that is part of
     * a longer listed one also counts as video.
     */
    fun gotoYulan(path: String) {
        var videoFiles = FilesImageManager.video
        var fileType = MyUtils.getFileType(path).toUpperCase()
        var openType = ""
        openType = if (videoFiles.toUpperCase().contains(fileType)) {
            "video"
        } else {
            "audio"
        }
        val intent = Intent(this, VideoYuLanActivity::class.java)
        intent.putExtra("path", path)
        intent.putExtra("type", openType)
        // "third" is passed as the string "true", not as a boolean extra.
        intent.putExtra("third", "true")
        startActivity(intent)
        finish()
    }

    /**
     * This is the accept path. Dismissing fires the dismiss listener, which may log once. Consent
     * is then persisted so later launches skip the dialog, and setup runs.
     */
    fun initTbs() {
        yinsiDialog?.dismiss()
        spUtils.put("isXieYi", true)
        gotoPanDuan()
    }

    /**
     * 用给定密码打开pdf文件
     */
    @Throws(IOException::class)
    private fun InsertImageDOM(seal: String, password: String?) {
        // Constructing the PdfReader is the whole check: an unreadable file or a wrong password
        // makes the constructor throw, and the error propagates to the caller. The reader is
        // discarded, and a null password passes null bytes.
        var debugmode = PdfReader.debugmode
        PdfReader(seal, password?.toByteArray())
    }

    /**
     * 根据图片资源创建BitmapDrawable，并设置输入框的显示方式
     */
    private fun creatViewImage(imageId: Int, method: TransformationMethod?, eyeView: EditText) {
        // The decoded bitmap and drawable are kept in the fields; only the input's
        // transformationMethod changes.
        bitmap = BitmapFactory.decodeResource(this.resources, imageId)
        bitmapDrawable = BitmapDrawable(this.resources, bitmap)
        eyeView.transformationMethod = method
    }

    private fun showYinSiDialog() {
        // The dialog is created once and reused on later calls.
        if (yinsiDialog == null)
            yinsiDialog = AlertDialog.Builder(this).create()
        // show() runs before the window content is set. AlertDialog installs its own content on
        // first show, which would replace any view set earlier.
        yinsiDialog?.show()
        yinsiDialog?.setCanceledOnTouchOutside(false)
        // Neither an outside touch nor the back key closes it, so only the two buttons leave it.
        yinsiDialog?.setCancelable(false)
        val window = yinsiDialog?.window
        window?.setContentView(R.layout.dialog_yinsi_zhengce)
        // Zero padding plus MATCH_PARENT width and height make the dialog fill the screen.
        window?.decorView?.setPadding(0, 0, 0, 0)
        var attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.horizontalMargin = 0.0f
        window?.attributes = attributes
        window?.setBackgroundDrawableResource(R.color.transparency)
        //清除半透明状态栏及不可获取焦点的标记
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        //改变状态栏字体颜色
        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = resources.getColor(R.color.transparency)
        var selectText: TextView? = window?.findViewById(R.id.dialog_yinsi_selecttext)
        var okView: TextView? = window?.findViewById(R.id.dialog_yinsi_ok)
        var noOkView: TextView? = window?.findViewById(R.id.dialog_yinsi_nook)
        var layoutStatusHeight: View? = window?.findViewById(R.id.dialog_layout_status_height)
        var logo = window?.findViewById<ImageView>(R.id.dialog_yinsi_zhengce_logo)
        var bg = window?.findViewById<RelativeLayout>(R.id.dialog_yinsi_zhengce_bg)
        bg?.setBackground(ActivityCompat.getDrawable(this, BuildConfig.LAUNCH))
        logo!!.setImageDrawable(ActivityCompat.getDrawable(this, BuildConfig.LOGO2))
        var layoutParams = layoutStatusHeight?.layoutParams
        // The spacer view takes the status bar's height so the content starts below the bar.
        layoutParams?.height = MyUtils.getStatusBarHeight(this)
        var s = SpannableString("《服务条款》")
        var s2 = SpannableString("《隐私政策》")
        val spanService = object : RecordClickSpan() {
            override fun onClick(widget: View) {
                var intent = Intent(this@StartPageActivity, LookTextActivity::class.java)
                intent.putExtra("name","用户协议")
                startActivity(intent)
            }
        }
        val spanPrivacy = object : RecordClickSpan() {
            override fun onClick(widget: View) {
                var intent = Intent(this@StartPageActivity, LookTextActivity::class.java)
                intent.putExtra("name","隐私政策")
                startActivity(intent)
            }
        }
        // Offsets 0 to 6 cover all six characters of each bracketed title, so the whole title is
        // tappable.
        s.setSpan(spanService, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        s2.setSpan(spanPrivacy, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        selectText?.append("在您使用本软件前，请您认真阅读并了解相应的隐私服务协议，以了解我们的服务内容和您的相关个人信息的处理规则。我们将严格的按照隐私服务协议为您提供服务，保护您的个人信息。" +
                "为了保证您可以正常使用本软件的各项基本工具，我们将根据您使用的不同功能，可能会分别向您申请所需权限。\n\n请您在使用"+resources.getString(R.string.title_name)+"前仔细阅读并同意")
        selectText?.append(s)
        selectText?.append("及")
        selectText?.append(s2)
        selectText?.append("）")
        // LinkMovementMethod routes taps in this TextView to the spans appended above.
        selectText?.movementMethod = LinkMovementMethod.getInstance()
        okView?.setOnClickListener {
            initTbs()
        }


        // The isAddCiShu flag is set once when the channel equals this literal or
        // AdUtils.isNoVideo() is true. Nothing here clears it.
        if ((App.getApp().appChannel == "华为应用市场" || AdUtils.isNoVideo() ) && !spUtils.getBoolean(
                "isAddCiShu",
                false
            )
        ) {
            spUtils.put("isAddCiShu", true)
        }
        // Runs on every dismiss, including the exit from the refusal dialog, but the isAdUp flag
        // limits the log to the first dismiss.
        yinsiDialog?.setOnDismissListener {
            if (!spUtils.getBoolean("isAdUp", false)) {
                spUtils.put("isAdUp", true)
                upLog("广告页")
            }
        }
        // Refusing opens the hint with type "1", which keeps the layout's default text.
        noOkView?.setOnClickListener { showHint2Dialog("1") }
        // The privacy page view is logged only the first time the dialog is shown.
        if (!spUtils.getBoolean("isYinSiUp", false)) {
            spUtils.put("isYinSiUp", true)
            upLog("隐私政策页")
        }
    }

    /**
     * Type "2" swaps in a different message and confirm label; any other type keeps the layout's
     * text. Unlike the consent dialog, this one can be cancelled. Confirm closes both dialogs and
     * finishes without storing consent. Cancel closes only this hint and leaves the consent dialog
     * open.
     */
    private fun showHint2Dialog(type: String) {
        if (hint2Dlg == null)
            hint2Dlg = AlertDialog.Builder(this).create()
        hint2Dlg?.show()
        hint2Dlg?.setCanceledOnTouchOutside(true)
        hint2Dlg?.setCancelable(true)
        val window = hint2Dlg?.window
        window?.setContentView(R.layout.dialog_hint2)
        window?.setBackgroundDrawableResource(R.color.transparency)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        var okView: TextView? = window?.findViewById(R.id.dialog_hint2_ok)
        var cancelView: TextView? = window?.findViewById(R.id.dialog_hint2_cancel)
        var textHint: TextView? = window?.findViewById(R.id.dialog_hint2_text)

        if (type == "2") {
            textHint?.text = "拒绝授权将不能正常使用本软件"
            okView?.text = "直接退出"
        }
        okView?.setOnClickListener {
            yinsiDialog?.dismiss()
            hint2Dlg?.dismiss()
            finish()
        }
        cancelView?.setOnClickListener { hint2Dlg?.dismiss() }
    }

    override fun onDestroy() {
        // Both views are looked up in the activity_start_page layout. super.onDestroy runs last,
        // after this cleanup.
        findViewById<Banner>(R.id.activity_start_page_banner).stopAutoPlay()
        findViewById<RelativeLayout>(R.id.splash_container_half_size).removeAllViews()
        // Disposes subscribe only if it is set and still live.
        if (subscribe != null && !subscribe!!.isDisposed) {
            subscribe?.dispose()
        }
        super.onDestroy()
    }

    /**
     * Maps each returned item's name to one AdUtils status field. Unknown names are skipped, and a
     * duplicate name overwrites the earlier value. Failures are replaced by an empty AdOpenBean,
     * so no field changes.
     */
    fun getAdOpen() {
        val appChannel = App.getApp().appChannel
        ApiManage.getApi().getAdOpen("android", appChannel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                return@onErrorReturn AdOpenBean()
            }.doOnNext {
                if (it != null) {
                    if (it.code == 1) {
                        if (it != null && it.data != null && it.data!!.size > 0) {
                            var list = it.data
                            list!!.forEach {
                                when (it.name) {
                                    "android-file-library-1" -> {
                                        AdUtils.ANDRIOD_FILE_LIBRARY_1 = it.status

                                    }
                                    "android-file-library-2" -> {
                                        AdUtils.ANDRIOD_FILE_LIBRARY_2 = it.status
                                    }
                                    "android-my-1" -> {
                                        AdUtils.ANDRIOD_MY_1 = it.status
                                    }
                                    "android-my-2" -> {
                                        AdUtils.ANDRIOD_MY_2 = it.status
                                    }
                                    "android-convert-1" -> {
                                        AdUtils.ANDRIOD_CONVERT_1 = it.status
                                    }
                                    "android-convert-2" -> {
                                        AdUtils.ANDRIOD_CONVERT_2 = it.status
                                    }
                                    "android-logout-1" -> {
                                        AdUtils.ANDRIOD_LOGOUT_1 = it.status
                                    }
                                    "android-logout-2" -> {
                                        AdUtils.ANDRIOD_LOGOUT_2 = it.status
                                    }
                                    "android-choice-file-1" -> {
                                        AdUtils.ANDRIOD_CHOICE_FILE_1 = it.status

                                    }
                                    "android-choice-file-2" -> {
                                        AdUtils.ANDRIOD_CHOICE_FILE_2 = it.status
                                    }
                                    "android-stimulate-1" -> {
                                        AdUtils.ANDRIOD_STIMULATE_1 = it.status

                                    }
                                    "android-stimulate-2" -> {
                                        AdUtils.ANDRIOD_STIMULATE_2 = it.status

                                    }
                                    "android-home-banner-1" -> {
                                        AdUtils.ANDRIOD_HOME_BANNER_1 = it.status

                                    }
                                    "android-home-banner-2" -> {
                                        AdUtils.ANDRIOD_HOME_BANNER_2 = it.status
                                    }
                                    "android-startup-1" -> {
                                        AdUtils.ANDRIOD_STARTUP_1 = it.status
                                    }
                                    "android-startup-2" -> {
                                        AdUtils.ANDRIOD_STARTUP_2 = it.status
                                    }
                                }
                                // This check runs inside the loop after every item, so isAddCiShu
                                // can be set as soon as one status update makes isNoVideo() true.
                                if (AdUtils.isNoVideo() && !spUtils.getBoolean("isAddCiShu", false)) {
                                    spUtils.put("isAddCiShu", true)
                                }
                            }
                        }
                    }
                }
            }.doOnError {

            }.subscribe()

    }

    /**
     * Because super is not called, the back key does nothing. This screen ends only by forwarding
     * or through the refusal dialog's exit.
     */
    override fun onBackPressed() {
        //禁用返回键
    }

    /**
     * Banner image loader that delegates to ImageLoadUtils with R.drawable.startpage as its
     * fallback image. imageView!! throws if the banner passes null.
     */
    private inner class GlideImageLoader : ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            /**
             * 注意：
             * 1.图片加载器由自己选择
             * 2.返回的图片路径为Object类型，由自己选择加载器加载
             */
            ImageLoadUtils.loadImage(path, imageView!!, R.drawable.startpage)
        }

        /**
         * Returns a plain ImageView with default settings for each banner page.
         */
        override fun createImageView(context: Context?): ImageView {
            val imageView = ImageView(context)
            return imageView
        }
    }
}
