// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry here serves: a seek bar over
// the float range isb_min..isb_max of its layout, reporting to its OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * This is a plain SeekBar with no indicator bubble or tick marks, and it reads isb_min, isb_max
 * and isb_progress only as literal float attributes matched by name, where IndicatorSeekBar reads
 * them as styled attributes.
 */
public class IndicatorSeekBar extends FrameLayout {
    private static final int STEPS = 1000;
    private final float min;
    private final float max;
    private final SeekBar bar;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = attr(attrs, "isb_min", 0);
        max = attr(attrs, "isb_max", 100);
        bar = new SeekBar(context);
        bar.setMax(STEPS);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setProgress(attr(attrs, "isb_progress", min));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) return;
                SeekParams params = new SeekParams(IndicatorSeekBar.this);
                params.progress = getProgress();
                params.progressFloat = getProgressFloat();
                params.fromUser = fromUser;
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    private static float attr(AttributeSet attrs, String name, float defaultValue) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeFloatValue(i, defaultValue);
        }
        return defaultValue;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public float getProgressFloat() {
        return Math.round((min + (max - min) * bar.getProgress() / STEPS) * 10) / 10f;
    }

    public int getProgress() {
        return Math.round(getProgressFloat());
    }

    public void setProgress(float progress) {
        float p = Math.max(min, Math.min(max, progress));
        bar.setProgress(Math.round((p - min) / (max - min) * STEPS));
    }
}
