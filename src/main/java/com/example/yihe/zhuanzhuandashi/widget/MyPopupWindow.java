package com.example.yihe.zhuanzhuandashi.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(Context context) {
        super(context);
    }


    public MyPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyPopupWindow() {
        super();
    }

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override

    public void showAsDropDown(View anchor) {
        // From API 24 onward, the height is set to the space between the anchor's visible bottom
        // and the bottom of the screen. This stops the popup from filling the whole display.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API 24 exactly, the drop-down is placed by hand, just below the anchor and level with
        // its left edge, using its position in the window. Other versions use the stock placement.
        if (Build.VERSION.SDK_INT == 24) { // 适配7.0
            int[] a = new int[2]; // 显示位的坐标
            anchor.getLocationInWindow(a);
            showAtLocation(anchor, Gravity.NO_GRAVITY,
                    a[0] + xoff, a[1] + anchor.getHeight() + yoff); // 重置坐标
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
