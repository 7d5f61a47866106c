/*
 * Plays one audio file described by a JSON FileInForBean from the intent, with a seek bar, time
 * labels, skip, loop and speed controls, and a waveform whose cursor follows the player. In
 * "audioreduce" mode a worker thread first runs an FFmpeg filter chain that writes a denoised copy
 * and points mBean.path at it. The handler then loads that copy into the player, resets the seek
 * bar and builds the waveform. In other modes the player and waveform load the original path at
 * once. The updateTime handler redraws the cursor while playback runs; it starts on play and stops
 * on pause, completion, reaching mPlayEndMsec or destroy.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.utils.MediaPlayerUtil
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.utils.SoundWaveView
import com.example.yihe.zhuanzhuandashi.widget.SoundFile
import com.example.yihe.zhuanzhuandashi.widget.WaveformView
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AudioPlayActivity : BaseActivity<BasePresent>() {

    /**
     * Decoded from the "data" extra in onCreate. startZhuanHuan rewrites its path to the denoised
     * output, so every later read of mBean?.path sees the new file.
     */
    var mBean: FileInForBean?=null
    /**
     * "audioreduce" selects the denoise flow; any other value plays the file as given.
     */
    var type:String=""
    var mediaPlayer: MediaPlayerUtil? = MediaPlayerUtil()
    /**
     * Cycled through the speeds from 0.5 to 2.0 by the speed button and passed to setSpeed.
     */
    var currentSpeed: Float = 1.0f
    var isLoop: Boolean = false
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    private var mDisposable: Disposable? = null
    /**
     * Playback range set when play starts; updateDisplay pauses once the position reaches
     * mPlayEndMsec.
     */
    private var mPlayStartMsec: Int = 0
    private var mPlayEndMsec: Int = 0
    var mSoundFile:SoundFile?=null
    /**
     * The what code of every updateTime message, so removeMessages(UPDATE_WAV) can cancel pending
     * redraws.
     */
    private val UPDATE_WAV = 100
    /**
     * Written by the conversion thread before it posts message 1 and read by handler afterwards;
     * it is only ever set to true, on success.
     */
    var isSuccess:Boolean=false
    var mDensity:Float= 0f

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_audio)
        findViewById<View>(R.id.layout_status_height).layoutParams.height= MyUtils.getStatusBarHeight(this)
        // A missing extra leaves mBean null, which is why every later use goes through
        // mBean?.path.
        mBean= Gson().fromJson(intent.getStringExtra("data"),FileInForBean::class.java)
        MyLogUtils.testLog("mBean?.path:"+mBean?.path)
        // toString on a null extra yields "null", so a missing type never matches "audioreduce".
        type= intent.getStringExtra("type").toString()
        setTitle(intent.getStringExtra("title"))
        findViewById<TextView>(R.id.activity_play_audio_file).setText(mBean?.path)

        if(type=="audioreduce"){
            showDialog()
            // FFmpegKit.executeWithArguments blocks until FFmpeg finishes, so the conversion runs
            // off the main thread and reports back through handler with what = 1.
            Thread{
                startZhuanHuan(mBean?.path)
                val message = Message()
                message.what = 1
                handler.sendMessage(message)
            }.start()

        }
        run {
            // The controls below serve both modes; in denoise mode the handler loads the converted
            // file into the player once the conversion ends.
            if(type!="audioreduce") mediaPlayer!!.createStreamFromFile(mBean?.path)
            // The seek bar and labels count whole seconds, so 125400 ms of duration gives a max of
            // 125.
            val intTime: Int = mediaPlayer!!.getDuration() / 1000
            findViewById<SeekBar>(R.id.activity_play_audio_seekbar).setMax(intTime)
            findViewById<TextView>(R.id.activity_play_audio_end_time).setText(MyUtils.formatLongToTimeStr(intTime))
            // 播放/暂停
            findViewById<TextView>(R.id.activity_play_audio_paly).setOnClickListener {
                if(mediaPlayer!!.isPlaying()){
                    mediaPlayer!!.pause()
                    updateTime.removeMessages(UPDATE_WAV)
                }else{

                    // A position above 0 means playback was paused mid-file, so it resumes with
                    // play(false); at 0 the stream is reopened from mBean?.path and play(true) is
                    // called.
                    if(mediaPlayer!!.getCurrentPosition()>0){
                        mediaPlayer!!.play(false)
                        mPlayStartMsec = findViewById<WaveformView>(R.id.waveview).pixelsToMillisecs(mediaPlayer!!.getCurrentPosition())
                        mPlayEndMsec = findViewById<WaveformView>(R.id.waveview).pixelsToMillisecsTotal()
                    }else{
                        mediaPlayer!!.createStreamFromFile(mBean?.path)
                        mediaPlayer!!.play(true)
                        mPlayStartMsec = findViewById<WaveformView>(R.id.waveview).pixelsToMillisecs(0)
                        mPlayEndMsec = findViewById<WaveformView>(R.id.waveview).pixelsToMillisecsTotal()
                    }
                    // Starts the updateTime redraw loop.
                    val message = Message()
                    message.what = UPDATE_WAV
                    updateTime.sendMessage(message)
                }
            }



            // The reported position is divided by 1000 to match the seek bar's seconds, and the
            // views are updated through runOnUiThread.
            mediaPlayer!!.setOnPositionChangeListener { position ->
                val i = position / 1000
                Log.d("position", "onChange: " + (i))
                runOnUiThread {
                    findViewById<SeekBar>(R.id.activity_play_audio_seekbar).setProgress(i)
                    findViewById<TextView>(R.id.activity_play_audio_start_time).setText(MyUtils.formatLongToTimeStr(i))
                }
            }

            // 监听播放完成
            mediaPlayer!!.setOnCompletionListener {
                // Rewinding to 0 makes the next play press take the reopen branch; setPlayback(-1)
                // passes -1 to the waveform in place of a pixel position.
                it.stop()
                mediaPlayer!!.seekTo(0)
                findViewById<WaveformView>(R.id.waveview).setPlayback(-1)
                updateDisplay()
                updateTime.removeMessages(UPDATE_WAV)
                findViewById<TextView>(R.id.activity_play_audio_start_time).setText("00:00:00")
                findViewById<SeekBar>(R.id.activity_play_audio_seekbar).setProgress(0)
            }
            findViewById<SeekBar>(R.id.activity_play_audio_seekbar).setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    p0: SeekBar?,
                    p1: Int,
                    p2: Boolean
                ) {
                    // Reads the bar's own progress, so the label follows both user drags and
                    // setProgress calls from the position listener.
                    var intProgress: Int = findViewById<SeekBar>(R.id.activity_play_audio_seekbar).getProgress()
                    findViewById<TextView>(R.id.activity_play_audio_start_time).setText(MyUtils.formatLongToTimeStr(intProgress))
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                // The player seeks only when the drag ends, converting seconds to milliseconds.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    var intProgress: Int = findViewById<SeekBar>(R.id.activity_play_audio_seekbar).getProgress()
                    mediaPlayer!!.seekTo(intProgress * 1000)
                }

            })

            // 快退
            findViewById<TextView>(R.id.activity_play_audio_backward).setOnClickListener {
                // Skips back 10 seconds, clamped at 0: progress 7 seeks to 0, progress 30 seeks to
                // 20000 ms.
                if(findViewById<SeekBar>(R.id.activity_play_audio_seekbar).getProgress() - 10<=0){
                    mediaPlayer!!.seekTo(0)
                }else{
                    mediaPlayer!!.seekTo((findViewById<SeekBar>(R.id.activity_play_audio_seekbar).getProgress() - 10)*1000)
                }
            }
            // 快进
            findViewById<TextView>(R.id.activity_play_audio_fast_forward).setOnClickListener {
                // Skipping forward clamps at the truncated duration, the seek bar's max. With a max
                // of 125 and progress 120, the seek goes to 125000 ms.
                val intTime = findViewById<SeekBar>(R.id.activity_play_audio_seekbar).getMax()
                if(findViewById<SeekBar>(R.id.activity_play_audio_seekbar).getProgress() + 10>=intTime){
                    mediaPlayer!!.seekTo(intTime*1000)
                }else{
                    mediaPlayer!!.seekTo((findViewById<SeekBar>(R.id.activity_play_audio_seekbar).getProgress() + 10)*1000)
                }
            }
            // 切换循环播放
            findViewById<TextView>(R.id.activity_play_audio_loop_palyback).setOnClickListener {
                // Flips the loop flag and its label together, so the text always matches what was
                // passed to setLooping.
                isLoop = !isLoop
                mediaPlayer!!.setLooping(isLoop)
                if (isLoop) findViewById<TextView>(R.id.activity_play_audio_loop_palyback).setText("循环播放") else findViewById<TextView>(R.id.activity_play_audio_loop_palyback).setText(
                    "非循环播放"
                )
            }
            // 播放速度
            findViewById<TextView>(R.id.activity_play_audio_double_speed).setOnClickListener {
                // Cycle is 1.0, 1.25, 1.5, 2.0, 0.5, 0.75 and back to 1.0; a value outside the
                // list stays unchanged.
                when (currentSpeed) {
                    0.5f -> currentSpeed = 0.75f
                    0.75f -> currentSpeed = 1.0f
                    1.0f -> currentSpeed = 1.25f
                    1.25f -> currentSpeed = 1.5f
                    1.5f -> currentSpeed = 2.0f
                    2.0f -> currentSpeed = 0.5f
                }
                findViewById<TextView>(R.id.activity_play_audio_double_speed).setText("播放速度:$currentSpeed")
                mediaPlayer!!.setSpeed(currentSpeed)
            }

            // Outside denoise mode the waveform is built now; in denoise mode handler calls
            // loadFromFile after a successful conversion.
            if(type!="audioreduce") {
                showDialog()
                loadFromFile()
            }
        }
    }

    var updateTime: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            updateDisplay()
            // Each message re-posts an UPDATE_WAV message 10 ms later, so removeMessages(UPDATE_WAV)
            // ends the loop.
            sendMessageDelayed(obtainMessage(UPDATE_WAV), 10)
        }
    }

    /**
     * Decodes the file for the waveform on a worker thread, then hands the result to
     * finishOpeningSoundFile.
     */
    private fun loadFromFile() {
        //显示对话框
        showDialog()
        // Thread.start does not throw InterruptedException, so this catch never runs. If
        // SoundFile.create returns null, the dialog is dismissed without a waveform.
        try {
            Thread {
                mSoundFile = SoundFile.create(mBean?.path, null)
                if (mSoundFile == null) {
                    dismissDialog()
                    return@Thread
                }

                finishOpeningSoundFile()
            }.start()
        } catch (e: InterruptedException) {
            //关闭对话框
            dismissDialog()
            e.printStackTrace()
        }
    }
    /**
     * Gives the decoded file to the waveform view and scales its heights by the display density,
     * then closes the progress dialog.
     */
    private fun finishOpeningSoundFile() {
        findViewById<WaveformView>(R.id.waveview).setSoundFile(mSoundFile)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mDensity = metrics.density
        findViewById<WaveformView>(R.id.waveview).recomputeHeights(mDensity)
        dismissDialog()
    }
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    if(isSuccess){
                        // By now mBean.path names the denoised output, so the player, file label
                        // and seek bar max all switch to that file before its waveform is loaded.
                        mediaPlayer!!.createStreamFromFile(mBean?.path)
                        findViewById<TextView>(R.id.activity_play_audio_file).setText(mBean?.path)
                        val intTime: Int = mediaPlayer!!.getDuration() / 1000
                        findViewById<SeekBar>(R.id.activity_play_audio_seekbar).setMax(intTime)
                        findViewById<TextView>(R.id.activity_play_audio_end_time).setText(MyUtils.formatLongToTimeStr(intTime))
                        loadFromFile()

                        MyToastUtils.showToast("转换成功")
                    }else{
                        MyToastUtils.showToast("转换失败")
                    }
                    // The dialog is dismissed on both success and failure.
                    dismissDialog()
                }
            }
        }
    }



    /***
     * 音频降噪
     */
    fun startZhuanHuan(path:String?){
        // The output goes to App.APP_DOWN_PATH under a timestamped name that keeps the input's
        // extension, for example "降噪_<millis>.mp3" for an mp3 input.
        val savatpath= App.APP_DOWN_PATH
        val type: String? = MyUtils.getFileType(path)
        val newName = "降噪_" + System.currentTimeMillis()+"." + type
        // This string is only logged; FFmpeg runs from the args array below.
        val comm = "-i '$path' -af lowpass=3000,highpass=200,afftdn=nf=-25 '$savatpath$newName'"
        MyLogUtils.testLog("comm=="+comm)
        // The path is reassigned before FFmpeg runs, whatever the result; handler only reloads it
        // when isSuccess is true.
        mBean?.path =savatpath+newName
        // 以参数数组传入，避免文件名中的引号破坏命令
        val args = arrayOf("-i", "$path", "-af", "lowpass=3000,highpass=200,afftdn=nf=-25", "$savatpath$newName")
        // isSuccess is set only when the return code equals ReturnCode.SUCCESS; any other code
        // leaves it false.
        if(FFmpegKit.executeWithArguments(args).getReturnCode().value== ReturnCode.SUCCESS){
            isSuccess= true
        }

    }

    /***
     * 生成随机波形数据用于显示
     */
    private fun setData1() {
        // Fills 100 random heights between 0 and the view's showMaxData, then sets the mode, data,
        // middle index and play percent on the view.
        val max: Float =  findViewById<SoundWaveView>(R.id.soundWaveView).showMaxData.toFloat()
        var dataList: List<Float?> = ArrayList<Float?>()
        for (i in 0..99) {
            (dataList as ArrayList<Float>).add((Math.random() * max).toFloat())
        }
        findViewById<SoundWaveView>(R.id.soundWaveView).setMode(1)

        findViewById<SoundWaveView>(R.id.soundWaveView).setDataList(dataList)
        findViewById<SoundWaveView>(R.id.soundWaveView).setMidIndex(0)
        findViewById<SoundWaveView>(R.id.soundWaveView).setPlayPercent(0.9f)
        findViewById<SoundWaveView>(R.id.soundWaveView).setOnEventListener(object :
            SoundWaveView.OnEvent {
            override fun onDragTouchEvent(event: MotionEvent?) {
            }

            override fun onMoveEnd() {
            }
        })
    }



    /**
     * Converts the player's millisecond position to waveform pixels to move the cursor. Once the
     * position reaches mPlayEndMsec it marks the wave finished, pauses and stops the redraw loop.
     * It is called from updateTime and from the completion listener.
     */
    private fun updateDisplay() {
        val now = mediaPlayer?.getCurrentPosition()
        val frames = now?.let { findViewById<WaveformView>(R.id.waveview).millisecsToPixels(it) }
        if (frames != null) {
            findViewById<WaveformView>(R.id.waveview).setPlayback(frames)
        }
        if (now != null) {
            if (now >= mPlayEndMsec) {
                findViewById<WaveformView>(R.id.waveview).setPlayFinish(1)
                mediaPlayer?.let {
                    if(it.isPlaying()){
                        mediaPlayer!!.pause()
                        updateTime.removeMessages(UPDATE_WAV)
                    }
                }

            } else findViewById<WaveformView>(R.id.waveview).setPlayFinish(0)
        }
        // The redraw is posted through runOnUiThread.
        runOnUiThread { findViewById<WaveformView>(R.id.waveview).invalidate() }
    }


    /**
     * Disposes only a disposable not already disposed; a null argument does nothing.
     */
    private fun cancelDisposable(disposable: Disposable?) = disposable?.run {
        if (!isDisposed) {
            dispose()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pending redraws are removed before the player is released, so no queued tick reads the
        // released player.
        updateTime.removeMessages(UPDATE_WAV)
        mediaPlayer?.release()
    }
    override fun onPause() {
        super.onPause()
        try {
            // Resets the player for as long as it reports playing; an IllegalStateException from
            // the player is ignored.
            while(mediaPlayer?.isPlaying()!!){
                mediaPlayer!!.reset()
            }
        }catch (e:IllegalStateException){
        }
    }

}
