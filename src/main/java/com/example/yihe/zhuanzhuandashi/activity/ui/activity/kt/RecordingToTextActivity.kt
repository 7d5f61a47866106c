/*
 * Turns a chosen audio file into text. The file comes from the "data" extra or from
 * AllFileActivity, and its waveform is drawn on a background thread. recognize converts it with
 * FFmpeg to raw PCM, which the NativeNui callback then reads on demand. pcm and pcmFile are shared
 * between recognize and the callback: they are set just before startDialog and closed and deleted
 * when recognition reports back. The save button writes whatever text the result view holds.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.NativeNui
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.databinding.ActivityRecordingToTextBinding
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.SoundFile
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream

/**
 * 音频文件转文字：显示文件的波形，识别其中的语音，保存成文本
 */
class RecordingToTextActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    lateinit var binding: ActivityRecordingToTextBinding
    val nui = NativeNui()
    /**
     * Last selected file; null until setFile runs, which recognize checks before doing anything.
     */
    var path: String? = null
    /**
     * Stream the recognizer pulls audio from; set by recognize before startDialog so the first
     * data request finds it.
     */
    var pcm: FileInputStream? = null
    var pcmFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordingToTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        binding.activityRecordingToTextBack.setOnClickListener { finish() }
        binding.activityRecordingToTextVipLayout.setOnClickListener {
            val intent = Intent(this, OpenVipActivity::class.java)
            intent.putExtra("handleType", "audiototext")
            startActivity(intent)
        }
        intent.getStringExtra("data")?.let { setFile(Gson().fromJson(it, FileInForBean::class.java).path) }
        binding.activityRecordingToTextFile.setOnClickListener {
            val intent = Intent(this, AllFileActivity::class.java)
            intent.putExtra("type", "audiototext")
            startActivityForResult(intent, 10023)
        }
        nui.initialize(object : INativeNuiCallback {
            override fun onNuiNeedAudioData(buffer: ByteArray, len: Int): Int {
                // Hands the recognizer up to len bytes from the PCM file; -1, from read at end of
                // file or when no stream is open, tells it no more audio is coming.
                return pcm?.read(buffer, 0, len) ?: -1
            }

            override fun onNuiEventCallback(event: Constants.NuiEvent, resultCode: Int, asrResult: String) {
                // Every event, result or not, closes the stream and deletes the temporary PCM file
                // before the UI is updated.
                pcm?.close()
                pcmFile?.delete()
                runOnUiThread {
                    dismissDialog()
                    // Only EVENT_ASR_RESULT shows text, in both views; any other event reports
                    // resultCode in a toast.
                    if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                        binding.asrView.text = asrResult
                        binding.activityRecordingToTextText.text = asrResult
                    } else {
                        MyToastUtils.showToast("没有识别到语音($resultCode)")
                    }
                }
            }
        })
        binding.startButton.setOnClickListener { recognize() }
        binding.cancelButton.setOnClickListener {
            // Ends a running recognition early and closes the loading dialog.
            nui.stopDialog()
            dismissDialog()
        }
        binding.activityRecordingToTextSave.setOnClickListener {
            val text = binding.activityRecordingToTextText.text.toString()
            if (text.isEmpty()) {
                MyToastUtils.showToast("没有可保存的文字!")
                return@setOnClickListener
            }
            val file = MyUtils.saveText("录音转文字_", text)
            MyToastUtils.showToast(if (file == null) "保存失败!" else "已保存至${file.path}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10023 is the request code used when opening AllFileActivity; only an OK result replaces
        // the current file.
        if (requestCode == 10023 && resultCode == RESULT_OK) setFile(data?.getStringExtra("path"))
    }

    /** 选中的文件：显示名称，在工作线程里画波形 */
    fun setFile(filePath: String?) {
        path = filePath
        binding.activityRecordingToTextFile.text = MyUtils.getUrlFileName(filePath)
        Thread {
            // If SoundFile.create returns null, the thread ends and the waveform stays as it was.
            val soundFile = SoundFile.create(filePath, null) ?: return@Thread
            binding.activityRecordingToTextWaveview.setSoundFile(soundFile)
            binding.activityRecordingToTextWaveview.recomputeHeights(resources.displayMetrics.density)
        }.start()
    }

    /** 转成 16k 单声道 PCM 后交给识别 */
    fun recognize() {
        val source = path
        if (source == null) {
            MyToastUtils.showToast("请先选择音频文件!")
            return
        }
        showDialog()
        setDialogText("正在识别...")
        Thread {
            val out = File(App.APP_CACHE_PATH, "asr_${System.currentTimeMillis()}.pcm")
            // Decodes to headerless signed 16-bit little-endian, mono, 16000 Hz PCM, so one second
            // of audio is 16000 × 2 = 32000 bytes; the time in the file name keeps repeated runs
            // apart.
            val session = FFmpegKit.executeWithArguments(arrayOf("-i", source, "-f", "s16le", "-ac", "1", "-ar", "16000", "-y", out.path))
            // On failure the dialog is closed and no recognition starts.
            if (session.returnCode.value != ReturnCode.SUCCESS) {
                runOnUiThread {
                    dismissDialog()
                    MyToastUtils.showToast("文件无法识别!")
                }
                return@Thread
            }
            pcm = FileInputStream(out)
            pcmFile = out
            nui.startDialog()
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a recognition still running when the screen closes.
        nui.stopDialog()
    }
}
