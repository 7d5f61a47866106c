/*
 * Draws a bar waveform from the entries at midIndex and after, spread across the full width. Bars
 * inside the playPercent fraction are drawn in the accent color and the rest in light gray. Each
 * setter stores its value and calls invalidate, so onDraw always paints the latest state. Touches
 * are passed whole to the listener, with an extra onMoveEnd on ACTION_UP.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状波形：数值按 showMaxData 缩放，从 midIndex 起画，已播放的部分另一种颜色，拖动时回调
 */
public class SoundWaveView extends View {
    private final Paint paint = new Paint();
    /**
     * A value equal to this fills the full base height; a value of 50 fills half of it.
     */
    private final int showMaxData = 100;
    private int mode;
    private List<Float> dataList = new ArrayList<>();
    private int midIndex;
    private float playPercent;
    private OnEvent onEvent;

    public interface OnEvent {
        void onDragTouchEvent(MotionEvent event);

        void onMoveEnd();
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getShowMaxData() {
        return showMaxData;
    }

    /** 1：上下对称的柱；其他：只向上 */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setDataList(List<Float> dataList) {
        this.dataList = dataList;
        invalidate();
    }

    public void setMidIndex(int midIndex) {
        this.midIndex = midIndex;
        invalidate();
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
        invalidate();
    }

    public void setOnEventListener(OnEvent onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener the touch is not consumed.
        if (onEvent == null) return false;
        onEvent.onDragTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) onEvent.onMoveEnd();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = dataList.size() - midIndex;
        if (count <= 0) return;
        // Each remaining entry gets an equal slot. For example, 40 entries with midIndex 10 on a
        // 300px view give 30 slots of 10px, each drawn 7px wide with a 3px gap.
        float barWidth = (float) getWidth() / count;
        // In mode 1 the baseline is the vertical middle; otherwise it is the bottom edge.
        float base = mode == 1 ? getHeight() / 2f : getHeight();
        for (int i = 0; i < count; i++) {
            Float value = dataList.get(midIndex + i);
            // Null entries draw as zero-height bars.
            float h = (value == null ? 0 : value) / showMaxData * base;
            // With 30 bars and playPercent 0.5, bars 0 to 14 take the accent color.
            paint.setColor(i < count * playPercent ? Color.parseColor("#F06448") : Color.LTGRAY);
            float x = i * barWidth;
            canvas.drawRect(x, base - h, x + barWidth * 0.7f, mode == 1 ? base + h : base, paint);
        }
    }
}
