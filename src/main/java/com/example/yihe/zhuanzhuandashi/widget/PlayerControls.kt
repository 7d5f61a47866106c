/*
 * Binds a VideoPlayerIJK to a play/pause button, a seek bar and two time labels. load builds a
 * SurfaceView, registers the player and seek-bar listeners, and passes the path on. The player
 * itself loads only once the surface is created. While playing, a 200 ms ticker copies the
 * position into the seek bar and the current-time label. Pausing, completion and release each
 * dispose it. Call release when done, to stop the ticker and free the player.
 */
package com.example.yihe.zhuanzhuandashi.widget

import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.util.concurrent.TimeUnit

/**
 * 预览类页面的播放控制：VideoPlayerIJK 加播放/暂停按钮、进度条和两个时间；onDuration 收到时长
 */
class PlayerControls(
    private val player: VideoPlayerIJK, private val button: ImageView, private val seekBar: SeekBar,
    private val nowTime: TextView, private val allTime: TextView, private val onDuration: (Long) -> Unit = {}
) {
    // Null until the first start; each start replaces it with a new subscription.
    private var ticker: Disposable? = null

    /** 装上画面，画面出现后加载 path */
    fun load(path: String, isVideo: Boolean, onError: () -> Unit) {
        val surfaceView = SurfaceView(player.context)
        surfaceView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Loading waits for this callback, so nothing loads before the surface exists.
                player.load()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })
        player.setListener(object : VideoPlayerListener() {
            override fun onPrepared(mp: IMediaPlayer?) {
                // Setting max to the duration puts seek-bar progress in the same units that seekTo
                // and currentPosition use.
                seekBar.max = player.duration.toInt()
                allTime.text = MyUtils.stringForTime2(player.duration)
                onDuration(player.duration)
            }

            override fun onCompletion(mp: IMediaPlayer?) {
                // Stops ticking and pins the bar to its end, since the last tick can land short of
                // the duration.
                ticker?.dispose()
                seekBar.progress = seekBar.max
                button.setImageResource(R.drawable.play_image)
            }

            override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                onError()
                return false
            }

            override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean = false
            override fun onSeekComplete(mp: IMediaPlayer?) {}
            override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {}
            override fun onVideoSizeChanged(mp: IMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int) {}
        })
        player.setVideoPath(path, surfaceView, isVideo)
        button.setOnClickListener {
            // Disposing first means repeated taps never leave two tickers writing to the views.
            ticker?.dispose()
            if (player.status) {
                player.pause()
                button.setImageResource(R.drawable.play_image)
            } else {
                player.start()
                button.setImageResource(R.drawable.pause_image)
                // interval emits off the main thread, so observeOn moves each tick to the main
                // thread before it touches the views.
                ticker = Observable.interval(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    seekBar.progress = player.currentPosition.toInt()
                    nowTime.text = MyUtils.stringForTime2(player.currentPosition)
                }
            }
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Ticker updates arrive with fromUser false and are ignored, so only drags seek.
                if (fromUser) player.seekTo(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun release() {
        // The ticker is stopped first, so no tick reads a released player.
        ticker?.dispose()
        player.release()
    }
}
