/*
 * Carries no data, so a receiver can tell it apart only by its class.
 */
package com.example.yihe.zhuanzhuandashi.event;

public class FileListEvent extends BaseEvent {
}
