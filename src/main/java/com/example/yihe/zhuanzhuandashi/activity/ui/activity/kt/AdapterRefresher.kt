package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import androidx.recyclerview.widget.RecyclerView

/**
 * Refreshes the adapter when run, for a refresh posted until the list has finished its layout.
 */
class AdapterRefresher(private val adapter: RecyclerView.Adapter<*>) : Runnable {
    override fun run() {
        adapter.notifyDataSetChanged()
    }
}
