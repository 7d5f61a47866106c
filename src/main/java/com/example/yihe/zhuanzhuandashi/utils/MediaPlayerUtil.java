/*
 * Wraps one MediaPlayer at a time and tracks whether it is prepared. Most calls check that flag,
 * so an unloaded or failed player just yields 0, false or no action. While it plays, a main-thread
 * task reports the position every 100 ms. Looping and speed are reapplied on each load, and both
 * listeners stay in effect across loads.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * 音频播放：android.media.MediaPlayer 加上进度回调；每个调用在任何状态下都不抛异常，
 * 监听在重新加载后仍然有效
 */
public class MediaPlayerUtil {
    private static final int POSITION_INTERVAL = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private boolean prepared;
    private boolean looping;
    private float speed = 1.0f;
    private OnPositionChangeListener positionListener;
    private MediaPlayer.OnCompletionListener completionListener;

    public interface OnPositionChangeListener {
        void onChange(int position);
    }

    /**
     * Reschedules itself only while the player is playing, so pausing ends the loop without extra
     * cleanup.
     */
    private final Runnable positionTask = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                if (positionListener != null) positionListener.onChange(getCurrentPosition());
                handler.postDelayed(this, POSITION_INTERVAL);
            }
        }
    };

    /** 同步加载文件，之后就能读时长 */
    public void createStreamFromFile(String path) {
        release();
        // the completion callback hands this player out and may stop it
        player = new MediaPlayer() {
            @Override
            public void stop() {
                prepared = false;
                super.stop();
            }
        };
        player.setLooping(looping);
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(positionTask);
            if (completionListener != null) completionListener.onCompletion(mp);
        });
        try {
            player.setDataSource(path);
            // The synchronous prepare blocks the calling thread until the file is ready. Any
            // failure here leaves prepared false.
            player.prepare();
            prepared = true;
            // Reapplies a speed chosen before this load; at 1.0 nothing needs changing.
            if (speed != 1.0f) setSpeed(speed);
        } catch (Exception e) {
            prepared = false;
        }
    }

    /** fromStart 为 true 时从头播放，否则接着播 */
    public void play(boolean fromStart) {
        if (!prepared) return;
        try {
            if (fromStart) player.seekTo(0);
            player.start();
            // Removing the task first keeps a repeated play from starting a second polling loop.
            handler.removeCallbacks(positionTask);
            handler.post(positionTask);
        } catch (Exception ignored) {
        }
    }

    public void pause() {
        try {
            if (isPlaying()) player.pause();
        } catch (Exception ignored) {
        }
    }

    public void stop() {
        handler.removeCallbacks(positionTask);
        try {
            if (prepared) {
                // Pausing and seeking to 0, instead of calling MediaPlayer.stop, keeps the player
                // prepared, so play can resume without reloading.
                player.pause();
                player.seekTo(0);
            }
        } catch (Exception ignored) {
        }
    }

    public void reset() {
        handler.removeCallbacks(positionTask);
        // Cleared before reset so every gated call treats the player as unloaded from here on;
        // playing again needs createStreamFromFile.
        prepared = false;
        try {
            if (player != null) player.reset();
        } catch (Exception ignored) {
        }
    }

    public void release() {
        reset();
        if (player != null) player.release();
        player = null;
    }

    public void seekTo(int ms) {
        try {
            if (prepared) {
                player.seekTo(ms);
                // Reports the requested position at once, without waiting for the seek to finish.
                if (positionListener != null) positionListener.onChange(ms);
            }
        } catch (Exception ignored) {
        }
    }

    public int getDuration() {
        try {
            return prepared ? player.getDuration() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public int getCurrentPosition() {
        try {
            return prepared ? player.getCurrentPosition() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isPlaying() {
        try {
            return prepared && player.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    /** 播放速度 0.5–2.0 */
    public void setSpeed(float speed) {
        // Stored even when nothing is loaded, so the next createStreamFromFile applies it. Below
        // API 23 it has no effect.
        this.speed = speed;
        if (!prepared || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        try {
            boolean playing = player.isPlaying();
            PlaybackParams params = player.getPlaybackParams().setSpeed(speed);
            player.setPlaybackParams(params);
            // Setting playback params can start a paused player, so the player is paused again if
            // it was not playing before.
            if (!playing) player.pause();
        } catch (Exception ignored) {
        }
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        positionListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }
}
