/*
 * Extracts the audio track of a video into a file in APP_DOWN_PATH, with a preview player and a
 * cover image. The video path arrives in the "path" extra. The user edits the output name and
 * picks a format from a grid that writes endName. extract then runs FFmpeg on a worker thread and
 * opens the result in VideoYuLanActivity. onDestroy releases the player and cancels FFmpeg work
 * that is still running.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.TitleSelectBean
import com.example.yihe.zhuanzhuandashi.databinding.ActivityVideoToAudioBinding
import com.example.yihe.zhuanzhuandashi.manager.JniManager
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.PlayerControls
import com.example.yihe.zhuanzhuandashi.widget.RecycleGridDivider
import java.io.File

/**
 * 视频提取音频：播放视频，给输出文件起名、选格式，提取出音轨
 */
class VideoToAudioActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    lateinit var binding: ActivityVideoToAudioBinding
    /**
     * Source video from the intent; empty when the extra is missing.
     */
    var path = ""
    /**
     * Chosen output extension; its default matches the first entry of types, which starts checked.
     */
    var endName = "mp3"
    val types = mutableListOf("mp3", "wav", "aac", "m4a", "flac")
    var controls: PlayerControls? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoToAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        path = intent.getStringExtra("path") ?: ""
        binding.activityVideoToAudioTitle.text = intent.getStringExtra("title") ?: "视频提取音频"
        binding.activityVideoToAudioBack.setOnClickListener { finish() }
        val name = MyUtils.getUrlFileName(path)
        // The suggested name drops the part after the last dot, e.g. "trip.day1.mp4" becomes
        // "trip.day1"; a name with no dot stays as it is.
        binding.activityVideoToAudioName.setText(if (name.contains(".")) name.substring(0, name.lastIndexOf(".")) else name)
        binding.activityVideoToAudioDelete.setOnClickListener { binding.activityVideoToAudioName.setText("") }
        Thread {
            // The cover is read off the UI thread; a null result falls back to the no_video image.
            val cover = JniManager.getVideoCover(path)
            runOnUiThread {
                if (cover != null) binding.activityVideoToAudioFengmian.setImageBitmap(cover)
                else binding.activityVideoToAudioFengmian.setImageResource(R.drawable.no_video)
            }
        }.start()
        initTypes()
        initPlayer()
        binding.activityVideoToAudioOk.setOnClickListener { extract() }
    }

    private fun initTypes() {
        val list = types.mapIndexed { i, s -> TitleSelectBean().apply { title = s; isCheck = i == 0 } }
        binding.activityVideoToAudioType.text = "输出格式"
        // Four columns with a 9 dp divider between cells.
        binding.activityVideoToAudioRv.layoutManager = GridLayoutManager(this, 4)
        binding.activityVideoToAudioRv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(9F)))
        binding.activityVideoToAudioRv.adapter = object : BaseQuickAdapter<TitleSelectBean, BaseViewHolder>(R.layout.item_video_type_list1, list) {
            override fun convert(helper: BaseViewHolder, item: TitleSelectBean) {
                val text = helper.getView<TextView>(R.id.item_video_type_list1_text)
                text.text = item.title
                text.background = ActivityCompat.getDrawable(this@VideoToAudioActivity,
                    if (item.isCheck) R.drawable.btn_f06448_ff5680_bg_4 else R.drawable.btn_f7f2f2_bg_4)
                text.setTextColor(Color.parseColor(if (item.isCheck) "#FFFFFF" else "#333333"))
                helper.itemView.setOnClickListener {
                    // The identity comparison leaves exactly one item checked, the tapped one;
                    // endName follows it and the whole grid redraws.
                    list.forEach { it.isCheck = it === item }
                    endName = item.title
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun initPlayer() {
        controls = PlayerControls(binding.videoView, binding.activityVideoToAudioBtn, binding.activityVideoToAudioSeekBar,
            binding.activityVideoToAudioNowtime, binding.activityVideoToAudioAlltime)
        controls?.load(path, true) {}
    }

    /** 在工作线程里提取音轨，成功后打开预览 */
    fun extract() {
        val name = binding.activityVideoToAudioName.text.toString().trim()
        if (name.isEmpty()) {
            MyToastUtils.showToast("请输入文件名!")
            return
        }
        // Output name is the typed name plus the chosen extension, passed through cheCkName
        // against APP_DOWN_PATH.
        val saveName = MyUtils.cheCkName("$name.$endName", App.APP_DOWN_PATH)
        val out = File(App.APP_DOWN_PATH, saveName)
        showDialog()
        Thread {
            // "-vn" drops video and "-y" overwrites the output; FFmpeg picks the output format
            // from the extension, so endName decides the audio format.
            val session = FFmpegKit.executeWithArguments(arrayOf("-i", path, "-vn", "-y", out.path))
            runOnUiThread {
                dismissDialog()
                // Results are handled on the UI thread; on success the file is registered, opened
                // as audio in the preview, and this screen closes.
                if (session.returnCode.value == ReturnCode.SUCCESS) {
                    MyUtils.saveData(out.path, System.currentTimeMillis(), saveName)
                    MyUtils.updateGallery(this, out.path)
                    val intent = Intent(this, VideoYuLanActivity::class.java)
                    intent.putExtra("path", out.path)
                    intent.putExtra("type", "audio")
                    startActivity(intent)
                    finish()
                } else {
                    // A failed run may leave a partial file, so it is deleted before the toast.
                    out.delete()
                    MyToastUtils.showToast("提取失败，视频中没有可用的音频!")
                }
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        controls?.release()
        // Cancels FFmpeg sessions that are still running, such as an extraction left behind when
        // the screen is closed.
        FFmpegKit.cancel()
    }
}
