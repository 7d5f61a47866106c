/*
 * Lets the user choose a start and end point inside one audio file, preview that range, and export
 * it with FFmpegKit, optionally with changed volume and speed. The file comes in as JSON in the
 * intent, and the player's onPrepared callback resets the range to the whole duration. The range
 * is held in several parallel fields that the cursor callbacks, the plus/minus buttons and
 * rangeChanged all update. An Rx interval polls the playback position every 10 ms and pauses at
 * the range end. Export runs on worker threads: the cut pass posts message 2, which either saves
 * the result or chains a filter pass that posts message 1, and both successful paths open
 * VideoYuLanActivity.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.core.app.ActivityCompat

import com.arthenica.ffmpegkit.FFmpegKit
import com.blankj.utilcode.util.FileUtils
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.CutMusicLineSeekBar
import com.example.yihe.zhuanzhuandashi.widget.RangeView
import com.example.yihe.zhuanzhuandashi.widget.VideoPlayerListener
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_audio_clip.*

import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * Screen state lives in the mutable fields below; every time value is in milliseconds unless it is
 * a formatted string.
 */
class AudioClipActivity : BaseActivity<BasePresent>(), RangeView.OnRangeValueListener {
    /**
     * Left cursor position as a whole millisecond count, written together with changeStart by the
     * cursor callbacks and rangeChanged.
     */
    var changelongStart: Long = 0
    var mDensity = 0f
    var type = ""
    var mBean: FileInForBean? = null
    var startTime: Long = 0
    var endTime: Long = 0
    var mDisposable: Disposable? = null
    /**
     * Range start used by the play button; it starts at 0 and follows the left cursor.
     */
    var startJinDu = 0f
    /**
     * Range end used by the play button; it stays 1f until onPrepared replaces it with the full
     * duration.
     */
    var endjinDu = 1f
    /**
     * Set only by a user pause; while it is true and playback has not completed, the play button
     * resumes in place instead of seeking back to the range start.
     */
    var isPause = false
    var startOldTime: Long = 0
    var endOldTime: Long = 0
    /**
     * Set by onCompletion and onError, so the next press of the play button seeks to the range
     * start again.
     */
    var isCompletion = false
    //方法调获取时长
    var allTime = 0
    var changelongEnd: Long = 0//改变的结束值
    /**
     * Duration in ms as an Int; it is the max of the progress seekbar and the fallback end when
     * the user drags past the range.
     */
    var maxJinDu = 0 //最大的进度
    /**
     * Speed and volume stay at 1f unless their seekbars change them; any other value makes the
     * export run a second FFmpeg pass.
     */
    var speedValue = 1f
    var volumeValue = 1f
    /**
     * targetPathbei is the input of the cut pass (the source file); targetPathcli is the cut pass
     * output and also the filter pass input.
     */
    var targetPathbei = ""
    var targetPathcli = ""
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Formats seconds with two decimals, e.g. 12340 ms / 1000 gives "12.34"; it is set in onCreate
     * before any callback can use it with !!.
     */
    var decimalFormat: DecimalFormat? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_clip)
        // Sizes the spacer view to the status bar height so the content starts below it.
        layout_status_height.getLayoutParams().height = MyUtils.getStatusBarHeight(this)
        // The incoming file description arrives as a JSON string under "data"; later code reads
        // the source path from mBean.
        mBean = Gson().fromJson(intent.getStringExtra("data"), FileInForBean::class.java)
        // A missing extra becomes the text "null" through toString rather than a null value.
        type = intent.getStringExtra("type").toString()
        setTitle(intent.getStringExtra("title"))
        activity_audio_clip_path.setText(mBean?.path)
        decimalFormat = DecimalFormat("0.00")
        activity_audio_clip_back.setOnClickListener { finish() }
        activity_audio_clip_rangeView.setItemClickListener(this)
        activity_audio_clip_volume_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0..100 maps to a factor rounded half up to one decimal, e.g. 57 gives
                // 0.57, which becomes 0.6; it is applied to both channels at once and kept for
                // export.
                val value = seekBar.progress / 100.0
                val floatNumber = BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()

                audio_view?.setVolume(floatNumber, floatNumber)
                activity_audio_clip_volume_seekbar_text.setText(seekBar.progress.toString() + "%")
                volumeValue = floatNumber
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })
        activity_audio_clip_speed_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // While the user drags, only the label changes; the speed is committed in
            // onStopTrackingTouch so the player is not re-timed on every tick.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var value = seekBar.progress / 100.0
                var floatNumber = BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                activity_audio_clip_speed_seekbar_text.setText(floatNumber.toString() + "F")
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val value = seekBar.progress / 100.0
                val floatNumber = BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                MyLogUtils.testLog("floatNumber:$floatNumber")
                speedValue = floatNumber
                audio_view?.setSpeed(floatNumber)
            }

        })
        activity_audio_clip_start_add.setOnClickListener(View.OnClickListener {
            MyLogUtils.testLog("点击增加开始时间：" + MyUtils.formatToLong(activity_audio_clip_start_divtime.getText().toString()) + "------" + MyUtils.formatToLong(activity_audio_clip_end_divtime.getText().toString()))
            // Both labels are parsed back into milliseconds and compared; 2000 is the two-second
            // minimum the toast names.
            if (MyUtils.formatToLong(activity_audio_clip_end_divtime.getText().toString()) - MyUtils.formatToLong(activity_audio_clip_start_divtime.getText().toString()) < 2000) {
                MyToastUtils.showToast("裁剪时间不能少于2秒")
                return@OnClickListener
            }
            // The start may only move forward if 2000 ms remain after the move, e.g. start 5000
            // with end 7500 gives 7500 - 6000 = 1500 and is refused.
            if (MyUtils.formatToLong(activity_audio_clip_end_divtime.getText().toString()).toFloat() - (MyUtils.formatToLong(activity_audio_clip_start_divtime.getText().toString()).toFloat() + 1000) < 2000) {
                MyToastUtils.showToast("裁剪时间不能少于2秒")
                return@OnClickListener
            }
            var currentTime: Float = (MyUtils.formatToLong(activity_audio_clip_start_divtime.getText().toString())).toFloat()

            currentTime += 1000
            MyLogUtils.testLog("当前毫秒数：" + (MyUtils.formatToLong(activity_audio_clip_start_divtime.getText().toString())).toFloat())
            MyLogUtils.testLog("增加后的毫秒数：$currentTime")
            MyLogUtils.testLog("增加后的毫秒数1：" + MyUtils.formatTimess(currentTime.toLong()))
            activity_audio_clip_start_divtime.setText(MyUtils.formatTimess(currentTime.toLong()))
            startTime = currentTime.toLong()
            // Moves the cut seekbar's left cursor to match the new label value.
            activity_audio_cut_seekbar.setStartProgress(currentTime)
        })
        activity_audio_clip_start_reduce.setOnClickListener(View.OnClickListener {
            //左边减
            var currentTime = 0F
            // Stepping back clamps at zero, so a start of 0.6 s becomes 0 rather than a negative
            // time.
            if (MyUtils.formatToLong(activity_audio_clip_start_divtime.getText().toString()) <= 1000) {
                currentTime = 0F
            } else {
                currentTime = MyUtils.formatToLong(activity_audio_clip_start_divtime.getText().toString()).toFloat()
                currentTime -= 1000
            }
            activity_audio_clip_start_divtime.setText(MyUtils.formatTimess(currentTime.toLong()))
            startTime = currentTime.toLong()
            activity_audio_cut_seekbar.setStartProgress(currentTime)
        })
        activity_audio_clip_end_add.setOnClickListener(View.OnClickListener {
            //右边加
            var currentTime = 0F
            // With less than one second of headroom, the end snaps to the full duration, e.g.
            // duration 60000 and end 59500 give 60000.
            if (audio_view!!.duration - MyUtils.formatToLong(activity_audio_clip_end_divtime.getText().toString()) < 1000) {
                activity_audio_clip_end_divtime.setText(MyUtils.formatTimess(audio_view!!.duration))
                currentTime = audio_view!!.duration.toFloat()
            } else {
                currentTime = MyUtils.formatToLong(activity_audio_clip_end_divtime.getText().toString()).toFloat()
                currentTime += 1000
            }
            activity_audio_clip_end_divtime.setText(MyUtils.formatTimess(currentTime.toLong()))
            endTime = currentTime.toLong()
            activity_audio_cut_seekbar.setEndProgress(currentTime)
        })
        activity_audio_clip_end_reduce.setOnClickListener(View.OnClickListener {

            var currentTime = 0F
            // The end may only step back 1000 ms if 2000 ms remain after the step.
            if (MyUtils.formatToLong(activity_audio_clip_end_divtime.getText().toString()) - MyUtils.formatToLong(activity_audio_clip_start_divtime.getText().toString()) < 2000) {
                MyToastUtils.showToast("裁剪时间不能少于2秒")
                return@OnClickListener
            }
            if (MyUtils.formatToLong(activity_audio_clip_end_divtime.getText().toString()).toFloat() - (1000) - MyUtils.formatToLong(activity_audio_clip_start_divtime.getText().toString()) < 2000) {
                MyToastUtils.showToast("裁剪时间不能少于2秒")
                return@OnClickListener
            }
            currentTime = MyUtils.formatToLong(activity_audio_clip_end_divtime.getText().toString()).toFloat()
            currentTime -= 1000
            activity_audio_clip_end_divtime.setText(MyUtils.formatTimess(currentTime.toLong()))
            endTime = currentTime.toLong()
            activity_audio_cut_seekbar.setEndProgress(currentTime)
        })
        activity_audio_clip_ok.setOnClickListener(View.OnClickListener {
            // Export is refused for spans under 2000 ms; otherwise the cut pass reads from the
            // original file path.
            if (MyUtils.formatToLong(activity_audio_clip_end_divtime.getText().toString()) - MyUtils.formatToLong(activity_audio_clip_start_divtime.getText().toString()) < 2000) {
                MyToastUtils.showToast("裁剪时间不能少于2秒")
                return@OnClickListener
            }
            targetPathbei = mBean?.path!!
            goToZhuanHuan1()
        })


        // The surface is full size and centered, and the player only loads once the surface
        // exists, through surfaceCreated.
        surfaceView = SurfaceView(this)
        val layoutParams = FrameLayout.LayoutParams(-1, -1, Gravity.CENTER)
        surfaceView!!.setLayoutParams(layoutParams)
        surfaceView!!.getHolder().addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                MyLogUtils.testLog("VideoPlayerListener surfaceChanged")
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                audio_view.load()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })

        //audio_view进度和seekbar进行绑定
        audio_view.setListener(object : VideoPlayerListener() {
            // Once the duration is known, every range field, label and cursor is reset to span 0
            // to the full duration, and position polling starts.
            override fun onPrepared(mp: IMediaPlayer) {
                maxJinDu = audio_view.duration.toInt()
                endTime = maxJinDu.toLong()
                endOldTime = maxJinDu.toLong()
                endjinDu = maxJinDu.toFloat()
                changeEnd = decimalFormat!!.format((maxJinDu.toFloat()) / 1000)
                changelongEnd = maxJinDu.toLong()
                MyLogUtils.testLog("maxJinDu==$maxJinDu")
                activity_audio_details_seekBar.setMax(maxJinDu)
                activity_audio_details_alltime.setText(MyUtils.stringForTime2(maxJinDu.toLong()))
                modiflyBtn(true)
                allTime = (audio_view.duration / 1000).toInt()
                activity_audio_clip_end_divtime.setText(MyUtils.formatTimess(audio_view.duration))
                activity_audio_clip_rangeView.setValue(0F, audio_view!!.duration.toFloat())
                activity_audio_cut_seekbar.setMaxProgress(audio_view!!.duration.toFloat())
                // currentRightValue must be the real end here, or the selection length shown by
                // changeStart would be computed against 0.
                currentRightValue = audio_view!!.duration.toFloat()
                creatDisposable()
                isCompletion = false
            }

            // Playback ending pins the seekbar to its max and shows the play icon.
            override fun onCompletion(mp: IMediaPlayer) {
                isCompletion = true
                MyLogUtils.testLog("audioPlayerListener onCompletion")
                activity_audio_details_seekBar.setProgress(maxJinDu)
                modiflyBtn(false)
                isPause = false
            }

            override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
                MyLogUtils.testLog("audioPlayerListener onError")
                modiflyBtn(false)
                isCompletion = true
                // Returning false leaves error handling to the player's default behavior.
                return false
            }

            override fun onInfo(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
                MyLogUtils.testLog("audioPlayerListener onInfo")
                return false
            }

            override fun onSeekComplete(mp: IMediaPlayer) {
                MyLogUtils.testLog("audioPlayerListener onSeekComplete")
            }

            override fun onVideoSizeChanged(mp: IMediaPlayer, width: Int, height: Int, sar_num: Int, sar_den: Int) {
                MyLogUtils.testLog("audioPlayerListener onaudioSizeChanged")
            }

            override fun onBufferingUpdate(mp: IMediaPlayer, percent: Int) {
                MyLogUtils.testLog("audioPlayerListener onBufferingUpdate")
            }
        })
        // Starts loading the source file; onPrepared above runs when it is ready.
        audio_view.setVideoPath(mBean?.path, surfaceView, false)
        activity_audio_details_seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                MyLogUtils.testLog("setOnSeekBarChangeListener：$progress")
                activity_audio_details_nowtime.setText(MyUtils.stringForTime2(progress.toLong()))
                // A dragged position becomes startTime, so releasing the thumb seeks there through
                // modifyPalyJinDu1; the poller's own updates leave it alone.
                if (fromUser) startTime = progress.toLong()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Dragging past the range end plays to the end of the file; otherwise the range
                // end is restored, e.g. endjinDu 30000 and a drag to 40000 give endTime =
                // maxJinDu.
                if (startTime >= endTime) {
                    endTime = maxJinDu.toLong()
                } else {
                    endTime = endjinDu.toLong()
                }
                MyLogUtils.testLog("停了吗：$startTime----$endTime")
                modifyPalyJinDu1()
                audio_view.start()
                modiflyBtn(true)
                creatDisposable()
            }
        })
        activity_audio_details_btn.setOnClickListener {
            // A false status is treated as not playing: this branch starts playback and the other
            // one pauses.
            if (!audio_view.getStatus()) {
                MyLogUtils.testLog("进来了audio_view.status:" + audio_view.getStatus())
                startTime = startJinDu.toLong()
                endTime = endjinDu.toLong()
                MyLogUtils.testLog("isPause:" + isPause + "---startTime:" + startTime + "---endTime:" + endTime)
                // A fresh start or a replay after completion seeks to the range start; resuming
                // after a user pause keeps the current position.
                if (!isPause || (isCompletion)) {
                    isPause = false
                    isCompletion = false
                    modifyPalyJinDu1()
                }
                audio_view.start()
                modiflyBtn(true)
                creatDisposable()
            } else {
                MyLogUtils.testLog("进来了isPause:")
                isPause = true
                audio_view!!.pause()
                modiflyBtn(false)
            }
        }

        // This local formatter shadows the field and is the one the cut seekbar callbacks below
        // capture.
        var decimalFormat = DecimalFormat("0.00")
        activity_audio_cut_seekbar.setOnProcessChangeLister(object : CutMusicLineSeekBar.OnProcessChangeLister {
            override fun changePaly(preocess: Float) {}

            override fun moveOk() {

            }

            // The right cursor moved: the end label and every end field are updated, and the
            // length label shows cdTime of the left and right values.
            override fun changeEnd(preocess: Float) {
                changelongEnd = preocess.toLong()
                changeEnd = decimalFormat.format(preocess / 1000)
                currentRightValue = preocess//左右滑动会回调到这里面，进行秒数值的显示
                MyLogUtils.testLog("currentRightValue.toLong()" + currentRightValue)
                activity_audio_clip_end_divtime.setText(MyUtils.formatTimess(currentRightValue.toLong()))
                activity_audio_clip_divide_time.setText(MyUtils.formatTimess(MyUtils.cdTime(currentLeftValue.toLong(), currentRightValue.toLong())))
                endTime = currentRightValue.toLong()
                endjinDu = currentRightValue
                changelongEnd = currentRightValue.toLong()
                changeEnd = decimalFormat.format(currentRightValue / 1000)
            }

            // The left cursor moved: it mirrors changeEnd for the start fields, using the current
            // right value for the length label.
            override fun changeStart(process: Float) {
                changelongStart = process.toLong()
                changeStart = decimalFormat.format(process / 1000)
                //移动左边的游标
                currentLeftValue = process

                activity_audio_clip_start_divtime.setText(MyUtils.formatTimess(currentLeftValue.toLong()))

                activity_audio_clip_divide_time.setText(MyUtils.formatTimess(MyUtils.cdTime(currentLeftValue.toLong(), currentRightValue.toLong())))
                startTime = currentLeftValue.toLong()
                startJinDu = currentLeftValue
                changelongStart = currentLeftValue.toLong()
                changeStart = decimalFormat.format(currentLeftValue / 1000)
            }

            override fun setMax(isSelectMax: Boolean) {

            }
        })
    }

    /**
     * Cursor positions as second strings with two decimals, e.g. 5000 ms gives "5.00".
     */
    var changeStart = "0"//开始位置的秒
    var changeEnd = "0"//改变的结束值秒
    var savePath = ""
    var endName = ""
    /**
     * Second export pass: applies the volume and atempo filters to the cut file and writes a new
     * file in the cache directory; it then posts message 1 to the main thread.
     */
    fun goToZhuanHuan() {
        showDialog()
        Thread(Runnable {
            // Cleared before the run so that only a zero return code from this pass counts as
            // success.
            isSuccess = false
            endName = "剪辑_" + System.currentTimeMillis() + "." + MyUtils.getFileType(mBean?.path)
            savePath = App.APP_CACHE_PATH + endName
            try
            {
                // This string is only logged; the real call passes each path as its own argument.
                val comm = " -i '$targetPathcli' -af 'volume=" + volumeValue + ",atempo=" + speedValue + "' -y " + "'" + savePath + "'"
                MyLogUtils.testLog("comm==$comm")
                // 以参数数组执行，避免路径中的引号破坏命令
                val rc = FFmpegKit.executeWithArguments(arrayOf("-i", targetPathcli, "-af", "volume=" + volumeValue + ",atempo=" + speedValue, "-y", savePath))
                // A zero return code means FFmpeg succeeded; on any other code or an exception
                // isSuccess stays false, and the message is still sent so the dialog closes.
                if (rc.returnCode.value == 0) {
                    isSuccess = true
                }
            }
            catch (e:Exception)
            {
                MyLogUtils.testLog("error==" + e.message)
            }
            var message = Message()
            message.what = 1
            // The result goes through the handler so the dialog, toasts and activity start run on
            // the main thread.
            handler.sendMessage(message)
        }).start()
    }

    /**
     * First export pass: cuts the source between the start and end labels into a timestamped cache
     * file named after the source extension, then posts message 2.
     */
    fun goToZhuanHuan1() {
        showDialog()
        Thread(Runnable {
            endName = "剪辑_" + System.currentTimeMillis() + "." + MyUtils.getFileType(mBean?.path)
            targetPathcli = App.APP_CACHE_PATH + endName
            // The label texts go to FFmpeg unchanged as -ss and -to, so they must stay in a time
            // format FFmpeg accepts.
            val s = activity_audio_clip_start_divtime.getText().toString()
            val end = activity_audio_clip_end_divtime.getText().toString()
            MyLogUtils.testLog("s:$s-----end:$end")
            try
            {
                val comm = " -i '$targetPathbei' -ss $s -to $end -y " + "'" + targetPathcli + "'"
                MyLogUtils.testLog("comm111==$comm")
                // 以参数数组执行，避免路径中的引号破坏命令
                val rc = FFmpegKit.executeWithArguments(arrayOf("-i", targetPathbei, "-ss", s, "-to", end, "-y", targetPathcli))
                if (rc.returnCode.value == 0) {
                    isSuccess = true
                }
            }catch (e:Exception){
                MyLogUtils.testLog("error==" + e.message)
            }
            var message = Message()
            message.what = 2
            handler.sendMessage(message)
        }).start()
    }

    /**
     * Written by the worker threads and read by the handler when their message arrives.
     */
    var isSuccess = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which
     * receives the worker results.
     */
    val handler: Handler = object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 1 ends the filter pass, 2 ends the cut pass, and 3 stops the player.
            when (msg.what) {
                //速度音量变化后
                1 -> if (isSuccess) {
                    // The saved name is the source base name plus its extension, checked by
                    // cheCkName against the download directory; the filtered file is copied there
                    // and recorded, and the intermediate cut file is deleted.
                    val new_name = MyUtils.cheCkName(MyUtils.getUrlFileName(mBean?.path).substring(0, MyUtils.getUrlFileName(mBean?.path).lastIndexOf(".")) + "." + MyUtils.getFileType(mBean?.path), App.APP_DOWN_PATH)
                    val path = App.APP_DOWN_PATH + new_name
                    if (!FileUtils.copy(savePath, path)) {
                        dismissDialog()
                        MyToastUtils.showToast("失败2")
                        return
                    }
                    MyUtils.saveData(path, System.currentTimeMillis(), new_name)
                    val file = File(targetPathcli)
                    if (file.exists()) {
                        file.delete()
                    }
                    dismissDialog()
                    val intent = Intent(this@AudioClipActivity, VideoYuLanActivity::class.java)
                    intent.putExtra("path", path)
                    intent.putExtra("type", "audio")
                    startActivity(intent)
                    finish()
                } else {
                    dismissDialog()
                    MyToastUtils.showToast("失败2")
                }
                2 -> //点击确定，剪辑
                    if (isSuccess) {
                        //第二次生成成功后
                        if (speedValue != 1f || volumeValue != 1f) {
                            // Volume or speed changed, so the cut file is fed into the filter
                            // pass, whose message 1 finishes the export.
                            goToZhuanHuan()
                        } else {
                            // Without filters, the cut file itself is copied to the download
                            // directory, recorded and deleted from the cache.
                            val new_name = MyUtils.cheCkName(MyUtils.getUrlFileName(mBean?.path).substring(0, MyUtils.getUrlFileName(mBean?.path).lastIndexOf(".")) + "." + MyUtils.getFileType(mBean?.path), App.APP_DOWN_PATH)
                            val path = App.APP_DOWN_PATH + new_name
                            if (!FileUtils.copy(targetPathcli, path)) {
                                dismissDialog()
                                MyToastUtils.showToast("失败1")
                                return
                            }
                            MyUtils.saveData(path, System.currentTimeMillis(), new_name)
                            val file = File(targetPathcli)
                            if (file.exists()) {
                                file.delete()
                            }
                            dismissDialog()
                            val intent = Intent(this@AudioClipActivity, VideoYuLanActivity::class.java)
                            intent.putExtra("path", path)
                            intent.putExtra("type", "audio")
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        dismissDialog()
                        MyToastUtils.showToast("失败1")
                    }
                //停止播放并复位进度
                3 -> {
                    audio_view.stop()
                    audio_view.reset()
                    // This progress is in seconds, e.g. a left cursor at 12500 ms gives 12500 /
                    // 1000 = 12.
                    activity_audio_clip_seekbar.setProgress(currentLeftValue.toInt() / 1000)
                }
            }
        }
    }
    /**
     * 左右拖动游标时回调，拖动游标和点击游标都会有
     */
    override fun rangeChanged(maxValue: Float, minValue: Float, currentLeftValues: Float, currentRightValues: Float) {
        // Both cursor values are copied into every parallel range field, so the play button, the
        // polling loop and the labels all see the same range.
        MyLogUtils.testLog("current11111$currentRightValues---:$currentLeftValues")
        //左右滑动会回调到这里面，进行秒数值的显示
        currentRightValue = currentRightValues
        currentLeftValue = currentLeftValues
        MyLogUtils.testLog("currentRightValue.toLong()$currentRightValue")
        // The labels show both ends and the length, e.g. cursors at 3000 and 9000 give a cdTime of
        // those two values.
        activity_audio_clip_start_divtime.setText(MyUtils.formatTimess(currentLeftValue.toLong()))
        activity_audio_clip_end_divtime.setText(MyUtils.formatTimess(currentRightValue.toLong()))
        activity_audio_clip_divide_time.setText(MyUtils.formatTimess(MyUtils.cdTime(currentLeftValue.toLong(), currentRightValue.toLong())))
        endTime = currentRightValue.toLong()
        startTime = currentLeftValue.toLong()
        endjinDu = currentRightValue
        changelongEnd = currentRightValue.toLong()
        changeEnd = decimalFormat!!.format(currentRightValue / 1000)
        startJinDu = currentLeftValue
        changelongStart = currentLeftValue.toLong()
        changeStart = decimalFormat!!.format(currentLeftValue / 1000)
    }
    /**
     * Cursor positions in milliseconds, shared by rangeChanged, the cut seekbar callbacks and the
     * length label.
     */
    var currentRightValue = 0f//右边游标的毫秒值
    var currentLeftValue = 0f//左边游标的毫秒值
    /**
     * Each call subscribes a new 10 ms interval delivered on the main thread and stores its
     * Disposable in mDisposable, disposing the one it replaces; modifyPalyJinDu1 and onDestroy
     * dispose it too.
     */
    fun creatDisposable() {
        Observable.interval(10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable?.dispose()
                    mDisposable = d
                }


                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(aLong: Long) {
                    // Ticks while paused or stopped do nothing, so the seekbar keeps its last
                    // position.
                    if (!audio_view.getStatus()) {
                        return
                    }
                    activity_audio_details_seekBar.setProgress(audio_view!!.currentPosition.toInt())
                    activity_audio_details_nowtime.setText(MyUtils.stringForTime2(audio_view!!.currentPosition))
                    // Reaching the range end pauses and seeks back to startTime, e.g. a range of
                    // 5000 to 8000 at position 8005 rewinds to 5000, and polling stops until
                    // playback restarts.
                    if (audio_view!!.currentPosition >= endTime) {
                        modifyPalyJinDu1()

                    }
                }
            })
    }
    var surfaceView: SurfaceView? = null
    /**
     * 停止进度刷新，暂停并跳回开始时间
     */
    fun modifyPalyJinDu1() {
        // Ends a preview: it records the old times, stops polling, pauses if playing and seeks to
        // startTime; both SDK branches seek the same way and differ only in logging.
        startOldTime = startTime
        endOldTime = endTime
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
                mDisposable = null
            }
        }
        if (audio_view?.status!!) {
            modiflyBtn(false)
            audio_view?.pause()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audio_view.seekTo(startTime)
            MyLogUtils.testLog("modifyPalyJinDu>26==$startTime")
            MyLogUtils.testLog("currentPosition==" + audio_view.currentPosition)
        } else {
            MyLogUtils.testLog("modifyPalyJinDu<26==$startTime")
            audio_view.seekTo(startTime)
        }
    }

    fun modiflyBtn(playNow: Boolean) {
        // The button shows the pause image while playing and the play image otherwise.
        if (playNow) {
            activity_audio_details_btn.setImageDrawable(ActivityCompat.getDrawable(this@AudioClipActivity, R.drawable.pause_image))
        } else {
            activity_audio_details_btn.setImageDrawable(ActivityCompat.getDrawable(this@AudioClipActivity, R.drawable.play_image))
        }
    }

    /**
     * 取消订阅方法
     * @param disposable
     */
    fun cancelDisposable(disposable: Disposable?) {
        // Does nothing for a null or already disposed subscription.
        if (disposable != null) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelDisposable(mDisposable)
        // A playing player is stopped and released, and release is then called again in either
        // case.
        if (audio_view != null) {
            if (audio_view?.status!!) {
                audio_view?.stop()
                audio_view?.release()
            }
            audio_view.release()
        }
        // Cancels all running FFmpegKit sessions so no export keeps running after the screen
        // closes.
        FFmpegKit.cancel()
    }
}
