/*
 * Orders file beans by their time field, largest first.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yihe.zhuanzhuandashi.bean.FileInForBean

class FileTimeComparator : Comparator<FileInForBean?> {
    override fun compare(p0: FileInForBean?, p1: FileInForBean?): Int {
        return if (p0?.time!! < p1?.time!!) {
            // Times 5 and 9 return 1, placing the bean with 9 ahead.
            1
        } else if (p0.time!! > p1.time!!) {
            -1
        } else {
            0
        }
    }
}
