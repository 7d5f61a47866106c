package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import kotlin.jvm.internal.Ref

/**
 * Reads the bean from the holder at click time, so a bean assigned after construction is the one
 * passed to getToIntent.
 */
class FileSelectClickListener(private val activity: FileListActivity,
                              private val selectBean: Ref.ObjectRef<FileInForBean>) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getToIntent(selectBean.element)
    }
}
