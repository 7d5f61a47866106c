/*
 * Holds a single type string fixed at construction; there is no setter.
 */
package com.example.yihe.zhuanzhuandashi.event;

public class OrderRecordEvent extends BaseEvent {
    private final String type;

    public OrderRecordEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
