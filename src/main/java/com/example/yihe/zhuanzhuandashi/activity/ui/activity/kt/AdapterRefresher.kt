package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Reads the ref when run, so it refreshes whichever adapter the ref holds at that time.
 */
class AdapterRefresher(private val adapter: Ref.ObjectRef<out RecyclerView.Adapter<*>>) : Runnable {
    override fun run() {
        adapter.element.notifyDataSetChanged()
    }
}
