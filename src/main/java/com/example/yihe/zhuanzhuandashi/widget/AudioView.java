/*
 * A View subclass with only the XML inflation constructor and no drawing or input logic.
 */
package com.example.yihe.zhuanzhuandashi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音页（activity_recorder）的声波区域
 */
public class AudioView extends View {
    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
