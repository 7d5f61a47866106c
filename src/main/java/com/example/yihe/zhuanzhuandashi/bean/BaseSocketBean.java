package com.example.yihe.zhuanzhuandashi.bean;

/**
 * 服务器的通用回复 {code, msg, data}：code 1 成功，401 token 失效
 */
public class BaseSocketBean {
    private int code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
