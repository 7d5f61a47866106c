/*
 * Calls getData on the bean only when it is non-null with code 1, and ignores the result.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yihe.zhuanzhuandashi.bean.FileCountBean

internal object FileCountHandler : (FileCountBean?) -> Unit {
    override fun invoke(bean: FileCountBean?) {
        if (bean != null && bean.code == 1) {
            bean.getData()
        }
    }
}
