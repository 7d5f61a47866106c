/*
 * Reserves a strip after each list item and paints it in a single color. Both getItemOffsets and
 * onDraw ask horizontal() for the axis, so the reserved gap and the painted strip always match.
 */
package com.example.yihe.zhuanzhuandashi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的分隔条；方向按列表的 LayoutManager，没有时按构造参数
 */
public class MyRecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyRecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        // The same value sets the strip's thickness on both axes: it is the width when horizontal.
        this.size = dividerHeight;
        paint.setColor(dividerColor);
    }

    private boolean horizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // A LinearLayoutManager's own orientation wins, and GridLayoutManager also takes this
        // branch as a subclass. Any other manager, or none, falls back to the constructor value.
        if (lm instanceof LinearLayoutManager) return ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL;
        return orientation == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The strip goes right of each item or below it, including after the last one.
        if (horizontal(parent)) outRect.set(0, 0, size, 0);
        else outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean h = horizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only attached children get a strip, each painted inside the gap that getItemOffsets
            // reserved.
            if (h) c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            else c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
