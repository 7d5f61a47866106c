/*
 * Describes one local file by name, path, time, size and duration, plus origin, three boolean
 * flags and a number. With Gson's default field mapping, field names rather than getter names
 * become the JSON keys, so renaming a field changes the text passed between screens.
 */
package com.example.yihe.zhuanzhuandashi.bean;

/**
 * 一个本地文件（列表行），以 JSON 放在 Intent 的 "data" 里传递
 */
public class FileInForBean {
    private String name;
    private String path;
    /**
     * The three longs default to 0 when unset.
     */
    private long time;
    private long size;
    private long duration;
    private String origin;
    private boolean ispwd;
    private boolean check;
    private boolean isgundong;
    /**
     * Starts at -1 rather than 0, so a number never set can be told apart from a real 0.
     */
    private int number = -1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public boolean getIspwd() {
        return ispwd;
    }

    public void setIspwd(boolean ispwd) {
        this.ispwd = ispwd;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean getIsgundong() {
        return isgundong;
    }

    public void setIsgundong(boolean isgundong) {
        this.isgundong = isgundong;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
