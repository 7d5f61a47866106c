/*
 * Builds a static about screen with a status-bar spacer, back button, logo, version label and two
 * links that open LookTextActivity. The top margin and company label then change depending on
 * checks in AdUtils.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.example.yihe.zhuanzhuandashi.BuildConfig
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.manager.AdUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils

class AboutActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // The spacer's existing layout params are changed in place, before first layout, so its
        // height matches the status bar.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_about_back).setOnClickListener { finish() }
        // The logo comes from a drawable id held in BuildConfig.ABOUT rather than from R.
        findViewById<ImageView>(R.id.activity_about_logo).setImageDrawable(ActivityCompat.getDrawable(this,BuildConfig.ABOUT))
        findViewById<TextView>(R.id.activity_about_version).text =
            "V " + AppUtils.getAppVersionName()
        if (AdUtils.isPDFMaJia(this)) {
            val activity_about_margintop_view = findViewById<View>(R.id.activity_about_margintop_view)
            val layoutParams = activity_about_margintop_view.layoutParams
            // This converts 250 dp to pixels for the current screen density, for example 750 px at
            // density 3.
            layoutParams.height = ConvertUtils.dp2px(250f)
            // Assigning the params back makes the view request a new layout with the new height.
            findViewById<View>(R.id.activity_about_margintop_view).layoutParams = layoutParams
        }
        // Both links open the same activity, and only the "name" extra tells it which text to
        // show.
        findViewById<TextView>(R.id.activity_about_xieyi).setOnClickListener {
            val intent = Intent(this, LookTextActivity::class.java)
            intent.putExtra("name", "用户协议")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.activity_about_zhengce).setOnClickListener {
            val intent = Intent(this, LookTextActivity::class.java)
            intent.putExtra("name", "隐私政策")
            startActivity(intent)
        }

        if(AdUtils.isZZYSMaJia(this)){
            findViewById<TextView>(R.id.activity_about_company).text = "Example Company"
        }
        // This runs after the check above, so if both checks pass, this text replaces the one set
        // there.
        if (AdUtils.isPhoneImageGeShiMaJia(this)&&AdUtils.isHuaWeiChannel()&&AdUtils.checkTestData()) {
            findViewById<TextView>(R.id.activity_about_company).text = "Sample Person"
        }
    }
}
