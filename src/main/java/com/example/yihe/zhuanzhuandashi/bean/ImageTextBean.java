/*
 * A title plus an int url that VideoYuLanActivity passes to setImageResource, so it holds a
 * drawable resource id, not a link.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class ImageTextBean {
    private String title;
    private int url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}
