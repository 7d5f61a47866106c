/*
 * Plays the media file described by a JSON bean from the launching intent through the player view
 * activity_audio_separate_view, rendering onto a SurfaceView built in code, and keeps a seek bar
 * and time labels in step with playback. onCreate reads the extras, wires the buttons, registers a
 * surface callback whose surfaceChanged calls load(), hooks player events and finally hands the
 * path and surface to setVideoPath. The first onPrepared fits the surface to the video's aspect
 * ratio, records the duration and starts a 100 ms Rx timer that polls the position. Pause,
 * completion and error stop that timer, and onDestroy disposes it before stopping and releasing
 * the player.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout

import androidx.core.app.ActivityCompat

import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.VideoPlayerListener
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_audio_separate.*

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class AudioSeparateActivity : BaseActivity<BasePresent>() {
    var mBean: FileInForBean? = null
    var surfaceView: SurfaceView? = null
    var type: String = ""
    var title: String = ""
    /**
     * Set on completion or error and cleared on the sizing pass of onPrepared.
     */
    var isCompletion = false
    /**
     * True when the next onPrepared should size the surface. onPrepared flips it each call, so
     * sizing runs on alternate prepares.
     */
    var isFrish = true
    /**
     * Subscription of the running position timer, or null after closeDisposable has cleared it.
     */
    var mDisposable: Disposable? = null
    /**
     * Duration read from the player on the sizing pass; used as the seek bar maximum and as the
     * cap on timer updates.
     */
    var maxJinDu: Int = 0
    var size: Long = 0

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_separate)
        layout_status_height.layoutParams.height = MyUtils.getStatusBarHeight(this)

        val json: String? = intent.getStringExtra("data")
        // Gson returns null for a null string, so a missing "data" extra leaves mBean null and a
        // null path reaches setVideoPath.
        mBean = Gson().fromJson(json, FileInForBean::class.java)
        MyLogUtils.testLog("mBean?.path:" + mBean?.path)
        // toString() on a missing extra yields the text "null", not an empty string.
        type = intent.getStringExtra("type").toString()
        title = intent.getStringExtra("title").toString()

        activity_audio_separate_back.setOnClickListener { finish() }
        activity_audio_separate_ok.setOnClickListener {
        }

        activity_audio_separate_btn.setOnClickListener() {
            // status true is treated as playing, so a tap pauses and stops the timer; otherwise it
            // restarts playback and polling.
            if (activity_audio_separate_view.status) {
                activity_audio_separate_view.pause()
                closeDisposable()
                modiflyBtn(false)
            } else {
                modiflyBtn(true)
                activity_audio_separate_view.start()
                creatDisposable()
            }
        }


        // The surface fills its FrameLayout until onPrepared shrinks it to the video's
        // proportions.
        surfaceView = SurfaceView(this)
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        surfaceView!!.setLayoutParams(params)
        val holder = surfaceView!!.holder

        holder.addCallback(object : SurfaceHolder.Callback {

            override fun surfaceCreated(holder: SurfaceHolder) {

            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                MyLogUtils.testLog("VideoPlayerListener surfaceChanged")
                // surfaceChanged fires after creation and on every later size change, and each
                // time asks the player view to load.
                activity_audio_separate_view.load()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

            }
        })

        activity_audio_separate_view.setListener(object : VideoPlayerListener() {
            override fun onSeekComplete(mp: IMediaPlayer?) {
                MyLogUtils.testLog("VideoPlayerListener onSeekComplete")
            }

            override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                MyLogUtils.testLog("VideoPlayerListener onInfo")
                return false
            }

            override fun onVideoSizeChanged(mp: IMediaPlayer?, width: Int, height: Int, sar_num: Int, sar_den: Int) {
                MyLogUtils.testLog("VideoPlayerListener onVideoSizeChanged")
            }

            override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {
                MyLogUtils.testLog("VideoPlayerListener onBufferingUpdate")
            }

            override fun onPrepared(mp: IMediaPlayer?) {
                if (isFrish) {
                    MyLogUtils.testLog("VideoPlayerListener onPrepared")
                    isFrish = false
                    // Example: a 1920x1080 video on a 1080x1920 surface fails the height test,
                    // passes the width test and ends at 1080x607. A 640x360 video on the same
                    // surface is stretched to 3413x1920, then the final check scales it back to
                    // 1080x607.
                    var videoWidth: Int = mp!!.getVideoWidth()
                    var videoHeight: Int = mp.getVideoHeight()
                    MyLogUtils.testLog("videoWidth==" + videoWidth + " /videoHeight==" + videoHeight)
                    if (videoHeight > surfaceView!!.height) {//当视频高度大于屏幕 计算出等比宽度
                        videoWidth = (videoWidth * (surfaceView!!.height.toFloat() / videoHeight.toFloat())).toInt()
                        videoHeight = surfaceView!!.height
                    } else if (videoWidth > surfaceView!!.width) {//当视频宽度大于屏幕 计算出等比高度
                        videoHeight = (videoHeight * (surfaceView!!.width.toFloat() / videoWidth.toFloat())).toInt()
                        videoWidth = surfaceView!!.width
                    } else if (videoHeight < surfaceView!!.height) {//当视频高度小于屏幕 计算出等比宽度
                        videoWidth = (videoWidth * (surfaceView!!.height.toFloat() / videoHeight.toFloat())).toInt()
                        videoHeight = surfaceView!!.height
                    }
                    if (videoWidth > surfaceView!!.width) {//等比后宽度仍大于屏幕 按宽度再算高度
                        videoHeight = (videoHeight * (surfaceView!!.width.toFloat() / videoWidth.toFloat())).toInt()
                        videoWidth = surfaceView!!.width
                    }

                    // The adjusted size only takes effect once the params are reassigned, which
                    // triggers a new layout pass.
                    val params = surfaceView!!.layoutParams as FrameLayout.LayoutParams
                    params.width = videoWidth
                    params.height = videoHeight
                    surfaceView!!.layoutParams = params
                    maxJinDu = (activity_audio_separate_view.getDuration()).toInt()
                    MyLogUtils.testLog("maxJinDu==" + maxJinDu)
                    activity_audio_separate_seekBar.max = maxJinDu
                    activity_audio_separate_alltime.text = MyUtils.stringForTime2(maxJinDu)
                    // Playback is treated as started here, so the button shows pause and polling
                    // begins.
                    modiflyBtn(true)
                    creatDisposable()
                    isCompletion = false
                } else {
                    // Re-arms the flag so the next prepare sizes the surface again.
                    isFrish = true
                }
            }

            override fun onCompletion(mp: IMediaPlayer?) {
                MyLogUtils.testLog("VideoPlayerListener onCompletion")
                isCompletion = true
                closeDisposable()
                // The timer is stopped before its last tick may reach the end, so the bar is
                // pinned to the maximum by hand.
                activity_audio_separate_seekBar.progress = maxJinDu
                modiflyBtn(false)
            }

            override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                MyLogUtils.testLog("VideoPlayerListener onError")
                // The button returns to play so a tap will call start() again.
                modiflyBtn(false)
                isCompletion = true
                return false
            }

        })

        activity_audio_separate_view.setVideoPath(mBean?.path, surfaceView, false)
    }

    /**
     * true shows the pause icon for the playing state, false shows the play icon.
     */
    fun modiflyBtn(b: Boolean) {
        if (b) {
            activity_audio_separate_btn.setImageDrawable(ActivityCompat.getDrawable(this, R.drawable.pause_image))
        } else {
            activity_audio_separate_btn.setImageDrawable(ActivityCompat.getDrawable(this, R.drawable.play_image))
        }
    }

    /**
     * Disposes and clears the timer. A subscription that is already disposed keeps its reference,
     * and a later creatDisposable disposes it again harmlessly.
     */
    fun closeDisposable() {
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
                mDisposable = null
            }
        }
    }

    /**
     * Each call subscribes a new 100 ms timer; the one before it is disposed, so mDisposable holds
     * the only running timer.
     */
    fun creatDisposable() {
        Observable.interval(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {

                }

                override fun onNext(t: Long) {
                    // Positions past the recorded duration are ignored, so the bar never goes
                    // above its maximum.
                    if (activity_audio_separate_view?.getCurrentPosition()!! <= maxJinDu) {
                        activity_audio_separate_seekBar.progress = activity_audio_separate_view?.getCurrentPosition()!!.toInt()
                        activity_audio_separate_nowtime.text = MyUtils.stringForTime2(activity_audio_separate_view?.getCurrentPosition()!!)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposable?.dispose()
                    mDisposable = d
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is disposed first so no tick reads the position from a released player.
        mDisposable?.dispose()
        activity_audio_separate_view.stop()
        activity_audio_separate_view.release()
        // Ends the IjkMediaPlayer native profiling session after the player is released.
        IjkMediaPlayer.native_profileEnd()
    }
}
