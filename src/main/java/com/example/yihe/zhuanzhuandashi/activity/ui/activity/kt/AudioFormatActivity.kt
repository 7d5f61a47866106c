/*
 * Plays a chosen audio file and converts it to MP3, WAV or AAC with FFmpeg. onCreate reads the
 * file description from the intent as JSON and loads it into a MediaPlayerUtil. It then wires the
 * playback buttons to a SeekBar that counts whole seconds, while the player works in milliseconds.
 * The radio group sets endType, and the OK button builds an FFmpeg command for that format and
 * runs it with a CommonCallBack that dismisses the dialog and closes the screen on completion.
 * mBean, endType and mediaPlayer are shared by all these listeners, so onCreate must fill them
 * before any click is handled.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.RadioGroup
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
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson

class AudioFormatActivity : BaseActivity<BasePresent>() {

    var mBean: FileInForBean? = null
    var type = ""
    /**
     * Target extension used for both the output file name and the choice of FFmpeg command; it
     * stays "mp3" until the radio group reports another checked button.
     */
    var endType = "mp3"

    var mediaPlayer: MediaPlayerUtil = MediaPlayerUtil()
    /**
     * On what == 1, which goToZhuanHuan sends after its background work, this finishes the screen
     * only when isSuccess is true and then dismisses the dialog on the thread this handler was
     * created on.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (isSuccess) {
                    finish()
                }
                dismissDialog()
            }
        }
    }


    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    var isSuccess = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_format)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        mBean = Gson().fromJson(intent.getStringExtra("data"), FileInForBean::class.java)
        // toString() on a missing extra yields the text "null", so type is never a Kotlin null
        // here.
        type = intent.getStringExtra("type").toString() + ""
        val title = intent.getStringExtra("title")
        this.title = title

        findViewById<TextView>(R.id.activity_audio_format_path).text = mBean?.path
        mediaPlayer.createStreamFromFile(mBean?.path)
        // Integer division truncates, so a 125900 ms track gives 125, and the bar's max and end
        // label both use 125 seconds.
        val alltime: Int = mediaPlayer.getDuration() / 1000//总时长（秒）
        findViewById<SeekBar>(R.id.activity_audio_format_seekbar).max = alltime
        findViewById<TextView>(R.id.activity_audio_format_end_time).text =
            MyUtils.formatLongToTimeStr(alltime)
        findViewById<TextView>(R.id.activity_audio_format_paly).setOnClickListener {
            //开始播放或者恢复播放暂停
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            } else {
                // A nonzero position means playback was paused midway and is resumed; otherwise
                // the file is reloaded before playing, which is the path taken after completion
                // rewinds to 0.
                if (mediaPlayer.currentPosition > 0) {
                    mediaPlayer.play(false)
                } else {
                    mediaPlayer.createStreamFromFile(mBean?.path)
                    mediaPlayer.play(true)
                }
            }
        }

        findViewById<TextView>(R.id.activity_audio_format_backward).setOnClickListener {
            // Rewinds 10 seconds, clamped at the start: progress 7 seeks to 0, progress 30 seeks
            // to 20000 ms.
            if (findViewById<SeekBar>(R.id.activity_audio_format_seekbar).progress - 10 <= 0) {
                mediaPlayer.seekTo(0)
            } else {
                mediaPlayer.seekTo((findViewById<SeekBar>(R.id.activity_audio_format_seekbar).progress - 10) * 1000)
            }
        }
        findViewById<TextView>(R.id.activity_audio_format_fast_forward).setOnClickListener {
            // Skips 10 seconds, clamped at the end: with alltime 125, progress 120 seeks to 125000
            // ms, progress 50 to 60000 ms.
            if (findViewById<SeekBar>(R.id.activity_audio_format_seekbar).progress + 10 >= alltime) {
                mediaPlayer.seekTo(alltime * 1000)
            } else {
                mediaPlayer.seekTo((findViewById<SeekBar>(R.id.activity_audio_format_seekbar).progress + 10) * 1000)
            }
        }


        findViewById<SeekBar>(R.id.activity_audio_format_seekbar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires for user drags and for progress set by the position listener, so the
                // elapsed label follows either source.
                val pro = findViewById<SeekBar>(R.id.activity_audio_format_seekbar).progress
                findViewById<TextView>(R.id.activity_audio_format_start_time).text =
                    MyUtils.formatLongToTimeStr(pro)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Seeking only on release avoids a seek for every step of a drag; seconds are
            // converted back to milliseconds.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val pro = findViewById<SeekBar>(R.id.activity_audio_format_seekbar).progress
                mediaPlayer.seekTo(pro * 1000)

            }

        })


        mediaPlayer.setOnPositionChangeListener { position ->

            Log.d("position", "onChange: " + position / 1000)
            // Milliseconds become whole seconds to match the bar's units; setting progress also
            // triggers onProgressChanged above.
            var pos = position / 1000
            findViewById<SeekBar>(R.id.activity_audio_format_seekbar).progress = pos

            //时间文本在主线程中更新
            runOnUiThread {
                findViewById<TextView>(R.id.activity_audio_format_start_time).text =
                    MyUtils.formatLongToTimeStr(pos)
            }
        }

        // Stops and rewinds to 0 so the next play tap sees position 0 and reloads the file; the
        // labels and bar are reset by hand to match.
        mediaPlayer.setOnCompletionListener {
            it.stop()
            mediaPlayer.seekTo(0)
            findViewById<TextView>(R.id.activity_audio_format_start_time).text = "00:00:00"
            findViewById<SeekBar>(R.id.activity_audio_format_seekbar).progress = 0
        }


        // An id not listed leaves endType unchanged.
        findViewById<RadioGroup>(R.id.activity_audio_format_radioGroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.activity_audio_format_mp3 -> {
                    endType = "mp3"

                }
                R.id.activity_audio_format_wav -> {
                    endType = "wav"
                }
                R.id.activity_audio_format_aac -> {
                    endType = "aac"
                }
            }
        }



        findViewById<TextView>(R.id.activity_audio_format_ok).setOnClickListener {
            //开始转化
            if (MyUtils.getFileType(mBean?.path) == endType) {
                MyToastUtils.showToast("当前已是${endType}格式，无需进转换")
                return@setOnClickListener
            } else {
                showDialog()
                // The output name is the current time in milliseconds plus the extension, so
                // repeated conversions get distinct files unless two start in the same
                // millisecond.
                var endPath = App.APP_DOWN_PATH + System.currentTimeMillis() + "." + endType

                if (endType == "mp3") {
                    // Each branch only differs in the FFmpegUtils builder; all share one callback
                    // that receives the output path for its toast.
                    val command = FFmpegUtils.audio2Mp3lame(mBean?.path, endPath)
                    FFmpegCommand.runCmd(command, callback("音频转换完成", endPath, mBean?.path ?: null))

                } else if (endType == "wav") {
                    var command = FFmpegUtils.audio2WAV(mBean?.path, endPath)
                    FFmpegCommand.runCmd(command, callback("音频转换完成", endPath, mBean?.path ?: null))
                } else if (endType == "aac") {
                    var command = FFmpegUtils.audio2Fdkaac(mBean?.path, endPath)
                    FFmpegCommand.runCmd(command, callback("音频转换完成", endPath, mBean?.path ?: null))
                }

            }
        }
    }


    //前往转换
    fun goToZhuanHuan(endName: String) {
        // The work runs off the main thread; the handler message afterwards brings dismissal and
        // finishing back to the handler's thread.
        showDialog()
        Thread {
            kotlin.run {
                startZhuanHuan(endName)
                val msg = Message()
                msg.what = 1
                handler.sendMessage(msg)
            }
        }.start()
    }

    //开始转换
    fun startZhuanHuan(endName: String) {
        //需要转换到目标格式   时间戳   音频输出到路径
        var comm = "格式_${System.currentTimeMillis()}"
        // Builds an argument string with the input path in single quotes and -y to overwrite the
        // output, and only logs it.
        var comm2 = " -i '" + mBean?.path + "' -y " + App.APP_DOWN_PATH + comm + "." + endName

        MyLogUtils.testLog("comm==" + comm2)
    }


    /**
     * msg is the toast shown after success and targetPath the saved location; onProgress is
     * ignored, so the dialog shows no percentage.
     */
    private fun callback(msg: String, targetPath: String, originPath: String?): CommonCallBack {

        return object : CommonCallBack {
            override fun onProgress(progress: Int, pts: Long) {
            }

            override fun onStart() {
                Log.d("FFmpegCmd", "onStart")
                runOnUiThread {

                }

            }

            /**
             * Dismisses the dialog, reports the saved path and closes the screen; the second toast
             * with msg is posted to the UI thread.
             */
            override fun onComplete() {
                dismissDialog()
                MyToastUtils.showToast("已保存至${targetPath}")
                Log.d("FFmpegCmd", "onComplete")
                finish()

                runOnUiThread {
                    MyToastUtils.showToast(msg)
                }


            }

            override fun onCancel() {
                dismissDialog()
                runOnUiThread {
                }
                Log.d("FFmpegCmd", "Cancel")
            }

            /**
             * Failure only dismisses the dialog and logs the message; the screen stays open so
             * another format can be tried.
             */
            override fun onError(errorCode: Int, errorMsg: String?) {
                dismissDialog()
                Log.d("FFmpegCmd", "${errorMsg}")
                runOnUiThread {
                }
            }
        }
    }

    /**
     * Wraps the text in double quotes, so a b becomes "a b".
     */
    fun addQuotes(s: String): String {
        return "\"" + s + "\""
    }

    override fun onPause() {
        super.onPause()
        try {
            // Resets the player while it reports playing, and any IllegalStateException raised by
            // these player calls is caught and ignored.
            while (mediaPlayer?.isPlaying!!) {
                mediaPlayer.reset()
            }
        } catch (e: IllegalStateException) {
        }
    }

}
