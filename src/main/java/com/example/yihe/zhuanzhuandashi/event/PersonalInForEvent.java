/*
 * Field-free BaseEvent subtype whose class alone identifies it.
 */
package com.example.yihe.zhuanzhuandashi.event;

public class PersonalInForEvent extends BaseEvent {
}
