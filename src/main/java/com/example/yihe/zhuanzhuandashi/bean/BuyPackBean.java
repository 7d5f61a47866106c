package com.example.yihe.zhuanzhuandashi.bean;

import com.google.gson.JsonElement;

public class BuyPackBean {
    private int code;
    private String msg;
    private JsonElement data;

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

    /** 支付宝：订单串原样；微信：支付参数的 JSON 文本 */
    public Object getData() {
        return data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
