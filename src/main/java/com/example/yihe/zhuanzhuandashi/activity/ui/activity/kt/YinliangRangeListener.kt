/*
 * Mirrors the left thumb of a RangeSeekBar into numView and into activity.yinliang as text rounded
 * to one decimal place.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.TextView

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

import java.math.BigDecimal

class YinliangRangeListener(val numView: TextView, val activity: TextToVoiceActivity) :
    OnRangeChangedListener {
    override fun onRangeChanged(
        view: RangeSeekBar?,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean
    ) {
        // Rounds half up at scale 1: a left value of 1.25 becomes "1.3".
        var num = BigDecimal(leftValue.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
        // Only the endpoints 0.0 and 2.0 lose their trailing ".0", so 1.0 still shows as "1.0".
        if(num=="0.0"){
            num="0"
        }
        if(num=="2.0"){
            num="2"
        }
        numView.text = num
        activity.yinliang = num
    }

    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
    }
}
