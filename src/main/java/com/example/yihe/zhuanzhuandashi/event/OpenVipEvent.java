/*
 * Immutable event carrying one type string, stored as passed, null included.
 */
package com.example.yihe.zhuanzhuandashi.event;

public class OpenVipEvent extends BaseEvent {
    private final String type;

    public OpenVipEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
