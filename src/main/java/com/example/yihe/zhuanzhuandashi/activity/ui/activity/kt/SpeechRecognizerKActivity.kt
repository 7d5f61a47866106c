/*
 * Records from the microphone and feeds the audio live to the NativeNui recognizer. startRecord
 * opens a 16 kHz mono 16-bit AudioRecord and starts the dialog, and the recognizer pulls samples
 * from that recorder through onNuiNeedAudioData. stopRecord stops the timer, the dialog and the
 * recorder, and the event callback then shows the result in an editable view along with the save
 * layout. The record permission is checked before each start; if it is missing, it is requested,
 * and startRecord runs from the permission result.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.NativeNui
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.databinding.ActivitySpeechRecognizerBinding
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 录音转文字：边录边识别，停止后结果可编辑、保存成文本
 */
class SpeechRecognizerKActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    lateinit var binding: ActivitySpeechRecognizerBinding
    val nui = NativeNui()
    /**
     * Shared by startRecord, stopRecord, the audio callback and onDestroy; null until the first
     * start.
     */
    var audioRecord: AudioRecord? = null
    /**
     * Updates the elapsed-time label every second while recording.
     */
    var timer: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeechRecognizerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        binding.activitySpeechRecognizerBack.setOnClickListener { finish() }
        binding.activityRecordingToTextVipLayout.setOnClickListener {
            val intent = Intent(this, OpenVipActivity::class.java)
            intent.putExtra("handleType", "audiototext")
            startActivity(intent)
        }
        nui.initialize(object : INativeNuiCallback {
            override fun onNuiNeedAudioData(buffer: ByteArray, len: Int): Int {
                // Reads straight from the recorder into the recognizer's buffer; -1 means there is
                // no recorder yet.
                return audioRecord?.read(buffer, 0, len) ?: -1
            }

            override fun onNuiEventCallback(event: Constants.NuiEvent, resultCode: Int, asrResult: String) {
                runOnUiThread {
                    dismissDialog()
                    // EVENT_ASR_RESULT shows the text and reveals the save layout; other events
                    // only toast resultCode.
                    if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                        binding.activitySpeechRecognizerTextView.setText(asrResult)
                        binding.activitySpeechRecognizerSaveLayout.visibility = View.VISIBLE
                    } else {
                        MyToastUtils.showToast("没有识别到语音($resultCode)")
                    }
                }
            }
        })
        binding.activitySpeechRecognizerStart.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startRecord()
            } else {
                // The answer arrives in onRequestPermissionsResult, which starts recording if it
                // is granted.
                MyUtils.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO))
            }
        }
        binding.activitySpeechRecognizerStop.setOnClickListener { stopRecord() }
        binding.activityRecordingToTextSave.setOnClickListener {
            val text = binding.activitySpeechRecognizerTextView.text.toString()
            if (text.isEmpty()) {
                MyToastUtils.showToast("没有可保存的文字!")
                return@setOnClickListener
            }
            val file = MyUtils.saveText("录音转文字_", text)
            MyToastUtils.showToast(if (file == null) "保存失败!" else "已保存至${file.path}")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == App.MY_PERMISSION_REQUEST_CODE) {
            // Only one permission is requested, so the first grant result decides; an empty array
            // counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) startRecord()
            else MyToastUtils.showToast("请先打开录音权限!")
        }
    }

    @SuppressLint("MissingPermission")
    fun startRecord() {
        // Frees a recorder left over from an earlier run before a new one is made.
        audioRecord?.release()
        // Minimum buffer for 16000 Hz mono 16-bit input; the recorder is given four times that
        // size.
        val size = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, size * 4)
        audioRecord?.startRecording()
        // The dialog starts after recording has begun, so the first audio request already finds a
        // running recorder.
        nui.startDialog()
        binding.activitySpeechRecognizerLuyinLayout.visibility = View.VISIBLE
        binding.activitySpeechRecognizerStopLayout.visibility = View.VISIBLE
        val start = SystemClock.elapsedRealtime()
        // interval first fires after one second, so the label first changes at about one second;
        // measuring against elapsedRealtime keeps the shown time right even if ticks arrive late.
        timer = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.activitySpeechRecognizerLuyintext.text = MyUtils.stringForTime2(SystemClock.elapsedRealtime() - start)
        }
    }

    fun stopRecord() {
        timer?.dispose()
        binding.activitySpeechRecognizerLuyinLayout.visibility = View.GONE
        binding.activitySpeechRecognizerStopLayout.visibility = View.GONE
        // Without a recorder there is nothing to recognize, so only the layouts are hidden.
        if (audioRecord == null) return
        showDialog()
        setDialogText("正在识别...")
        // Recognition is stopped before the recorder; the loading dialog stays until the event
        // callback dismisses it.
        nui.stopDialog()
        audioRecord?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.dispose()
        nui.stopDialog()
        // Frees the microphone recorder after the timer and the dialog are stopped.
        audioRecord?.release()
    }
}
