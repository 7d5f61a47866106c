/*
 * Binds one file bean to a view, so every click passes that same bean to the activity.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean

/**
 * Hands the chosen bean to getToIntent when clicked.
 */
class FileSelectClickListener(private val activity: FileListActivity,
                              private val selectBean: FileInForBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getToIntent(selectBean)
    }
}
