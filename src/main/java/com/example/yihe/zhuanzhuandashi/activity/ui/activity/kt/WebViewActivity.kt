/*
 * Shows a web page in a WebView and lets the page's scripts drive native navigation. On create it
 * sizes the status-bar spacer, shows a loading dialog, sets up the WebView and loads the URL from
 * the intent. The activity itself is registered as the JavaScript bridge, and its bridge methods
 * open another screen or close this one. The WebView client closes the dialog. Back presses step
 * through web history before leaving.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.utils.MyUtils

class WebViewActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // The toolbar arrow works like the hardware back key in onKeyDown: it goes back while the
        // WebView has history, otherwise it closes the activity.
        findViewById<ImageView>(R.id.activity_webview_back).setOnClickListener {
            if (findViewById<WebView>(R.id.activity_webview_wb).canGoBack()) {
                findViewById<WebView>(R.id.activity_webview_wb).goBack()
            } else {
                finish()
            }
        }
        // Sets the spacer view's height to the status bar height so the page content starts below
        // the status bar.
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        // The dialog stays up until MyWebViewClient reports that the page has finished or failed.
        showDialog()
        initWeb()
    }

    fun initWeb(){
        val webSettings = findViewById<WebView>(R.id.activity_webview_wb).settings
        webSettings.javaScriptEnabled = true
        //设置可以访问文件
        webSettings.allowFileAccess = true
        //设置支持缩放
        webSettings.builtInZoomControls = true
        webSettings.javaScriptCanOpenWindowsAutomatically=true
        //排版适应屏幕
        webSettings.useWideViewPort = true
        webSettings.loadsImagesAutomatically=true
        webSettings.setSupportZoom(true)
        webSettings.loadWithOverviewMode = true// 缩放至屏幕的大小
        webSettings.displayZoomControls = false
        // LOAD_NO_CACHE makes each load fetch from the network instead of using cached copies.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setDomStorageEnabled(true)
        webSettings.setDefaultTextEncodingName("utf-8")
        // Makes this activity's @JavascriptInterface methods callable from page scripts as
        // android, e.g. android.goToShare().
        findViewById<WebView>(R.id.activity_webview_wb).addJavascriptInterface(this,"android")
        val mWebViewClient = MyWebViewClient()
        findViewById<WebView>(R.id.activity_webview_wb).webViewClient = mWebViewClient
        // When "isBeiAn" is true the URL loads as given. Otherwise "?token=" and the app token are
        // appended, so ".../page" with token T becomes ".../page?token=T".
        if(intent.getBooleanExtra("isBeiAn",false)){
            findViewById<WebView>(R.id.activity_webview_wb).loadUrl(intent.getStringExtra("url")!!)
        }else{
            findViewById<WebView>(R.id.activity_webview_wb).loadUrl(intent.getStringExtra("url")+"?token="+mApp.token)
        }
    }

    /**
     * Bridge methods are called by page JavaScript on a WebView background thread, not the main
     * thread.
     */
    @JavascriptInterface
    fun goToConvert(){
        finish()
    }

    @JavascriptInterface
    fun goToShare(){
        // Opens MainActivity with "isFlies" set to true, then closes this screen.
        var intent = Intent(this,MainActivity::class.java)
        intent.putExtra("isFlies",true)
        startActivity(intent)
        finish()
    }

    @JavascriptInterface
    fun goToOpenVip(){
        startActivity(Intent(this,OpenVipActivity::class.java))
        finish()
    }

    @JavascriptInterface
    fun goToBinding(){
        startActivity(Intent(this,BindPhoneActivity::class.java))
        finish()
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Both the finish and error callbacks dismiss the dialog, so it closes whichever happens
         * first.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissDialog()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            dismissDialog()
        }

    }

    /**
     * Blanks the page, turns off JavaScript, clears the cache and history, and destroys the
     * WebView before super.onDestroy runs.
     */
    override fun onDestroy() {
        findViewById<WebView>(R.id.activity_webview_wb).loadUrl("about:blank")
        //以下是销毁布局和停止加载
        findViewById<WebView>(R.id.activity_webview_wb).webChromeClient = null
        findViewById<WebView>(R.id.activity_webview_wb).settings.javaScriptEnabled = false
        findViewById<WebView>(R.id.activity_webview_wb).clearCache(true)
        findViewById<WebView>(R.id.activity_webview_wb).clearHistory()
        findViewById<WebView>(R.id.activity_webview_wb).removeAllViews()
        findViewById<WebView>(R.id.activity_webview_wb).destroy()
        super.onDestroy()
    }

    /**
     * The back key is consumed (returns true) only while web history exists. Otherwise the default
     * handling runs and normally finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.activity_webview_wb).canGoBack()){
            findViewById<WebView>(R.id.activity_webview_wb).goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
