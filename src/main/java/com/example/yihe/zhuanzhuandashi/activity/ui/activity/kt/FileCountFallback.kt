/*
 * Maps any throwable to a new default FileCountBean and discards the error itself.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yihe.zhuanzhuandashi.bean.FileCountBean

internal object FileCountFallback : (Throwable) -> FileCountBean {
    override fun invoke(throwable: Throwable): FileCountBean = FileCountBean()
}
