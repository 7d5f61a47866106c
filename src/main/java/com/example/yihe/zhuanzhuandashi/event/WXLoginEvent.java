/*
 * Carries one code string, fixed at construction and read back unchanged through getCode.
 */
package com.example.yihe.zhuanzhuandashi.event;

public class WXLoginEvent extends BaseEvent {
    private final String code;

    public WXLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
