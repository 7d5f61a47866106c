/*
 * Lets the user play an audio file passed in as JSON and split it in two at a chosen second using
 * FFmpeg. onCreate reads the file bean, sizes both seek bars in whole seconds from the player
 * duration, and wires up the playback, seeking and split-point controls. A background thread
 * decodes the file into a SoundFile for the WaveformView. During play the updateTime handler
 * repaints the cursor every 10 ms until a removeMessages call stops it. The split point lives in
 * divisionTime as a string of seconds, kept in step by the second seek bar's listener, and the
 * confirm button turns it into two FFmpeg cut commands whose callback closes the screen.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.FFmpegUtils
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.utils.MediaPlayerUtil
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.SoundFile
import com.example.yihe.zhuanzhuandashi.widget.WaveformView
import com.google.gson.Gson

class AudioDivisionActivity : BaseActivity<BasePresent>() {

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    //获取音频bean
    var mBean: FileInForBean? = null
    var type = ""
    var endType = "mp3"
    var isSuccess = false
    var mediaPlayer = MediaPlayerUtil()
    /**
     * Whole seconds, not milliseconds; both seek bars use it as their maximum, so seek bar
     * progress is measured in seconds throughout.
     */
    var allTime: Int = 0 //总时间
    /**
     * Start and end of the playback window in milliseconds; updateDisplay pauses once the position
     * reaches mPlayEndMsec.
     */
    private var mPlayStartMsec: Int = 0//开始位置
    private var mPlayEndMsec: Int = 0 //结束位置
    /**
     * Screen density, filled on the loader thread and handed to the waveform to scale its heights.
     */
    var mDensity = 0f
    var mSoundFile : SoundFile? = null
    /**
     * Split point in seconds, stored as a string and parsed with toInt when the split runs; it
     * starts at "0".
     */
    var divisionTime = "0"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_division)
        var linearLayout = findViewById<View>(R.id.layout_status_height)
        // Makes the placeholder view exactly as tall as the status bar.
        linearLayout.layoutParams.height = MyUtils.getStatusBarHeight(this)
        //获取传递的数据
        mBean = Gson().fromJson(intent.getStringExtra("data"), FileInForBean::class.java)
        // Kotlin's toString on a nullable value gives the text "null" when the "type" extra is
        // absent.
        type = intent.getStringExtra("type").toString()
        setTitle(intent.getStringExtra("title"))

        findViewById<TextView>(R.id.activity_audio_division_path).text = mBean?.path
        mediaPlayer!!.createStreamFromFile(mBean?.path)
        // Integer division drops the fraction, so a 125400 ms file gives allTime 125.
        allTime = mediaPlayer!!.duration / 1000
        findViewById<SeekBar>(R.id.activity_audio_division_seekBar).max = allTime
        findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).max = allTime
        findViewById<TextView>(R.id.activity_audio_division_end_time).text = MyUtils.formatLongToTimeStr(allTime)
        findViewById<TextView>(R.id.activity_audio_division_divendtime).text = MyUtils.formatLongToTimeStr(allTime)


        // Toggles between play and pause; pausing also drops pending UPDATE_WAV messages so the
        // waveform stops repainting.
        findViewById<TextView>(R.id.activity_audio_division_paly).setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer!!.pause()
                updateTime.removeMessages(UPDATE_WAV)
            } else {
                // A position above zero is treated as resuming from a pause; at zero the stream is
                // reopened and started from the beginning.
                if (mediaPlayer.currentPosition > 0) {
                    mediaPlayer!!.play(false)
                    mPlayStartMsec = findViewById<WaveformView>(R.id.activity_audio_division_waveview).pixelsToMillisecs(mediaPlayer.currentPosition)
                    mPlayEndMsec = findViewById<WaveformView>(R.id.activity_audio_division_waveview).pixelsToMillisecsTotal()
                } else {
                    mediaPlayer!!.createStreamFromFile(mBean?.path)
                    mediaPlayer!!.play(true)
                    mPlayStartMsec = findViewById<WaveformView>(R.id.activity_audio_division_waveview).pixelsToMillisecs(0)
                    mPlayEndMsec = findViewById<WaveformView>(R.id.activity_audio_division_waveview).pixelsToMillisecsTotal()
                }
                // Starts the repaint loop in updateTime, which keeps rescheduling itself.
                var message = Message()
                message.what = UPDATE_WAV
                updateTime.sendMessage(message)
            }
        }
        findViewById<TextView>(R.id.activity_audio_division_backward).setOnClickListener {
            // Jumps 10 seconds back from the seek bar's seconds, clamped at 0: progress 7 gives 7
            // - 10 = -3, so it seeks to 0, while progress 30 seeks to 20000 ms.
            if ((findViewById<SeekBar>(R.id.activity_audio_division_seekBar).progress - 10) <= 0) {
                mediaPlayer!!.seekTo(0)
            } else {
                mediaPlayer!!.seekTo((findViewById<SeekBar>(R.id.activity_audio_division_seekBar).progress - 10) * 1000)
            }
        }
        findViewById<TextView>(R.id.activity_audio_division_fast_forward).setOnClickListener {

            // Mirror of the backward button: it seeks 10 s ahead, clamped to allTime, so with
            // allTime 125 and progress 120 it seeks to 125000 ms.
            if ((findViewById<SeekBar>(R.id.activity_audio_division_seekBar).progress + 10) >= allTime) {
                mediaPlayer!!.seekTo(allTime * 1000)
            } else {
                mediaPlayer!!.seekTo((findViewById<SeekBar>(R.id.activity_audio_division_seekBar).progress + 10) * 1000)
            }
        }
        findViewById<SeekBar>(R.id.activity_audio_division_seekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                findViewById<TextView>(R.id.activity_audio_division_start_time).text = MyUtils.formatLongToTimeStr(findViewById<SeekBar>(R.id.activity_audio_division_seekBar).progress)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The player seeks only once the user lets go, so dragging updates the label without
            // seeking on every step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mediaPlayer!!.seekTo(findViewById<SeekBar>(R.id.activity_audio_division_seekBar).progress * 1000)
            }
        })
        mediaPlayer.setOnPositionChangeListener { position ->
            val b = position / 1000
            Log.d("position", "onChange: $b")
            // Setting progress here also fires onProgressChanged above, which refreshes the same
            // label.
            findViewById<SeekBar>(R.id.activity_audio_division_seekBar).progress = b

            //在ui线程更新当前播放时间
            runOnUiThread { findViewById<TextView>(R.id.activity_audio_division_start_time).text = MyUtils.formatLongToTimeStr(b) }
        }

        //播放完毕监听
        mediaPlayer.setOnCompletionListener { mediaPlayer ->
            mediaPlayer.stop()
            // Rewinds the activity's player to 0; the play button treats position 0 as a fresh
            // start and reopens the stream.
            this@AudioDivisionActivity.mediaPlayer!!.seekTo(0)
            // Passes -1 to the waveform as the playback position before one last repaint.
            findViewById<WaveformView>(R.id.activity_audio_division_waveview)!!.setPlayback(-1)
            updateDisplay()
            // Ends the repaint loop that the play button started.
            updateTime.removeMessages(UPDATE_WAV)
            findViewById<TextView>(R.id.activity_audio_division_start_time).text = "00:00:00"
            findViewById<SeekBar>(R.id.activity_audio_division_seekBar).progress = 0
        }

        findViewById<TextView>(R.id.activity_audio_division_ok).setOnClickListener {
        }

        findViewById<ImageView>(R.id.activity_audio_division_back).setOnClickListener { v ->
            try {
                // Resets the player for as long as it reports playing; an IllegalStateException
                // from the player is swallowed so that finish still runs.
                while (mediaPlayer!!.isPlaying) {
                    mediaPlayer.reset()
                }
            } catch (e: IllegalStateException) {

            }
            this@AudioDivisionActivity.finish()
        }

        findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // Runs on every change, including setProgress calls from the reset, minus and plus
            // buttons, and updates both labels and divisionTime.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                findViewById<TextView>(R.id.activity_audio_division_divstarttime).text = MyUtils.formatLongToTimeStr(findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress)
                findViewById<TextView>(R.id.activity_audio_division_time).text = MyUtils.formatLongToTimeStr(findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress)
                divisionTime = findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress.toString()

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                divisionTime = findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress.toString()
            }
        })

        // Moves the split point back to 0; setProgress fires onProgressChanged when the value
        // changes, which also sets divisionTime to "0".
        findViewById<TextView>(R.id.activity_audio_division_reset).setOnClickListener {
            findViewById<TextView>(R.id.activity_audio_division_time).text = "00:00:00"
            findViewById<TextView>(R.id.activity_audio_division_divstarttime).text = "00:00:00"
            findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress = 0
        }

        //开始分割
        findViewById<TextView>(R.id.activity_audio_division_ok).setOnClickListener {
            showDialog()
            // Base output path without an extension; the two parts append _01.wav and _02.wav, and
            // the completion toast shows this same base.
            var date =  App.APP_DOWN_PATH + "分割_" + System.currentTimeMillis()
            // The first part runs from "0" up to the split point, and this command gets no
            // callback.
            FFmpegCommand.runCmd(FFmpegUtils.cutAudiot(mBean?.path,"0", MyUtils.formatTime(divisionTime.toInt()),date+"_01.wav"))
            // The second part runs from the split point to allTime; with divisionTime "40" and
            // allTime 125, part one covers 0–40 s and part two covers 40–125 s.
            var str = FFmpegUtils.cutAudiot(mBean?.path,MyUtils.formatTime(divisionTime.toInt()),MyUtils.formatTime(allTime),date+"_02.wav")
            // Only this second command's callback dismisses the dialog and closes the activity.
            FFmpegCommand.runCmd(str,callback("音频分割完成",date, mBean?.path))
            // Registers both output paths with the media library.
            MyUtils.updateMediaLibraryInsert(this@AudioDivisionActivity,date+"_01.wav")
            MyUtils.updateMediaLibraryInsert(this@AudioDivisionActivity,date+"_02.wav")
        }

        //分割时间减少一秒
        findViewById<TextView>(R.id.activity_audio_division_reduce).setOnClickListener {
            // Moves the split point one second back, stopping at 0; both labels show progress - 1,
            // and the bar's listener then updates divisionTime.
            if (findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress > 0){
                findViewById<TextView>(R.id.activity_audio_division_time).text = MyUtils.formatLongToTimeStr(findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress - 1)
                findViewById<TextView>(R.id.activity_audio_division_divstarttime).text = MyUtils.formatLongToTimeStr(findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress - 1)
                findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress = findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress - 1
            } else {
                findViewById<TextView>(R.id.activity_audio_division_time).text = "00:00:00"
                findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress = 0
                findViewById<TextView>(R.id.activity_audio_division_divstarttime).text = "00:00:00"
            }
        }

        //分割时间增加一秒
        findViewById<TextView>(R.id.activity_audio_division_add).setOnClickListener {

            // Moves the split point one second forward, capped at allTime: at 124 of 125 it goes
            // to 125, and at 125 it stays at 125.
            if (findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress < allTime){
                findViewById<TextView>(R.id.activity_audio_division_time).text = MyUtils.formatLongToTimeStr(findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress + 1)
                findViewById<TextView>(R.id.activity_audio_division_divstarttime).text = MyUtils.formatLongToTimeStr(findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress + 1)
                findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress = findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress + 1
            } else {
                findViewById<TextView>(R.id.activity_audio_division_time).text = MyUtils.formatLongToTimeStr(allTime)
                findViewById<SeekBar>(R.id.activity_audio_division_divseekBar).progress = allTime
                findViewById<TextView>(R.id.activity_audio_division_divstarttime).text = MyUtils.formatLongToTimeStr(allTime)
            }

        }

        // Starts decoding for the waveform once every listener is in place.
        loadFromFile()
    }

    /**
     * Builds the FFmpeg listener; msg is the text of the success toast and str is the output base
     * path shown in the save toast.
     */
    private fun callback(msg: String, str: String, originPath: String?): CommonCallBack {
        return object : CommonCallBack {
            override fun onStart() {
                Log.d("FFmpegCmd", "onStart")
                runOnUiThread {
                }
            }

            override fun onProgress(progress: Int, pts: Long) {
            }

            /**
             * Hides the progress dialog, shows where the files were saved, and closes the
             * activity, then posts msg as a second toast through runOnUiThread.
             */
            override fun onComplete() {

                dismissDialog()

                MyToastUtils.showToast("已保存至" + str)
                Log.d("FFmpegCmd", "onComplete")
                this@AudioDivisionActivity.finish()

                runOnUiThread { MyToastUtils.showToast(msg) }
            }

            /**
             * On cancel the dialog is hidden and the event is logged; the activity stays open.
             */
            override fun onCancel() {
                dismissDialog()

                runOnUiThread {
                }
                Log.d("FFmpegCmd", "Cancel")
            }

            /**
             * On error the dialog is hidden and the message is logged, with + "" turning a null
             * message into text; the activity stays open.
             */
            override fun onError(errorCode: Int, errorMsg: String?) {
                dismissDialog()

                Log.d("FFmpegCmd", errorMsg + "")
                runOnUiThread {
                }
            }
        }
    }



    /**
     * Shows the dialog, then decodes on a new thread so the main thread is not blocked; a null
     * SoundFile only dismisses the dialog and leaves the waveform empty.
     */
    private fun loadFromFile() {
        showDialog()
        try {
            Thread {

                this@AudioDivisionActivity.mSoundFile = SoundFile.create(mBean?.path, null)

                if (this@AudioDivisionActivity.mSoundFile == null) {
                    dismissDialog()
                    return@Thread
                }
                // Runs on the loader thread, not the main thread.
                finishOpeningSoundFile()
            }.start()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }


    /**
     * Attaches the decoded file to the waveform and scales its heights by display density before
     * hiding the dialog.
     */
    private fun finishOpeningSoundFile() {
        findViewById<WaveformView>(R.id.activity_audio_division_waveview).setSoundFile(mSoundFile)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mDensity = metrics.density
        findViewById<WaveformView>(R.id.activity_audio_division_waveview).recomputeHeights(mDensity)

        dismissDialog()
    }


    /**
     * Message code shared by the handler loop, the play button, and every place that stops the
     * loop with removeMessages.
     */
    private val UPDATE_WAV = 100
    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * the activity; each message repaints and then queues the next one 10 ms later, about 100
     * updates a second until the messages are removed.
     */
    var updateTime: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            updateDisplay()
            this.sendMessageDelayed(obtainMessage(UPDATE_WAV), 10)
        }
    }

    /**
     * Syncs the waveform with the player: converts the position in ms to waveform pixels for the
     * cursor, and at or past mPlayEndMsec marks play finished, pauses and ends the loop.
     */
    private fun updateDisplay() {
        val now = mediaPlayer.currentPosition
        val frames = findViewById<WaveformView>(R.id.activity_audio_division_waveview).millisecsToPixels(now)
        findViewById<WaveformView>(R.id.activity_audio_division_waveview).setPlayback(frames)// 波形跟着播放位置更新

        if (now >= mPlayEndMsec) {
            findViewById<WaveformView>(R.id.activity_audio_division_waveview).setPlayFinish(1)
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                updateTime.removeMessages(UPDATE_WAV)
            }
        } else {
            findViewById<WaveformView>(R.id.activity_audio_division_waveview).setPlayFinish(0)
        }
        // The redraw is posted through runOnUiThread, which covers every caller of updateDisplay,
        // including the completion listener.
        runOnUiThread { findViewById<WaveformView>(R.id.activity_audio_division_waveview).invalidate() }
    }

    /**
     * Leaving the screen stops the repaint loop and resets the player, swallowing
     * IllegalStateException as the back button does.
     */
    override fun onPause() {
        super.onPause()
        updateTime.removeMessages(UPDATE_WAV)

        try {
            while (mediaPlayer!!.isPlaying) {
                mediaPlayer.reset()
            }
        } catch (e: IllegalStateException) {

        }

    }
}
