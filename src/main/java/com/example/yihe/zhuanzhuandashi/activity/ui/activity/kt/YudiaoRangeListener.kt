/*
 * Mirrors the left thumb of a RangeSeekBar into numView and into activity.yudiao as a whole
 * number.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.TextView

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

class YudiaoRangeListener(val numView: TextView, val activity: TextToVoiceActivity) : OnRangeChangedListener {
    override fun onRangeChanged(
        view: RangeSeekBar?,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean
    ) {
        // toInt truncates toward zero, so 4.9 shows as 4 and -4.9 as -4.
        val num = leftValue.toInt()
        numView.text = num.toString()
        activity.yudiao = num.toString()
    }

    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

    }

    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

    }
}
