// Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry here serves: a seek bar over a
// float range whose left value goes to its OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * This has only one thumb, so onRangeChanged always passes max as the right value and the touch
 * callbacks always pass isLeft true, while RangeSeekBar itself can draw and report two thumbs.
 */
public class RangeSeekBar extends FrameLayout {
    private static final int STEPS = 1000;
    private final SeekBar bar;
    private float min = 0;
    private float max = 100;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new SeekBar(context);
        bar.setMax(STEPS);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onRangeChanged(RangeSeekBar.this, getLeftValue(), max, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(RangeSeekBar.this, true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(RangeSeekBar.this, true);
            }
        });
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public void setProgress(float value) {
        bar.setProgress(Math.round((Math.max(min, Math.min(max, value)) - min) / (max - min) * STEPS));
    }

    public float getLeftValue() {
        return min + (max - min) * bar.getProgress() / STEPS;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }
}
