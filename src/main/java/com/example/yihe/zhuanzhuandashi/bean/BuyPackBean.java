/*
 * Payment reply whose data stays raw JSON.
 */
package com.example.yihe.zhuanzhuandashi.bean;

import com.google.gson.JsonElement;

public class BuyPackBean extends BaseSocketBean {
    private JsonElement data;

    /** 支付宝：订单串原样；微信：支付参数的 JSON 文本 */
    public Object getData() {
        // Strings come back unquoted, objects as JSON text, and a missing or JSON null value as
        // null.
        return data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
