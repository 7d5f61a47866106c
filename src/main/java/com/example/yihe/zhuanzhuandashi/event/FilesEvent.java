/*
 * Carries no fields; its class alone sets it apart from other BaseEvent types.
 */
package com.example.yihe.zhuanzhuandashi.event;

public class FilesEvent extends BaseEvent {
}
