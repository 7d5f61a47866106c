/*
 * Shows a static help screen for importing a file: it sizes the status-bar spacer, closes on the
 * back icon and fills in the second instruction step.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.utils.MyUtils

class InToFileActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent? {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_to_file)
        val layoutParams = findViewById<View>(R.id.layout_status_height).layoutParams
        layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.into_file_back).setOnClickListener { finish() }
        // The step text embeds the title_name string resource, so it follows that resource for the
        // current locale.
        findViewById<TextView>(R.id.into_file_text).text = "2、在弹出的选择框中选择“${resources.getString(R.string.title_name)}”导入即可"
    }
}
