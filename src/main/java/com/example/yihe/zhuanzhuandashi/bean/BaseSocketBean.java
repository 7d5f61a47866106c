/*
 * Plain holder; code starts at 0 and msg at null, so a reply lacking code reads as neither 1 nor
 * 401.
 */
package com.example.yihe.zhuanzhuandashi.bean;

/**
 * 服务器回复的通用部分 {code, msg}：code 1 成功，401 token 失效；各接口的回复类再加上自己的 data
 */
public class BaseSocketBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
