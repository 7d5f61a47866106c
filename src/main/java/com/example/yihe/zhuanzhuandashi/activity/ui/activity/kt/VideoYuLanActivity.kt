/*
 * Previews one audio or video file from the intent: header fields, playback through
 * PlayerControls, and save, delete and tool buttons. path, type and third are read in onCreate and
 * drive every later action. Saving a file from another app copies it into App.APP_DOWN_PATH,
 * repoints path and clears third, so delete and the tool dialog then act on the copy. Save and
 * delete post FilesEvent so subscribed lists reload, and onDestroy releases the player.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.ImageTextBean
import com.example.yihe.zhuanzhuandashi.databinding.ActivityVideoYulanBinding
import com.example.yihe.zhuanzhuandashi.databinding.DialogZhuanhuanTabBinding
import com.example.yihe.zhuanzhuandashi.event.FilesEvent
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.PlayerControls
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 结果预览：显示生成（或打开）的音频、视频文件的名称、大小、时长，播放它，并转去其他工具
 */
class VideoYuLanActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    lateinit var binding: ActivityVideoYulanBinding
    /**
     * Starts as the "path" extra or empty; after an outside file is saved it holds the copy's
     * path, which later delete and tool taps use.
     */
    var path = ""
    /**
     * Only the exact value "video" picks the video title and video playback; anything else is
     * handled as audio.
     */
    var type = "audio"
    // 从别的应用打开或分享来的文件
    var third = false
    var controls: PlayerControls? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoYulanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        path = intent.getStringExtra("path") ?: ""
        type = intent.getStringExtra("type") ?: "audio"
        // Only the string extra "true" marks the file as outside; a missing extra leaves third
        // false.
        third = intent.getStringExtra("third") == "true"
        val file = File(path)
        binding.activityVideoYulanTitle.text = if (type == "video") "视频预览" else "音频预览"
        binding.activityVideoYulanNameEdt.text = file.name
        binding.activityVideoYulanSize.text = MyUtils.FormetFileSize(file.length())
        // This first duration comes from MyUtils.getLocalVideoDuration; the callback given to
        // PlayerControls in initPlayer rewrites this label with the value it receives.
        binding.activityVideoYulanTime.text = MyUtils.stringForTime2(MyUtils.getLocalVideoDuration(path))
        binding.activityVideoYulanType.text = MyUtils.getFileType(path).uppercase()
        binding.activityVideoYulanBack.setOnClickListener { finish() }
        binding.activityVideoYulanHome.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        binding.activityVideoYulanSave.setOnClickListener {
            if (third) {
                // 别的应用的文件复制进本应用的下载目录，之后删除的是这份
                val name = MyUtils.cheCkName(file.name, App.APP_DOWN_PATH)
                val out = File(App.APP_DOWN_PATH, name)
                // Overwrite is on, so a file already holding the chosen name is replaced; saveData
                // then records the copy's path, the current time in milliseconds and its name.
                file.copyTo(out, true)
                MyUtils.saveData(out.path, System.currentTimeMillis(), name)
                EventBus.getDefault().post(FilesEvent())
                // Repointing path and clearing third makes a second tap only show the toast, with
                // no second copy, and lets delete remove the copy.
                path = out.path
                third = false
            }
            MyToastUtils.showToast("已保存至$path")
        }
        binding.activityVideoYulanDelete.setOnClickListener {
            // 只删本应用的文件
            if (!third && File(path).delete()) {
                EventBus.getDefault().post(FilesEvent())
                MyToastUtils.showToast("删除成功!")
                finish()
            } else MyToastUtils.showToast("删除失败!")
        }
        binding.activityVideoYulanZhuanhuan.setOnClickListener { showZhuanhuanDialog() }
        initPlayer()
    }

    private fun initPlayer() {
        controls = PlayerControls(binding.activityVideoYulanView, binding.activityVideoYulanBtn, binding.activityVideoYulanSeekBar,
            binding.activityVideoYulanNowtime, binding.activityVideoYulanAlltime) {
            binding.activityVideoYulanTime.text = MyUtils.stringForTime2(it)
        }
        // The second argument is true only for type "video"; the last lambda shows a can't-play
        // toast and does nothing else.
        controls?.load(path, type == "video") { MyToastUtils.showToast("文件无法播放!") }
    }

    /** 这个文件还能用的工具 */
    fun showZhuanhuanDialog() {
        // Tools come from FilesImageManager for the current path with an empty first argument; the
        // dialog is created before the adapter so each row's click can dismiss it.
        val list = FilesImageManager.getInstance().getImageTextList("", path)
        val dialog = AlertDialog.Builder(this).create()
        val dialogBinding = DialogZhuanhuanTabBinding.inflate(layoutInflater)
        dialogBinding.dialogZhuanhuanTabRv.layoutManager = GridLayoutManager(this, 4)
        dialogBinding.dialogZhuanhuanTabRv.adapter = object : BaseQuickAdapter<ImageTextBean, BaseViewHolder>(R.layout.item_zhuanhuan_tab, list) {
            override fun convert(helper: BaseViewHolder, item: ImageTextBean) {
                helper.setText(R.id.item_zhuanhuan_tab_text, item.title)
                helper.getView<ImageView>(R.id.item_zhuanhuan_tab_image).setImageResource(item.url)
                helper.itemView.setOnClickListener {
                    dialog.dismiss()
                    FilesImageManager.getInstance().goToZhuanhuan(this@VideoYuLanActivity, item.title, path)
                }
            }
        }
        dialog.setView(dialogBinding.root)
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        controls?.release()
    }
}
