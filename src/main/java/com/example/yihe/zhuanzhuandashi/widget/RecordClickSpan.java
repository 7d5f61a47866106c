/*
 * An abstract clickable span that draws its text in the accent color with no underline; subclasses
 * supply onClick.
 */
package com.example.yihe.zhuanzhuandashi.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 隐私弹窗里可点的协议链接：主题色、无下划线
 */
public abstract class RecordClickSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#F06448"));
        ds.setUnderlineText(false);
    }
}
