/*
 * Two no-argument hooks a view holder implements, one for selection and one for clearing.
 */
package com.example.yihe.zhuanzhuandashi.utils;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
