/*
 * A ConstraintLayout subclass that only forwards the three standard view constructors. It can
 * therefore be created from code or inflated from XML with attributes and a style, and it adds no
 * behavior of its own.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 文字贴纸（layout_tuodong_view 的根），SubtitlesImageView 的文字版
 */
public class SubtitlesTextView extends ConstraintLayout {
    public SubtitlesTextView(Context context) {
        super(context);
    }

    public SubtitlesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubtitlesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
