package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import kotlin.jvm.internal.Ref

/**
 * Same behaviour as FileSelectClickListener: the holder's element is read when clicked and handed
 * to getToIntent.
 */
class FileSelectClickListener2(private val activity: FileListActivity,
                               private val selectBean: Ref.ObjectRef<FileInForBean>) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getToIntent(selectBean.element)
    }
}
