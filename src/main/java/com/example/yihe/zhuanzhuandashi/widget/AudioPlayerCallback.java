/*
 * Callbacks a player calls when playback begins and when it ends.
 */
package com.example.yihe.zhuanzhuandashi.widget;

/**
 * 合成语音播放的开始和结束
 */
public interface AudioPlayerCallback {
    void playStart();

    void playOver();
}
