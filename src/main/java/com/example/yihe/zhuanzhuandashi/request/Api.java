/*
 * Holds the base address string that backend request paths build on.
 */
package com.example.yihe.zhuanzhuandashi.request;

public interface Api {
    String Base_Uri="https://app-backend.example/api/";
}
