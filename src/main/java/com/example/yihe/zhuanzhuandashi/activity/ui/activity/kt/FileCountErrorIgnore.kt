/*
 * Error callback that discards any throwable it receives and does nothing.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

internal object FileCountErrorIgnore : (Throwable) -> Unit {
    override fun invoke(e: Throwable): Unit = Unit
}
