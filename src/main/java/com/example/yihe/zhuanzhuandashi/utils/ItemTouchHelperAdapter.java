/*
 * Contract for reporting that a list item moved from one position to another.
 */
package com.example.yihe.zhuanzhuandashi.utils;

public interface ItemTouchHelperAdapter {
    /**
     * 交换位置
     */
    boolean onItemMove(int fromPosition, int toPosition);

}
