/*
 * Gives a RecyclerView in TextToVoiceActivity a fixed grid, passing the activity to
 * GridLayoutManager as the context.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import androidx.recyclerview.widget.GridLayoutManager

//四列网格布局，禁止纵向滚动
class TypeGridLayoutManager(activity: TextToVoiceActivity) : GridLayoutManager(activity, 4) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
