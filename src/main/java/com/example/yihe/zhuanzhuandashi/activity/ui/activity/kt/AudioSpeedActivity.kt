/*
 * Lets the user preview one audio file and export a copy with a changed playback speed or volume
 * gain. onCreate reads the file and the mode from the launching intent. It wires a player view, a
 * progress bar kept in step by a 10 ms poller, and steppers for speed (0.5 to 2.0) or gain (−30 to
 * 30 dB). Play, drag and end-of-range handling all go through modifyPalyJinDu1, which stops the
 * poller, pauses and seeks, so creatDisposable must run again to resume tracking. Export runs
 * FFmpeg on a worker thread and reports back through handler, which closes the screen on success.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.core.app.ActivityCompat

import com.arthenica.ffmpegkit.FFmpegKit
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.VideoPlayerListener
import com.google.gson.Gson
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_audio_speed.*

import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * The export thread reads type, saveName, endName, volumeValue and speedValue and writes
 * isSuccess. All other state is read and written from main-thread callbacks.
 */
class AudioSpeedActivity : BaseActivity<BasePresent>() {

    /**
     * Holds the current progress poller. creatDisposable replaces it, and modifyPalyJinDu1 and
     * onDestroy dispose it.
     */
    var mDisposable: Disposable? = null

    /**
     * Duration in milliseconds reported at onPrepared. It is the seek bar maximum and the default
     * end of the play range.
     */
    var maxJinDu = 0
    /**
     * Start of the play range in ms. The play button copies it into startTime, so a fresh play
     * begins here.
     */
    var startJinDu = 0f


