/*
 * Converts a list of files passed in as JSON to one target format, one after another on a single
 * background thread, and lists each result as it finishes. onCreate reads the extras, sets up the
 * progress bar and the adapter over results, then starts convertAll. convertAll hands each new
 * result to the UI thread, so the adapter's list only changes there. Each file is logged to the
 * server twice through record: once before FFmpeg runs and once with the outcome, both tied
 * together by the same random key.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.databinding.ActivityPiLiangBinding
import com.example.yihe.zhuanzhuandashi.event.FilesEvent
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 批量转换：逐个把文件转成 endPathGeShi 格式，显示进度，列出结果
 */
class PiLiangActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    lateinit var binding: ActivityPiLiangBinding
    var title = ""
    /**
     * Target extension without the dot; it also picks the icon shown for every result row.
     */
    var endName = "mp3"
    var files = mutableListOf<FileInForBean>()
    /**
     * Backing list of the adapter; filled only inside runOnUiThread in convertAll, in the same
     * order as files.
     */
    val results = mutableListOf<FileInForBean>()
    var adapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPiLiangBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        title = intent.getStringExtra("title") ?: ""
        endName = intent.getStringExtra("endPathGeShi") ?: "mp3"
        // The "data" extra must be a JSON array of FileInForBean; its size sets the progress bar
        // maximum and the completion count.
        files = Gson().fromJson(intent.getStringExtra("data"), object : TypeToken<MutableList<FileInForBean>>() {}.type)
        binding.activityPiliangTitle.text = title
        binding.activityPiliangBack.setOnClickListener { finish() }
        binding.activityPiliangFile.text = "共${files.size}个文件，转换为${endName.uppercase()}"
        binding.activityPiliangProgressbar.max = files.size
        binding.activityPiliangRv.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<FileInForBean, BaseViewHolder>(R.layout.item_files_list3, results) {
            override fun convert(helper: BaseViewHolder, item: FileInForBean) {
                helper.setText(R.id.item_files_list3_name, item.name)
                helper.setText(R.id.item_files_list3_size, MyUtils.FormetFileSize(item.size))
                // A size of 0 is the failure marker set in convertAll, so size alone decides the
                // status text and whether the row opens a preview.
                helper.setText(R.id.item_files_list3_laizi, if (item.size > 0) "转换成功" else "转换失败")
                helper.getView<ImageView>(R.id.item_files_list3_image).setImageDrawable(
                    FilesImageManager.getInstance().getFileImage(this@PiLiangActivity, endName, 1))
                helper.itemView.setOnClickListener {
                    if (item.size <= 0) return@setOnClickListener
                    val intent = Intent(this@PiLiangActivity, VideoYuLanActivity::class.java)
                    intent.putExtra("path", item.path)
                    intent.putExtra("type", "audio")
                    startActivity(intent)
                }
            }
        }
        binding.activityPiliangRv.adapter = adapter
        // Posts a FilesEvent for any subscriber, then closes the screen.
        binding.activityPiliangSelect.setOnClickListener { EventBus.getDefault().post(FilesEvent()); finish() }
        Thread { convertAll() }.start()
    }

    /** 一个接一个地转换，像单个转换一样登记每个文件 */
    private fun convertAll() {
        val start = System.currentTimeMillis()
        files.forEachIndexed { index, bean ->
            val base = MyUtils.getUrlFileName(bean.path).substringBeforeLast(".")
            val saveName = MyUtils.cheCkName("$base.$endName", App.APP_DOWN_PATH)
            val out = File(App.APP_DOWN_PATH, saveName)
            // Record key: the lowercase MD5 hex of the device id, output name, current time and a
            // 10-character random code; the time and random code keep keys for the same name
            // apart.
            val key = EncryptUtils.encryptMD5ToString(mApp.imei + saveName + System.currentTimeMillis() + MyUtils.getRandomCode(10)).lowercase()
            // Opens the server record before conversion, with the source file's byte size as a
            // string; the call runs asynchronously and its answer is ignored.
            record(ApiManage.getApi().createFileRecord(key, saveName, "local", title, "${File(bean.path).length()}",
                mApp.appChannel, mApp.imei, MyUtils.getPhoneBrand(), AppUtils.getAppPackageName()))
            // Runs FFmpeg synchronously on this thread; "-vn" drops any video stream and "-y"
            // overwrites an existing output, and success is judged only by the return code.
            val ok = FFmpegKit.executeWithArguments(arrayOf("-i", bean.path, "-vn", "-y", out.path)).returnCode.value == ReturnCode.SUCCESS
            // Closes the record with status "3" on success and "2" on failure, using the key from
            // the create call.
            record(ApiManage.getApi().upFileRecord(key, if (ok) "3" else "2"))
            if (ok) {
                MyUtils.saveData(saveName, System.currentTimeMillis(), endName)
                MyUtils.updateGallery(this, out.path)
            }
            // A failed conversion gets size 0 even if FFmpeg left a partial file behind.
            val result = FileInForBean().apply { name = saveName; path = out.path; size = if (ok) out.length() else 0 }
            runOnUiThread {
                results.add(result)
                adapter?.notifyDataSetChanged()
                binding.activityPiliangProgressbar.progress = index + 1
                binding.activityPiliangNumber.text = "已完成${index + 1}/${files.size}"
                // Elapsed time in whole seconds by integer division, e.g. 2500 ms shows 2.
                binding.activityPiliangTime.text = "用时${(System.currentTimeMillis() - start) / 1000}秒"
                // The bottom layout appears only after the last file; with an empty list the loop
                // never runs, so it stays hidden.
                if (index + 1 == files.size) binding.activityPiliangBottomLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun record(call: io.reactivex.Observable<BaseSocketBean>) {
        // Subscribes on the io scheduler and swaps any error for an empty BaseSocketBean, so a
        // failed request neither crashes the app nor stops the batch; responses are discarded.
        call.subscribeOn(Schedulers.io()).onErrorReturn { BaseSocketBean() }.subscribe()
    }
}
