/*
 * Groups VideoFileBean entries under one text label and a numeric time, as a caller builds them.
 * Nothing here sorts the list or keeps it in step with the label.
 */
package com.example.yihe.zhuanzhuandashi.bean;

import java.util.List;

public class VideoFileDayBean {
    private String data;
    private long time;
    private List<VideoFileBean> list;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<VideoFileBean> getList() {
        return list;
    }

    public void setList(List<VideoFileBean> list) {
        this.list = list;
    }
}