    /**
     * startTime and endTime bound the current play range in ms. Playback seeks to startTime, and
     * the poller rewinds once the position reaches endTime.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Copies of the range that modifyPalyJinDu1 last applied.
     */
    var startOldTime: Long = 0
    var endOldTime: Long = 0
    var allTime: Long = 0
    var changelongStart: Long = 0
    var changelongEnd: Long = 0
    /**
     * isPause makes the next play press resume in place instead of seeking to startTime.
     * isCompletion forces that seek even after a pause.
     */
    var isPause = false
    var isError = false
    var isCompletion = false
    var mBean: FileInForBean? = null
    var type = ""
    var title = ""
    var saveName = ""
    var oldEndName = ""
    var endName = ""
    var isFrish = true
    var isSuccess = false
    var isload = true
    var end = ""
    var changeEnd = "0"
    var changeStart = "0"
    var lastPath = ""
    /**
     * End of the play range in ms. It stays 1.0 until onPrepared sets it to the full duration.
     */
    var endjinDu = 1.0f
    var surfaceView: SurfaceView? = null
    var key = ""
    /**
     * Atempo factor for the preview and the export, stepped by 0.1 by the buttons.
     */
    var speedValue = 1.0f
    /**
     * Gain in dB for the export's volume filter. The buttons keep it within −30..30.
     */
    var volumeValue = 0
    var ischange = false
    /**
     * Created while the activity is constructed, so it handles messages on the main thread.
     * Message 1 is the export result, and the worker writes isSuccess before sending it.
     */
    val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> if (isSuccess) {
                    MyToastUtils.showToast("转换成功")
                    dismissDialog()
                    finish()
                } else {
                    dismissDialog()
                    MyToastUtils.showToast("转换失败")
                }

            }
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_speed)

        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        // Gson returns null for a missing "data" extra, which leaves mBean null and every later
        // mBean?.path null.
        mBean = Gson().fromJson(intent.getStringExtra("data"), FileInForBean::class.java)
        // A missing extra becomes the text "null" through the template, and that selects speed
        // mode.
        type = "${intent.getStringExtra("type")}"
        title = "${intent.getStringExtra("title")}"
        // goToZhuanHuan appends endName after a dot to name the output file.
        endName = MyUtils.getFileType(mBean?.path)
        // This drops everything from the last dot onward, so "a.b.mp3" gives "a.b". A name with no
        // dot is kept whole.
        saveName = MyUtils.getUrlFileName(mBean?.path).substringBeforeLast(".")
        activity_audio_speed_title.text = title
        // Only "audiovolume" switches to gain mode. Any other type keeps the speed controls and
        // the atempo export.
        if (type == "audiovolume") {
            activity_audio_speed_type.text = "播放音量"
            activity_audio_volume_seekbar_layout.visibility = View.VISIBLE
            activity_audio_speed_seekbar_layout.visibility = View.GONE
        }

        activity_audio_speed_back.setOnClickListener {
            finish()
        }


        var decimalFormat = DecimalFormat("0.00")

        // The player is given this SurfaceView, and loading waits for surfaceCreated.
        surfaceView = SurfaceView(this)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        surfaceView?.setLayoutParams(params)
        var holder = surfaceView!!.holder
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                activity_audio_speed_audio_view.load()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                MyLogUtils.testLog("VideoPlayerListener surfaceChanged")
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

            }
        })
        activity_audio_speed_audio_view.setListener(object : VideoPlayerListener() {
            override fun onPrepared(mp: IMediaPlayer) {
                // Duration is known only here, so the range, seek bar maximum and total-time label
                // stay at their defaults until preparation finishes.
                maxJinDu = activity_audio_speed_audio_view.getDuration().toInt()
                endTime = maxJinDu.toLong()
                endOldTime = maxJinDu.toLong()
                endjinDu = maxJinDu.toFloat()
                // Duration in seconds as two-decimal text, e.g. 83456 ms gives "83.46".
                changeEnd = decimalFormat.format(maxJinDu.toFloat() / 1000)
                changelongEnd = maxJinDu.toLong()
                MyLogUtils.testLog("maxJinDu==" + maxJinDu)
                activity_audio_speed_seekBar.max = maxJinDu
                activity_audio_speed_alltime.text = MyUtils.stringForTime2(maxJinDu.toLong())
                // Once prepared, playback counts as running, so the icon switches to pause and
                // polling begins.
                modiflyBtn(true)
                creatDisposable()
                isCompletion = false
            }

            // Pins the bar to the end and clears isPause, so the next play press seeks to
            // startTime instead of resuming.
            override fun onCompletion(mp: IMediaPlayer) {
                isCompletion = true
                MyLogUtils.testLog("audioPlayerListener onCompletion")
                activity_audio_speed_seekBar.setProgress(maxJinDu!!)
                modiflyBtn(false)
                isPause = false
            }

            override fun onBufferingUpdate(mp: IMediaPlayer, percent: Int) {
                MyLogUtils.testLog("audioPlayerListener onBufferingUpdate")

            }

            override fun onSeekComplete(mp: IMediaPlayer?) {
                MyLogUtils.testLog("audioPlayerListener onSeekComplete")
            }

            // Treated like completion, so the next play press seeks again.
            override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
                MyLogUtils.testLog("audioPlayerListener onError")
                modiflyBtn(false)
                isCompletion = true
                return false
            }

            override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                MyLogUtils.testLog("audioPlayerListener onInfo")
                return false
            }

            override fun onVideoSizeChanged(mp: IMediaPlayer?, width: Int, height: Int, sar_num: Int, sar_den: Int) {
                MyLogUtils.testLog("audioPlayerListener onaudioSizeChanged")
            }
        })
        activity_audio_speed_audio_view.setVideoPath(mBean?.path, surfaceView, false)

        activity_audio_speed_seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Updates from the poller only refresh the time label. Only a drag (fromUser) moves
            // startTime.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                MyLogUtils.testLog("setOnSeekBarChangeListener：" + progress)
                activity_audio_speed_nowtime.text = MyUtils.stringForTime2(progress.toLong())
                if (fromUser) startTime = progress.toLong()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // After a drag, playback restarts from the dragged position. onPrepared sets endjinDu
            // to maxJinDu, so once prepared both branches give the full duration.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (startTime >= endTime) {
                    endTime = maxJinDu.toLong()
                } else {
                    endTime = endjinDu.toLong()
                }
                MyLogUtils.testLog("停了吗：$startTime----$endTime")
                modifyPalyJinDu1()
                activity_audio_speed_audio_view.start()
                modiflyBtn(true)
                creatDisposable()

            }
        })

        activity_audio_speed_play.setOnClickListener {
            // status is true while playing. This branch starts or resumes playback, and the else
            // branch pauses.
            if (!activity_audio_speed_audio_view!!.status) {
                // Resets the range to startJinDu..endjinDu, which drops any start position set by
                // dragging.
                startTime = startJinDu.toLong()
                endTime = endjinDu.toLong()
                MyLogUtils.testLog("isPause:$isPause")
                // A resume after a pause skips the seek and continues from the paused position. A
                // first play, or one after completion or an error, seeks to startTime first.
                if (!isPause || isCompletion) {
                    isPause = false
                    isCompletion = false
                    modifyPalyJinDu1()
                }
                activity_audio_speed_audio_view.start()
                modiflyBtn(true)
                creatDisposable()
            } else {
                isPause = true
                activity_audio_speed_audio_view.pause()
                modiflyBtn(false)
            }
        }

        activity_audio_speed_seekbar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            // Speed applies on release only. The preview hears it at once, and the export later
            // uses the same value.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                speedValue = seekBar.progressFloat
                activity_audio_speed_audio_view?.setSpeed(speedValue)
            }


        })

        activity_audio_speed_volume_seekbar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            // Gain is only stored here. The preview player is not changed, so the gain is heard
            // only in the exported file.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                MyLogUtils.testLog("seekBar.progress:" + seekBar.progress)
                volumeValue = seekBar.progress
                MyLogUtils.testLog("volumeValuevolumeValue:" + volumeValue)

            }


        })

        activity_audio_speed_reduce.setOnClickListener {
            // This is an exact float comparison. Steps land on one-decimal values, so from 1.0
            // five presses reach 0.5 and the sixth is ignored.
            if (speedValue == 0.5f) {
                MyLogUtils.testLog("最小了")
                return@setOnClickListener
            }
            var newValue = 10 * speedValue - 1   //这句话是为了防止遇见1.1+0.1计算的结果出现小数点后不规律的数字而准备的
            MyLogUtils.testLog("newValue:" + newValue + "---speedValue:" + speedValue)
            // Example: speedValue 1.2 gives newValue 11. Then 11 / 10 = 1.1, rounded HALF_UP to
            // one decimal, so speedValue becomes 1.1.
            val floatNumber = BigDecimal(newValue / 10.0.toDouble()).setScale(1, RoundingMode.HALF_UP)
            MyLogUtils.testLog("floatNumber:" + floatNumber.toFloat())
            speedValue = floatNumber.toFloat()
            activity_audio_speed_seekbar.setProgress(speedValue)
            activity_audio_speed_audio_view?.setSpeed(speedValue)
        }
        activity_audio_speed_add.setOnClickListener {
            if (speedValue == 2.0f) {
                MyLogUtils.testLog("最大了")
                return@setOnClickListener
            }
            var newValue = 10 * speedValue + 1   //这句话是为了防止遇见1.1+0.1计算的结果出现小数点后不规律的数字而准备的
            MyLogUtils.testLog("newValue:" + newValue + "---speedValue:" + speedValue)
            // From 1.9, newValue 20 gives 2.0, and the 2.0 check then blocks further presses.
            val floatNumber = BigDecimal(newValue / 10.0.toDouble()).setScale(1, RoundingMode.HALF_UP)
            MyLogUtils.testLog("floatNumber:" + floatNumber.toFloat())
            speedValue = floatNumber.toFloat()
            activity_audio_speed_seekbar.setProgress(speedValue)
            activity_audio_speed_audio_view?.setSpeed(speedValue)
        }

        activity_audio_volume_reduce.setOnClickListener {
            // Steps are 1 dB, and each press mirrors the value onto the gain bar.
            if (volumeValue == -30) {
                return@setOnClickListener
            }
            volumeValue--
            activity_audio_speed_volume_seekbar.setProgress(volumeValue.toFloat())
        }
        activity_audio_volume_add.setOnClickListener {
            if (volumeValue == 30) {
                return@setOnClickListener
            }
            volumeValue++
            activity_audio_speed_volume_seekbar.setProgress(volumeValue.toFloat())

        }

        activity_audio_speed_ok.setOnClickListener {
            // The !! throws if the intent carried no file path.
            goToZhuanHuan(mBean?.path!!)

        }

    }


    /**
     * FFmpeg's blocking call runs on a new thread, off the main thread. The dialog shown here is
     * dismissed by handler message 1, whether FFmpeg succeeded, failed or threw.
     */
    fun goToZhuanHuan(path: String) {
        showDialog()
        Thread(Runnable {
            val names = MyUtils.cheCkName(
                saveName + "." + endName,
                App.APP_DOWN_PATH
            )
            // newPath is the directory string followed directly by the checked name, so
            // App.APP_DOWN_PATH must end with its separator.
            val newPath = App.APP_DOWN_PATH + names
            try {
                val comm: String
                // 以参数数组执行，文件名中的引号或空格不会改变命令
                val args: Array<String>
                if (type == "audiovolume") {
                    // comm is only logged; args is what runs. For volumeValue −3 the filter is
                    // volume=-3dB, and -y overwrites an existing output file.
                    comm = " -i '" +
                            path + "' -af volume=" + volumeValue + "dB -y '" + newPath + "'"
                    args = arrayOf("-i", path, "-af", "volume=" + volumeValue + "dB", "-y", newPath)
                } else {
                    // atempo changes tempo while keeping pitch. For example, speedValue 1.5 gives
                    // atempo=1.5.
                    comm = " -i '" +
                            path + "' -af atempo=" + speedValue + " -y '" + newPath + "'"
                    args = arrayOf("-i", path, "-af", "atempo=" + speedValue, "-y", newPath)
                }

                MyLogUtils.testLog("comm==" + comm)
                // executeWithArguments blocks until FFmpeg finishes. A return code of 0 is the
                // only case that sets isSuccess.
                val rc = FFmpegKit.executeWithArguments(args)
                if (rc.returnCode.value.toInt() == 0) {
                    isSuccess = true
                }

            } catch (e1: Exception) {
                MyLogUtils.testLog("error==" + e1.message)
            }
            // Sent even after an exception, so the dialog always closes.
            val message = Message()
            message.what = 1
            handler.sendMessage(message)
        }).start()

    }

    fun creatDisposable() {
        // This polls every 10 ms on the main thread to move the seek bar, and only while the
        // player reports it is playing. Each call disposes the poller it replaces in mDisposable.
        Observable.interval(10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable?.dispose()
                    mDisposable = d
                }

                override fun onNext(t: Any) {
                    // Ticks while paused do nothing, so a paused player leaves the bar where it
                    // stopped.
                    if (activity_audio_speed_audio_view.status!!) {
                        MyLogUtils.testLog("audio_view!!.status：进来了" + activity_audio_speed_audio_view!!.status + "---" + activity_audio_speed_audio_view!!.currentPosition!!.toInt())
                        activity_audio_speed_seekBar.setProgress(activity_audio_speed_audio_view!!.currentPosition!!.toInt())
                        activity_audio_speed_nowtime.text = MyUtils.stringForTime2(activity_audio_speed_audio_view!!.currentPosition!!.toLong())
                        // Reaching endTime pauses and seeks back to startTime, which also disposes
                        // this poller. With endTime equal to the duration, this rewinds at the end
                        // of the file.
                        if (activity_audio_speed_audio_view?.currentPosition!! >= endTime) {
                            MyLogUtils.testLog("audio_view!!.status：进来了")
                            modifyPalyJinDu1()
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Applies startTime and endTime. It records them, stops polling, pauses if playing, then seeks
     * to startTime. Both SDK branches seek the same way and differ only in what they log. Callers
     * that want playback to continue must then call start and creatDisposable, as the drag and
     * play handlers do.
     */
    fun modifyPalyJinDu1() {
        startOldTime = startTime
        endOldTime = endTime
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
            mDisposable = null
        }
        if (activity_audio_speed_audio_view?.status!!) {
            modiflyBtn(false)
            activity_audio_speed_audio_view?.pause()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity_audio_speed_audio_view!!.seekTo(startTime)
            MyLogUtils.testLog("modifyPalyJinDu>26==" + startTime)
            MyLogUtils.testLog("currentPosition==" + activity_audio_speed_audio_view!!.currentPosition)
        } else {
            MyLogUtils.testLog("modifyPalyJinDu<26==" + startTime)
            activity_audio_speed_audio_view.seekTo(startTime)
        }
    }


    /**
     * true means playing, so it shows the pause icon; false shows the play icon.
     */
    fun modiflyBtn(playNow: Boolean) {
        if (playNow) {
            activity_audio_speed_play.setImageDrawable(ActivityCompat.getDrawable(this, R.drawable.pause_image))
        } else {
            activity_audio_speed_play.setImageDrawable(ActivityCompat.getDrawable(this, R.drawable.play_image))
        }
    }


    /**
     * Disposes the poller first, so no tick reads a player being released. It then stops playback
     * if playing, releases the player, and cancels any running FFmpeg sessions.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        if (activity_audio_speed_audio_view != null) {
            if (activity_audio_speed_audio_view!!.status!!) {
                activity_audio_speed_audio_view!!.stop()
                activity_audio_speed_audio_view?.release()
            }
            activity_audio_speed_audio_view.release()
        }
        FFmpegKit.cancel()

    }

}
