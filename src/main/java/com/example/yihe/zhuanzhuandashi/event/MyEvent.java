/*
 * Immutable pair of a type string and a name string, stored as given, nulls included, with no
 * further logic.
 */
package com.example.yihe.zhuanzhuandashi.event;

public class MyEvent extends BaseEvent {
    private final String type;
    private final String name;

    public MyEvent(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
