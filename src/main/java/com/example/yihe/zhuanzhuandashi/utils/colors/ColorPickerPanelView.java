/*
 * A custom View with only the XML inflation constructor, so it draws nothing beyond the View
 * defaults.
 */
package com.example.yihe.zhuanzhuandashi.utils.colors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 取色弹窗（dialog_color_picker1）的新旧颜色块
 */
public class ColorPickerPanelView extends View {
    public ColorPickerPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
