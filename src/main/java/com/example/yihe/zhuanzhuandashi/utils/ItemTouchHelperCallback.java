/*
 * Drag-to-reorder support for a RecyclerView of FileInForBean rows. Rows can be dragged up or down
 * but not swiped. During a drag, ItemTouchHelper calls onMove, which swaps entries in the shared
 * dataList and tells the RecyclerView's adapter. onChildDraw enlarges the dragged row, and
 * clearView restores it at the end.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean;

import java.util.Collections;
import java.util.List;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * 数据集合
     */
    List<FileInForBean> dataList;
    private BaseQuickAdapter adapter;

    /**
     * dataList is kept by reference, so each swap reorders the caller's list, which must be the
     * list the adapter shows.
     */
    public ItemTouchHelperCallback(List<FileInForBean> dataList, BaseQuickAdapter adapter) {
        this.dataList = dataList;
        this.adapter = adapter;
    }

    /**
     * getMovementFlags：
     * 设置滑动和拖拽的方向。
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int swipeFlags = 0;//不可滑动
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//可上下拖动
        return makeMovementFlags(dragFlags, swipeFlags);//一块传进去
    }

    /**
     * 一个参数代表拖动的viewHolder 一个参数代表目标的viewHolder
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int _fromPosition = viewHolder.getAdapterPosition();//拖动的位置
        int _toPosition = target.getAdapterPosition();//拖动到达的位置

        //进行通知和数据的改变 刷新
        Collections.swap(dataList, _fromPosition, _toPosition);//改变数据
        recyclerView.getAdapter().notifyItemMoved(_fromPosition, _toPosition);

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // The 1.05 scale is restored to 1 by clearView when the drag ends.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setScaleX(1.05f);//设置放大
            viewHolder.itemView.setScaleY(1.05f);//设置放大
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs after the drag or animation ends, so the row returns to normal size once dropped.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
    }
}
