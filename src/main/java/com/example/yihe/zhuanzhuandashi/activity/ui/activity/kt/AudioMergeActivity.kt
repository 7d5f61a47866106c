package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yihe.zhuanzhuandashi.utils.ItemTouchHelperCallback
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

/**
 * 音频拼接
 */

class AudioMergeActivity : BaseActivity<BasePresent>() {
    /**
     * Entries parsed from the "data" extra; their order here is the order in which files are
     * joined. This list is shared with the drag callback and the worker thread, and the worker may
     * rewrite an entry's path to a temporary file.
     */
    var mBeanList: MutableList<FileInForBean> = arrayListOf()
    var mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null
    var type = ""
    var title = ""//标题
    /**
     * The per-file conversions set this first, but the merge result then overwrites it, so only
     * the merge decides what the handler shows.
     */
    var isSuccess = false
    var saveName = ""//文件名
    var end = "mp3"//后缀名
    /**
     * Set on the worker thread in startZhuanHuan and read by the handler after the merge.
     */
    var path = ""//输出路径
    /**
     * Lowercase MD5 hex built from the device id, save name, current time and a random code.
     */
    var key = ""

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_merge)
        val layoutParams: ViewGroup.LayoutParams =
            findViewById<View>(R.id.layout_status_height).layoutParams
        // Sizes the spacer view to the status bar height so the content starts below the status
        // bar.
        layoutParams.height = MyUtils.getStatusBarHeight(this)
        val turnsType = object : TypeToken<List<FileInForBean>>() {}.type
        mBeanList = Gson().fromJson(intent.getStringExtra("data"), turnsType)
        // A Kotlin string template turns a missing extra into the text "null", never a null value.
        type = "${intent.getStringExtra("type")}"
        title = "${intent.getStringExtra("title")}"
        findViewById<TextView>(R.id.activity_audio_merge_title).text = title
        findViewById<ImageView>(R.id.activity_audio_merge_back).setOnClickListener { finish() }
        MyLogUtils.testLog("mBeanList:" + Gson().toJson(mBeanList))

        // Fills in each entry's duration from the local file before the list is shown.
        for (mBean in mBeanList)
            mBean.duration = MyUtils.getLocalVideoDuration(mBean.path)

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.activity_audio_merge_rv).layoutManager = manager
        mAdapter =
            object : BaseQuickAdapter<FileInForBean, BaseViewHolder>(
                R.layout.item_audio_merge_list,
                mBeanList
            ) {
                // Binds the name, the formatted size and the modified time, plus up and down
                // arrows that swap the row with its neighbour.
                override fun convert(holder: BaseViewHolder?, mBean: FileInForBean?) {
                    val name: TextView? = holder?.getView(R.id.item_audio_merge_list_name)
                    val size: TextView? = holder?.getView(R.id.item_audio_merge_list_size)
                    val up: ImageView? = holder?.getView(R.id.item_audio_merge_list_up)
                    val down: ImageView? = holder?.getView(R.id.item_audio_merge_list_down)
                    name!!.text = mBean?.name
                    // Times are shown as year/month/day followed by hours:minutes.
                    val formatter: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
                    if (size != null)
                        size.text =
                            "${MyUtils.FormetFileSize(mBean?.size!!)}  ${
                                TimeUtils.millis2String(
                                    mBean?.time!!,
                                    formatter
                                )
                            }"
                    if (up != null)
                        up.setOnClickListener {
                            // layoutPosition is read at click time, not bind time, so the row
                            // moved is the one currently shown.
                            if (holder?.layoutPosition == 0) {//最上面的不能上移
                            } else {
                                changeUpList(holder?.layoutPosition!!)
                            }
                        }
                    if (down != null)
                        down.setOnClickListener {
                            // The last row has nothing below it to swap with, so the click does
                            // nothing.
                            if (holder?.layoutPosition == mBeanList.size - 1) {//最下面的不能下移
                            } else {
                                changeDownList(holder?.layoutPosition!!)
                            }
                        }
                }

            }
        findViewById<RecyclerView>(R.id.activity_audio_merge_rv).adapter = mAdapter
        // Drag reordering works on the same list and adapter as the arrow buttons.
        val itemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback(mBeanList, mAdapter))
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.activity_audio_merge_rv))
        /**
         * 确定转换
         */
        findViewById<TextView>(R.id.activity_audio_merge_ok).setOnClickListener {
            showDialog()
            // FFmpegKit.execute blocks, so the conversions and the merge run off the main thread.
            // When they finish, message 1 is sent so the result is handled on the main thread.
            val thread = Thread(Runnable {
                startZhuanHuan()
                val message = Message()
                message.what = 1
                handler.sendMessage(message)
            })
            thread.start()
        }
    }

    /**
     * 上移
     */
    fun changeUpList(i: Int) {
        // Swaps the row with the one above it; for example, i = 2 exchanges positions 1 and 2.
        // notifyDataSetChanged rebinds every row.
        Collections.swap(mBeanList, i - 1, i)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 下移
     */
    fun changeDownList(i: Int) {
        Collections.swap(mBeanList, i, i + 1)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * This swaps the two positions rather than shifting the rows between them: moving 0 to 3 only
     * exchanges those two rows.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        Collections.swap(mBeanList, fromPosition, toPosition)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs on the worker thread. Every file that is not mp3 is first re-encoded to a temporary
     * mp3, and then all files are joined in list order.
     */
    fun startZhuanHuan() {
        for (mBean in mBeanList) {
            var mType = MyUtils.getFileType(mBean.path)
            // The extension check ignores case, so "Mp3" and "MP3" are both left as they are.
            if (mType.uppercase(Locale.getDefault()) != "MP3") {//当后缀不是mp3
                // The "linshipath" prefix is what the handler uses to find and delete these
                // temporary files.
                var linshi = App.APP_DOWN_PATH + "linshipath" + System.currentTimeMillis() + ".mp3"
                // Paths are single-quoted so spaces survive the argument parsing, and -y
                // overwrites an existing file. If a conversion fails, the entry keeps its original
                // path.
                val comm = " -i '" + mBean.path + "' -y '" + linshi + "'"
                MyLogUtils.testLog("commlinshi==" + comm)
                if (FFmpegKit.execute(comm).returnCode.value == 0) {//转换成功
                    isSuccess = true
                    mBean.path = linshi
                }
            }
        }
        MyLogUtils.testLog("mBeanList:" + Gson().toJson(mBeanList))
        saveName = "音频拼接_${MyUtils.getDateName()}"
        key =
            EncryptUtils.encryptMD5ToString(mApp.imei + saveName + System.currentTimeMillis() + MyUtils.getRandomCode(10))
                .lowercase()
        // Output goes to the app download folder as saveName plus ".mp3".
        path = App.APP_DOWN_PATH + saveName + "." + end
        val builder = StringBuilder()
        // Joins the paths with "|"; for example, a.mp3 and b.mp3 give "concat:a.mp3|b.mp3".
        for (index in mBeanList.indices) {
            builder.append(mBeanList[index].path)
            if (mBeanList.size - 1 != index) {
                builder.append("|")
            }
        }
        val input = "concat:$builder"
        // The concat protocol reads the inputs as one stream, and -acodec copy writes it out
        // without re-encoding.
        val command = "-i '" + input + "' -acodec copy " + path
        MyLogUtils.testLog("comm==" + command)
        // Only a zero return code from the merge counts as success.
        isSuccess = FFmpegKit.execute(command).returnCode.value == ReturnCode.SUCCESS//转换成功
    }

    /**
     * 创建记录
     */
    fun createRecord(key: String, saveName: String) {
        // Reports the file record to the server; the size sent is the length of the first entry's
        // file.
        ApiManage.getApi().createFileRecord(
            key,
            saveName,
            "local",
            title,
            FileUtils.getFileLength(mBeanList[0].path).toString(),
            mApp.appChannel,
            mApp.imei,
            MyUtils.getPhoneBrand(), AppUtils.getAppPackageName()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // Errors are replaced with an empty bean, so the stream completes instead of
                // failing.
                BaseSocketBean()
            }
            .doOnNext {
            }.doOnError {
            }.subscribe()
    }

    /**
     * 更新记录状态
     */
    fun upRecord(status: String, file_key: String) {
        // Sends a status update for the record identified by file_key and only logs the outcome.
        MyLogUtils.d("upRecord", "更新结果的key：$file_key:$status")
        ApiManage.getApi()
            .upFileRecord(file_key, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // An empty bean stands in on error, so only the log line follows a failure.
                BaseSocketBean()
            }
            .doOnNext { baseBean ->
                MyLogUtils.d("upRecord", "更新结果的key1：" + Gson().toJson(baseBean))
            }.doOnError {
                MyLogUtils.d("upRecord", "更新结果的key2：")
            }.subscribe()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is the main
     * thread for this field.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // This runs on the main thread after the worker is done. Each entry is checked by
                // its current path, which points at a converted temporary file where one was made.
                for (mBean in mBeanList) {
                    // Only files whose names carry the temporary prefix are deleted, so the user's
                    // source files stay untouched.
                    if (File(mBean.path).name.startsWith("linshipath") && File(mBean.path).exists()
                    ) {//删除临时转换文件
                        File(mBean.path).delete()
                    }
                }
                // isSuccess holds the merge's result.
                if (isSuccess) {
                    MyUtils.saveData(saveName + end, System.currentTimeMillis(), end)
                    // Tells the gallery and media index about the new file so it shows up outside
                    // the app.
                    MyUtils.updateGallery(this@AudioMergeActivity, path)
                    MyToastUtils.showToast("转换成功")
                    // Opens the preview screen on the merged file as audio and closes this screen.
                    var intent = Intent(this@AudioMergeActivity, VideoYuLanActivity::class.java)
                    intent.putExtra("path", path)
                    intent.putExtra("type", "audio")
                    startActivity(intent)
                    finish()
                } else {
                    MyToastUtils.showToast("转换失败")
                }
                // The progress dialog closes on both success and failure.
                dismissDialog()
            }
        }
    }
}
