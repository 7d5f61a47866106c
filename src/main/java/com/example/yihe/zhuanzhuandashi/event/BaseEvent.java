/*
 * Empty supertype extended by FileListEvent, MainEvent and the other event classes; it adds no
 * fields.
 */
package com.example.yihe.zhuanzhuandashi.event;

public class BaseEvent {
}
