/*
 * Lets the user denoise an audio file and compare it with the original. On creation, the file
 * described by the JSON "data" extra is run through an FFmpeg filter chain on a worker thread. The
 * main-thread handler then chains two more FFmpeg runs that draw waveform images of the original
 * and the denoised file, and only after both succeed does initAudio load the denoised file into
 * the IJK player. The original is played by a separate MediaPlayer while the compare button is
 * held, and a 100 ms RxJava poller keeps the seek bar, time text and both waveforms in step,
 * rewinding to startTime once endTime is reached. Saving copies the denoised file to the download
 * folder.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.content.Intent

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.app.ActivityCompat

import com.arthenica.ffmpegkit.FFmpegKit
import com.blankj.utilcode.util.FileUtils
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.AudioWaveWidget
import com.example.yihe.zhuanzhuandashi.widget.VideoPlayerListener
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import tv.danmaku.ijk.media.player.IMediaPlayer

class AudioReduceActivity: BaseActivity<BasePresent>() {

    /**
     * Created in initAudio and handed to the IJK player along with the denoised path; its
     * surfaceChanged callback is what triggers the player's load().
     */
    var surfaceView: SurfaceView? = null
    /**
     * Parsed from the "data" intent extra; its path is read with !! in onCreate, so a missing
     * extra or path throws there.
     */
    var mBean:FileInForBean? = null
    var startJinDu = 0f//初始开始时间
    var endjinDu = 1f//初始结束时间
    /**
     * Length of the denoised file in milliseconds as reported by the prepared IJK player; also the
     * seek bar maximum and the position shown on completion.
     */
    var maxJinDu = 0
    var type = ""
    var title = ""
    var originImage = ""
    var jiangzaoImage = ""
    /**
     * Cache path of the denoised output, set on the worker thread in noiseReduction before FFmpeg
     * runs; later used for the second waveform, for playback and for saving.
     */
    var jiangzaoPath = ""
    var saveName = ""
    /**
     * Result flag shared between the FFmpeg worker threads and the handler; a worker sets it only
     * on return code 0, and the handler reads it and clears it before starting the next stage.
     */
    var isSuccess = false
    /**
     * Set when the IJK player finishes or errors; while true the compare button ignores touches,
     * and the next play click seeks back to startTime first.
     */
    var isCompletion = false
    var startTime = 0L//起始时间
    var ischange = false
    var allTime:Long = 0L
    var endTime = 0L//结束时间
    var endOldTime:Long = 0L//结束时间
    var changelongStart:Long = 0L
    var changelongEnd:Long = 0L
    /**
     * Duration of the original file in milliseconds, read once in onCreate and used only to pick
     * the waveform image width.
     */
    var initJinDu:Long = 0L
    var startOldTime:Long = 0L//旧标记
    var isPause = false//是否是暂停
    /**
     * Tells the poller which player is audible: true while the compare button is held and the
     * MediaPlayer plays the original, false for the denoised IJK playback.
     */
    var isOrigin = false
    var endName = ".mp3"
    var oldEndName = ""
    var isFrish = true
    var isload = true
    var end = ""
    var changeEnd = "0"
    var changeStart = "0"
    var lastPath = ""
    /**
     * The single active progress poller; creatDisposable replaces it, while modifyPalyJinDu1 and
     * onDestroy dispose it.
     */
    var mDisposable:Disposable?=null
    var isError = false
    var key = ""
    /**
     * Plays the original file for comparison, so it has to be prepared before the compare button
     * can be used.
     */
    var mediaPlayer = MediaPlayer()

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }


    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_reduce)

        // Sizes the placeholder view to the status bar height reported by MyUtils.
        findViewById<View>(R.id.layout_status_height).let {
            val layoutParams: ViewGroup.LayoutParams = it.layoutParams
            layoutParams.height = MyUtils.getStatusBarHeight(this)
        }
        val activity = this

        mBean = Gson().fromJson(intent.getStringExtra("data"),FileInForBean::class.java)
        MyLogUtils.testLog("mBean?.path:"+mBean?.path)

        type = intent.getStringExtra("type").toString()
        title = intent.getStringExtra("title").toString()

        // Original duration in ms, needed later by goToZhuanHuan to choose the waveform width.
        initJinDu = MyUtils.getLocalVideoDuration(mBean?.path)
        MyLogUtils.testLog("mBean?.duration:"+initJinDu)
        // Starts the chain of background FFmpeg steps; their results arrive through handler
        // messages 3, 1 and 2, in that order.
        noiseReduction(mBean?.path!!)



        // prepare() is synchronous and runs on the main thread, so the original is ready to seek
        // by the time the compare button can be pressed.
        mediaPlayer.setDataSource(mBean?.path!!)
        mediaPlayer.prepare()

        findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_bitmap).isShowBg(true)


        // Leaving by the back arrow deletes each entry listed directly inside the cache folder,
        // which includes the denoised audio and the waveform PNGs written by this screen.
        findViewById<ImageView>(R.id.activity_audio_reduce_back).setOnClickListener {
            //清空缓存
            val file = File(App.APP_CACHE_PATH)
            if (file.exists()){
                val files = file.listFiles()
                files.forEach {
                    it.delete()
                }
            }
            activity.finish()
        }

        // Press and hold to compare: on ACTION_DOWN the original plays from startTime through the
        // MediaPlayer while the IJK player pauses, and on ACTION_UP the denoised track resumes
        // from the same startTime. Returning true on down is what lets the view receive the
        // matching up event.
        findViewById<TextView>(R.id.activity_audio_reduce_duibi).setOnTouchListener { _, event ->
            if (isCompletion){
               return@setOnTouchListener  false
            }
            if (event!!.action == MotionEvent.ACTION_UP){
                findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_bitmap).isShowBg(true)
                findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_originbitmap).isShowBg(false)
                findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view)!!.seekTo(startTime)
                findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).start()
                isOrigin = false
                // The play icon reflects whether either player is still running after the swap.
                if (!findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).status&&!mediaPlayer.isPlaying){
                    modiflyBtn(false)
                }else{
                    modiflyBtn(true)
                }
                // Paused after the IJK player starts, so the two tracks do not overlap.
                mediaPlayer.pause()
            }
            if (event!!.action == MotionEvent.ACTION_DOWN){
                findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_bitmap).isShowBg(false)
                findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_originbitmap).isShowBg(true)
                // MediaPlayer.seekTo takes an Int, so the Long start time is narrowed.
                mediaPlayer.seekTo(startTime.toInt())
                mediaPlayer.start()
                isOrigin = true
                if (!mediaPlayer.isPlaying&&!findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).status){
                    modiflyBtn(false)
                }else{
                    modiflyBtn(true)
                }
                findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).pause()
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
        // Saves the denoised file under the original base name with the denoised file's extension.
        // For example, song.mp3 is cut at its last dot to song, then gets the denoised file's type
        // and is checked by MyUtils.cheCkName against the download folder. After copying, it opens
        // the preview screen on the saved copy and closes this one.
        findViewById<TextView>(R.id.activity_audio_reduce_save).setOnClickListener {

            val name = MyUtils.getUrlFileName(mBean?.path)
            val subNmae = MyUtils.getUrlFileName(mBean?.path).substring(0, name.lastIndexOf("."))
            saveName = MyUtils.cheCkName(subNmae + "." + MyUtils.getFileType(jiangzaoPath), App.APP_DOWN_PATH)
            val path = App.APP_DOWN_PATH + saveName
            FileUtils.copy(jiangzaoPath,path)
            MyToastUtils.showToast("保存成功")
            var intent = Intent(activity,VideoYuLanActivity::class.java)
            intent.putExtra("path",path)
            intent.putExtra("type","audio")
            activity.startActivity(intent)
            activity.finish()
        }

    }

    /**
     * Called only from the handler once both waveform images succeeded; wires the IJK player to
     * the denoised file, the seek bar and the play button.
     */
    fun initAudio(){
        // Formats seconds with two decimals; for example, an 83456 ms length becomes "83.46" in
        // changeEnd.
        val decimalFormat = DecimalFormat("0.00")

        surfaceView = SurfaceView(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )

        surfaceView?.layoutParams = layoutParams
        surfaceView?.holder!!.addCallback(object :SurfaceHolder.Callback{
            override fun surfaceCreated(holder: SurfaceHolder) {

            }

            // The player is loaded only once the surface reports a size, which is why setVideoPath
            // below is given this surfaceView.
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                MyLogUtils.testLog("VideoPlayerListener surfaceChanged")
                findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).load()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

            }

        })


        findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).setListener(object :VideoPlayerListener(){
            // Fires once the denoised file is ready. Every end marker is set to its full length in
            // ms, the seek bar and both waveforms get that maximum, and playback is shown as
            // running with polling started.
            override fun onPrepared(mp: IMediaPlayer?) {
                maxJinDu = findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).duration.toInt()
                findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_bitmap).setMaxProgress(findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).duration.toLong())
                findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_originbitmap).setMaxProgress(findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).duration.toLong())
                endTime = maxJinDu.toLong()
                endOldTime = maxJinDu.toLong()
                endjinDu = maxJinDu.toFloat()
                changeEnd = decimalFormat.format(maxJinDu.toFloat() / 1000)
                changelongEnd = maxJinDu.toLong()
                MyLogUtils.testLog("maxJinDu=="+maxJinDu)
                findViewById<AppCompatSeekBar>(R.id.activity_audio_reduce_seekBar).max = maxJinDu
                findViewById<TextView>(R.id.activity_audio_reduce_alltime).text = MyUtils.stringForTime2(maxJinDu.toLong())
                modiflyBtn(true)
                creatDisposable()
                isCompletion = false
            }

            override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {
                MyLogUtils.testLog("audioPlayerListener onBufferingUpdate:$percent")
            }

            // Pins the seek bar and both waveforms to the end and clears isPause, so the next play
            // click rewinds.
            override fun onCompletion(mp: IMediaPlayer?) {
                isCompletion = true
                MyLogUtils.testLog("audioPlayerListener onCompletion")
                findViewById<AppCompatSeekBar>(R.id.activity_audio_reduce_seekBar).progress = maxJinDu
                findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_bitmap).setPlayProgress(maxJinDu.toLong())
                findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_originbitmap).setPlayProgress(maxJinDu.toLong())
                modiflyBtn(false)
                isPause = false
            }

            // Handled like completion: the play icon is shown and the compare button is disabled.
            override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                MyLogUtils.testLog("audioPlayerListener onError")
                modiflyBtn(false)
                isCompletion = true
                return false
            }

            override fun onInfo(mp: IMediaPlayer?,  what:Int, extra:Int):Boolean {
                MyLogUtils.testLog("audioPlayerListener onInfo")
                return false
            }

            override fun onSeekComplete(mp: IMediaPlayer?) {
                MyLogUtils.testLog("audioPlayerListener onSeekComplete")
            }

            override fun onVideoSizeChanged(mp: IMediaPlayer?,  width:Int,height:Int,sar_num:Int, sar_den:Int) {
                MyLogUtils.testLog("audioPlayerListener onaudioSizeChanged")
            }
        })

      // Points the IJK player at the denoised file; loading waits for the surface callback above.
      findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).setVideoPath(jiangzaoPath,surfaceView,false)
          //拖动音频进度条
        findViewById<AppCompatSeekBar>(R.id.activity_audio_reduce_seekBar).setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            // Only user drags move startTime; programmatic updates from the poller just refresh
            // the time label.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                findViewById<TextView>(R.id.activity_audio_reduce_nowtime).text = MyUtils.stringForTime2(progress.toLong())
                if (fromUser) startTime = progress.toLong()
                MyLogUtils.testLog("startTimestartTime停了吗："+startTime)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // On release, if the new start is at or past the current end, the end is widened to
            // the full length; otherwise it is taken from endjinDu. For example, a start of 5000
            // with an end of 4000 sets the end to maxJinDu. Playback then seeks to the new start
            // and the poller restarts.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                if (startTime>=endTime){
                    endTime = maxJinDu.toLong()
                }else{
                    endTime = endjinDu.toLong()
                }
                MyLogUtils.testLog("停了吗："+startTime+"----"+endTime)
                modifyPalyJinDu1()
                findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).start()
                modiflyBtn(true)
                creatDisposable()


            }
        })

        // When stopped, start and end reset to startJinDu and endjinDu. A fresh start, or one
        // after completion, seeks to startTime first, while resuming after a pause continues from
        // the current position. When playing, the click pauses and marks isPause.
        findViewById<ImageView>(R.id.activity_audio_reduce_play).setOnClickListener {
            if (!findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).status){
                startTime = startJinDu.toLong()
                endTime = endjinDu.toLong()
                MyLogUtils.testLog("isPause:"+isPause)
                if (!isPause||isCompletion){
                    isPause = false
                    if (isCompletion){
                        isCompletion = false
                    }
                    MyLogUtils.testLog("进来了isPause")
                    modifyPalyJinDu1()
                }
                findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).start()
                modiflyBtn(true)
                creatDisposable()
            }else{
                isPause = true
                findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).pause()
                modiflyBtn(false)
            }
        }

    }


            /**
             * Stops the poller first so it no longer reads from the players, then releases both
             * players and cancels any FFmpeg work still running on the worker threads.
             */
            override fun onDestroy() {
                super.onDestroy()
                mDisposable?.dispose()
                 if (findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view) != null) {
                     if (findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view)?.status!!) {
                         findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view)?.stop()
                         findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view)?.release()
                     }
                     findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).release()
                 }
                if (mediaPlayer != null && mediaPlayer?.isPlaying!!) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                }
                mediaPlayer?.release()
                // With no argument, FFmpegKit.cancel() cancels all sessions.
                FFmpegKit.cancel()
            }


            /**
             * Emits every 100 ms on the main thread; onSubscribe disposes the previous poller, so
             * repeated calls keep only one running.
             */
            fun creatDisposable(){
                Observable.interval(100,TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Long> {
                        override fun onSubscribe(d: Disposable) {
                            mDisposable?.dispose()
                            mDisposable = d
                        }

                        // Reads the position from whichever player is audible and pushes it to the
                        // seek bar, the time label and both waveforms. Once the position reaches
                        // endTime, it hands over to modifyPalyJinDu1, which stops this poller and
                        // rewinds.
                        override fun onNext(t: Long) {
                            var nowTime:Long
                            if (isOrigin){
                               nowTime = mediaPlayer?.currentPosition!!.toLong()
                                findViewById<AppCompatSeekBar>(R.id.activity_audio_reduce_seekBar).progress = mediaPlayer?.currentPosition!!
                            }else{
                                nowTime = findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).currentPosition!!
                                findViewById<AppCompatSeekBar>(R.id.activity_audio_reduce_seekBar).progress = findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view).currentPosition!!.toInt()
                            }
                            findViewById<TextView>(R.id.activity_audio_reduce_nowtime).text = MyUtils.stringForTime2(nowTime.toLong())
                            findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_bitmap).setPlayProgress(nowTime.toLong())
                            findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_originbitmap).setPlayProgress(nowTime.toLong())
                            // For example, with endTime at 30000 a tick reading 30040 ms triggers
                            // the rewind; because ticks are 100 ms apart, playback can run
                            // slightly past endTime before it stops.
                            if (nowTime >= endTime){
                                modifyPalyJinDu1()
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }

                    })
            }

            //修改播放进度
            fun modifyPalyJinDu1(){

                // Records the current range, cancels polling, pauses the IJK player if it is
                // playing, then seeks it to startTime. It does not restart playback, so callers
                // that want to continue call start() and creatDisposable() afterwards.
                startOldTime = startTime
                endOldTime = endTime
               if (mDisposable!=null&& mDisposable?.isDisposed == false) {
                    mDisposable?.dispose()
                   mDisposable = null
               }
                if (findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view)?.status!!) {
                    modiflyBtn(false)
                    findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view)?.pause()
                }
                // Both branches seek to the same startTime and differ only in what they log.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view)!!.seekTo(startTime)
                    MyLogUtils.testLog("modifyPalyJinDu>26==" + startTime)
                    MyLogUtils.testLog("currentPosition==" + findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view)!!.currentPosition)
                } else {
                    MyLogUtils.testLog("modifyPalyJinDu<26==" + startTime)
                    findViewById<VideoPlayerIJK>(R.id.activity_audio_reduce_audio_view)!!.seekTo(startTime)
                }

            }




    //修改控制器按钮
    fun modiflyBtn(playNow:Boolean){
        // true shows the pause icon for running audio; false shows the play icon.
        if (playNow){
            findViewById<ImageView>(R.id.activity_audio_reduce_play).setImageDrawable(ActivityCompat.getDrawable(this, R.drawable.pause_red_icon))
        }else{
            findViewById<ImageView>(R.id.activity_audio_reduce_play).setImageDrawable(ActivityCompat.getDrawable(this, R.drawable.play_red_icon))
        }
    }


    /**
     * Renders a 300-pixel-high waveform PNG of path into the cache folder on a worker thread, then
     * reports back with message 1 for the original or 2 for the denoised file. The image path is
     * stored in originImage or jiangzaoImage before FFmpeg runs, so the handler can decode it.
     */
    fun goToZhuanHuan(path:String,origin:Boolean){
        showDialog()
        var comm = ""
        Thread {
            var time = System.currentTimeMillis().toString()+".png"
            var imagePath = App.APP_CACHE_PATH+time

            if (origin){
                originImage = App.APP_CACHE_PATH+time
            }else{
                jiangzaoImage = App.APP_CACHE_PATH+time
            }

            var allTime = initJinDu
            var size = 0
            // Width grows with the original's length: over 60 s gives 1500, over 10 s up to 60 s
            // gives 1000, and shorter files get duration/10*0.7 with the integer division done
            // first. For example, 8000 ms gives 800*0.7 = 560.
            if (allTime>60000){
                size = 1500
            }else if (allTime>10000&&allTime<=60000){
                size = 1000
            }else{
                size = (allTime /10*0.7).toInt()
            }
           try {

               comm= " -i '$path' -filter_complex '" +
                       "showwavespic=s="+size+"x300:colors=0xFA5B6E" +
                       "' -frames 1 -y '$imagePath'"
               MyLogUtils.testLog("comm=="+comm)
               // Arguments are passed separately so quotes in file names cannot break the command
               var session = FFmpegKit.executeWithArguments(arrayOf(
                   "-i", path,
                   "-filter_complex", "showwavespic=s="+size+"x300:colors=0xFA5B6E",
                   "-frames", "1", "-y", imagePath))

               // Only return code 0 counts. A thrown exception leaves isSuccess false, since the
               // handler cleared it before this stage, and the message below is sent either way.
               if (session.returnCode.value==0){
                   isSuccess = true
               }

           }catch (e:Exception){
               MyLogUtils.testLog("error=="+e.message)
           }
            val message = Message()
            if (origin){
                message.what = 1
            }else{
                message.what = 2
            }
            // handler runs on the main thread, so the bitmap and view updates happen there.
            handler.sendMessage(message)
        }.start()
    }

   /**
    * Writes a denoised copy of path into the cache folder under a timestamped name with the same
    * extension, and always reports back with message 3; the outcome travels in isSuccess.
    */
   fun noiseReduction(path:String){
       showDialog()
       var comm = ""
       val activity = this
       Thread {
           var fileType = MyUtils.getFileType(path)
           var time = "降噪_" +System.currentTimeMillis().toString() + "." + fileType
           jiangzaoPath = App.APP_CACHE_PATH+time
           val output_path = jiangzaoPath
           try {
               // The chain keeps roughly 200 to 3000 Hz with lowpass and highpass, then applies
               // FFmpeg's FFT denoiser afftdn with a noise floor of -25 dB.
               comm = "-i '$path' -af lowpass=3000,highpass=200,afftdn=nf=-25 '$output_path'"
               MyLogUtils.testLog("comm=="+comm)
               // Arguments are passed separately so quotes in file names cannot break the command
               var session = FFmpegKit.executeWithArguments(arrayOf(
                   "-i", path,
                   "-af", "lowpass=3000,highpass=200,afftdn=nf=-25",
                   output_path))
               if (session.returnCode.value==0){
                   isSuccess = true
               }
           }catch (e:Exception){
               MyLogUtils.testLog("error=="+e.message)
           }
           val message = Message()
           message.what = 3
           handler.sendMessage(message)
       }.start()
   }



    /**
     * Drives the processing chain on the main thread: message 3 (denoise done) starts the
     * original's waveform, 1 shows it and starts the denoised waveform, and 2 shows that and calls
     * initAudio. A failure at any stage dismisses the dialog and shows a numbered failure toast,
     * which ends the chain.
     */
    val handler: Handler = object : Handler(){
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 1){
                // isSuccess is cleared before the next stage is launched, so only that stage's own
                // result decides.
                if (isSuccess){
                    findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_originbitmap).setBitmap(BitmapFactory.decodeFile(originImage))
                    isSuccess = false
                    goToZhuanHuan(jiangzaoPath,false)
                }else{
                    isSuccess  = false
                    dismissDialog()
                    MyToastUtils.showToast("转换失败1")
                }
            }else if (msg.what == 2){
                if (isSuccess){
                    // Only here, once both images exist, does playback get set up.
                    findViewById<AudioWaveWidget>(R.id.activity_audio_reduce_bitmap).setBitmap(BitmapFactory.decodeFile(jiangzaoImage))
                    initAudio()
                    MyToastUtils.showToast("转换成功")
                    dismissDialog()
                }else{
                    isSuccess  = false
                    dismissDialog()
                    MyToastUtils.showToast("转换失败2")
                }
            }else if (msg.what == 3){
                if (isSuccess){
                    isSuccess  = false
                    // The original is drawn first and the denoised file second, matching messages
                    // 1 and 2.
                    goToZhuanHuan(mBean?.path!!,true)//普通音频轨截图
                }else{
                    isSuccess  = false
                    dismissDialog()
                    MyToastUtils.showToast("转换失败3")
                }
            }
        }
    }

}
