package com.example.yihe.zhuanzhuandashi.widget;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * VideoPlayerIJK 的全部播放回调
 */
public abstract class VideoPlayerListener implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnVideoSizeChangedListener {
}
