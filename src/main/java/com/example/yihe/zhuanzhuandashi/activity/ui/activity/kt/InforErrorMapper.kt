/*
 * Maps a throwable to a new MyBean, setting code 401 when the error's text contains "401";
 * otherwise fields stay default.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yihe.zhuanzhuandashi.bean.MyBean

internal object InforErrorMapper : (Throwable) -> MyBean {
    override fun invoke(e: Throwable): MyBean {
        val myBean = MyBean()
        if (e.toString().contains("401")) {
            myBean.code = 401
        }
        return myBean
    }
}
