/*
 * Pairs a title with a checked flag that starts false, for selection state that the caller toggles
 * through setCheck.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class TitleSelectBean {
    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
