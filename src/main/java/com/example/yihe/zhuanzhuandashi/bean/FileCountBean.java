/*
 * Reply whose data is a single int, 0 until set.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class FileCountBean extends BaseSocketBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
