/*
 * Plain mutable holder for name, tag, content and url, with no parsing or checks. url is typed
 * int, so it carries a number and never a text address.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class PingJiaBean {
    private String name;
    private String tag;
    private String content;
    private int url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }
}
