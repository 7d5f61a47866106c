/*
 * Copies each seek bar move into the shared size holder as a bare number string and shows it with
 * a percent sign, so whoever holds the same Ref reads the latest value; touch start and stop do
 * nothing.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.SeekBar
import android.widget.TextView
import kotlin.jvm.internal.Ref

class FileListCompressSeekListener(private val size: Ref.ObjectRef<String?>,
                                   private val dialog_selct_style_number: TextView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        size.element = progress.toString()
        dialog_selct_style_number.text = size.element + "%"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
