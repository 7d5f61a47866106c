/*
 * A range selector: a gray track with a colored span between two handles, leftValue and
 * rightValue, inside minValue..maxValue. setValue resets the bounds and puts the handles at the
 * ends. Each touch maps x to a value. The handle nearer the finger at ACTION_DOWN follows it for
 * the rest of the gesture, and every event reports the new range.
 */
package com.example.yihe.zhuanzhuandashi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 两个游标的范围选择（毫秒）：拖动或点击时把最近的游标移过去并回调 rangeChanged
 */
public class RangeView extends View {
    private final Paint linePaint = new Paint();
    private final Paint rangePaint = new Paint();
    private float minValue = 0;
    private float maxValue = 0;
    private float leftValue = 0;
    private float rightValue = 0;
    private boolean movingLeft;
    private OnRangeValueListener listener;

    public interface OnRangeValueListener {
        /**
         * The maximum is passed before the minimum.
         */
        void rangeChanged(float maxValue, float minValue, float currentLeftValue, float currentRightValue);
    }

    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.LTGRAY);
        rangePaint.setColor(Color.parseColor("#F06448"));
    }

    public void setItemClickListener(OnRangeValueListener listener) {
        this.listener = listener;
    }

    /** 设定范围，游标放到两端 */
    public void setValue(float min, float max) {
        minValue = leftValue = min;
        maxValue = rightValue = max;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are refused on a zero width or an empty range, the two cases the mapping below
        // can't handle.
        if (getWidth() == 0 || maxValue <= minValue) return false;
        // x is clamped to 0..1 of the width. For example, range 0–10000 on a 500px view with x=125
        // gives 2500.
        float value = minValue + (maxValue - minValue) * Math.max(0, Math.min(1, event.getX() / getWidth()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On a tie the left handle is chosen.
            movingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
        }
        // The handles can't cross: the left one stops at rightValue and the right one at
        // leftValue.
        if (movingLeft) leftValue = Math.min(value, rightValue);
        else rightValue = Math.max(value, leftValue);
        invalidate();
        if (listener != null) listener.rangeChanged(maxValue, minValue, leftValue, rightValue);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int mid = getHeight() / 2;
        canvas.drawRect(0, mid - 2, getWidth(), mid + 2, linePaint);
        if (maxValue > minValue) {
            // The inverse of the touch mapping, from value back to pixels.
            float l = getWidth() * (leftValue - minValue) / (maxValue - minValue);
            float r = getWidth() * (rightValue - minValue) / (maxValue - minValue);
            canvas.drawRect(l, mid - 6, r, mid + 6, rangePaint);
            canvas.drawCircle(l, mid, 14, rangePaint);
            canvas.drawCircle(r, mid, 14, rangePaint);
        }
    }
}
