package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SDCardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.databinding.ActivityAllFileBinding
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import java.io.File

/**
 * 全部文件：逐级浏览存储，点一个文件就把它的路径交回
 */
class AllFileActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    lateinit var binding: ActivityAllFileBinding
    val root = File(SDCardUtils.getSDCardPathByEnvironment())
    var current = root
    var adapter: BaseQuickAdapter<File, BaseViewHolder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        binding.activityAllFileBack.setOnClickListener { onBackPressed() }
        binding.activityAllFileRv.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_all_files_list, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: File) {
                helper.setText(R.id.item_all_files_list_name, item.name)
                helper.getView<ImageView>(R.id.item_all_files_list_image).setImageDrawable(
                    if (item.isDirectory) null else FilesImageManager.getInstance().getFileImage(this@AllFileActivity, MyUtils.getFileType(item.name), 1))
                helper.itemView.setOnClickListener {
                    if (item.isDirectory) {
                        open(item)
                    } else {
                        val data = Intent()
                        data.putExtra("path", item.absolutePath)
                        data.putExtra("pwd", "")
                        setResult(RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
        binding.activityAllFileRv.adapter = adapter
        open(root)
    }

    /** 显示一个目录：目录在前，再按名称 */
    fun open(dir: File) {
        current = dir
        binding.activityAllFilePath.text = dir.absolutePath
        // 录音转文字只要目录和音频工具收的音频
        val audioOnly = intent.getStringExtra("type") == "audiototext"
        val files = dir.listFiles { f -> !f.isHidden && (!audioOnly || f.isDirectory || FilesImageManager.recording.split("/").any { f.name.endsWith(it, true) }) }?.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() })) ?: listOf()
        adapter?.setNewData(files.toMutableList())
    }

    override fun onBackPressed() {
        if (current != root && current.parentFile != null) open(current.parentFile!!) else super.onBackPressed()
    }
}
