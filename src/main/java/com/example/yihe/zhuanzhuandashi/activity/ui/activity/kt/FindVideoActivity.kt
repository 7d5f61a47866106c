/*
 * Lists video files grouped by the day they were last modified, lets the user filter them by name
 * and by source folder, and lets the user pick one to continue. onCreate first secures storage
 * access and only then calls startCheCkFile. On Android R and later that means all-files access;
 * before that it means the runtime read permission. startCheCkFile hands a scan to ThreadManager,
 * which fills allfileList2, the per-source lists and the day groups in dataList, then posts
 * message 1 to handler so the two-level adapter is built. Later changes to the search text, the
 * source tabs or the search button rebuild dataList through filtrateList and upDataList, and
 * selectMuLu remembers which source list is active. Permission outcomes arrive through
 * onRequestPermissionsResult or onActivityResult and restart the same scan.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.BuildConfig
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.VideoFileBean
import com.example.yihe.zhuanzhuandashi.bean.VideoFileDayBean
import com.example.yihe.zhuanzhuandashi.manager.JniManager
import com.example.yihe.zhuanzhuandashi.manager.PermissionsDialogManager
import com.example.yihe.zhuanzhuandashi.manager.SearchFileManger
import com.example.yihe.zhuanzhuandashi.manager.ThreadManager
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_find_video.*

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * The list fields are written by the scan runnable and read by handler and the UI listeners, so a
 * scan's results reach the views only through the handler message it sends when done.
 */
class FindVideoActivity : BaseActivity<BasePresent>() {


    /**
     * Holds the subscription of the 200 ms progress timer started in startSaomiao, so that the
     * timer itself and endSaomiao can dispose it.
     */
    var mDisposable: Disposable? = null
    /**
     * Created by showPermissonDiglog on its first call and reused afterwards; onActivityResult
     * dismisses it once all-files access is granted.
     */
    var permissionDialog: AlertDialog? = null

    /**
     * Runtime permissions requested below Android R through MyUtils.requestPermissions; only
     * READ_EXTERNAL_STORAGE is checked afterwards to decide whether to scan.
     */
    var permissions = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * Copied from the launching Intent in onCreate. end is handed to MyUtils.getVideoFile, title
     * decides whether a tapped video opens VideoToAudioActivity, and all three are forwarded to
     * that activity.
     */
    var type = ""
    var end = ""
    var title = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_video)
        // Sizes the spacer view to the status bar height so the content starts below the bar.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        // Reset on every creation; onDestroy sets it back to true, so it reads false from creation
        // until this screen is destroyed.
        SearchFileManger.isExit = false
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null, so these fields never hold null.
        type = "${intent.getStringExtra("type")}"
        end = "${intent.getStringExtra("end")}"
        title = "${intent.getStringExtra("title")}"
        findViewById<ImageView>(R.id.activity_find_video_back).setOnClickListener {
            finish()
        }



        val linearLayoutManager = LinearLayoutManager(this)
        activity_find_video_rv.layoutManager = linearLayoutManager

        // From Android R the scan needs all-files access, checked with
        // Environment.isExternalStorageManager; older versions rely on the READ_EXTERNAL_STORAGE
        // runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                startCheCkFile()
            } else {
                // When the stored refusal flag is set, the permission dialog is not shown again;
                // the no-permission panel is shown and the search bar is hidden instead.
                if (spUtils!!.getBoolean("isRefusevideoPermission", false)) {
                    activity_find_video_no_file.visibility = View.GONE
                    activity_find_video_seek_layout.visibility = View.GONE
                    activity_find_video_nopermission.visibility = View.VISIBLE
                } else {
                    //申请权限
                    showPermissonDiglog()
                }
            }
        } else {
            //动态申请存储权限
            val b = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
            // Permission is already granted, so the scan starts at once with no prompt.
            if (b == PackageManager.PERMISSION_GRANTED) {
                startCheCkFile()
            } else {
                // isCheckPermissions records that the system prompt was shown once; after that, a
                // missing permission shows the no-permission panel instead of prompting again.
                if (spUtils!!.getBoolean("isCheckPermissions", false)) {
                    activity_find_video_nopermission.visibility = View.VISIBLE
                    activity_find_video_no_file.visibility = View.GONE
                    activity_find_video_seek_layout.visibility = View.GONE
                } else {
                    //动态申请存储权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The flag is written right after requesting and before the result
                        // arrives, so onRequestPermissionsResult finds it already true on a
                        // denial.
                        MyUtils.requestPermissions(this, permissions)
                        spUtils!!.put("isCheckPermissions", true)
                    }
                }

            }
        }

        // The settings button picks the dialog that matches the storage access model of the
        // running Android version.
        activity_find_video_setting.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                showPermissonHighDiglog()
            } else {
                showPermissionLowDialog()
            }
        }
        // Each tab stores its code in selectMuLu so that later text changes and the search button
        // re-filter the same source list.
        activity_find_video_radiogroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.activity_find_video_all -> {
                    selectMuLu = 1

                    upDataList(filtrateList(allfileList2))
                }
                R.id.activity_find_video_weixin -> {
                    selectMuLu = 2
                    upDataList(filtrateList(wxFileList))
                }
                R.id.activity_find_video_qq -> {
                    selectMuLu = 3
                    upDataList(filtrateList(qqFileList))
                }
                R.id.activity_find_video_xiangce -> {
                    selectMuLu = 5
                    upDataList(filtrateList(xiangceFileList))
                }

            }
        }
        MobclickAgent.onEvent(this, "page_video_list")
        // Re-filters after every edit. Only afterTextChanged does any work, and it reads the query
        // from the EditText itself rather than from its argument.
        activity_find_video_edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Same dispatch on selectMuLu as the search button below, including code 4 for
                // qwFileList.
                if (selectMuLu == 1) {
                    upDataList(filtrateList(allfileList2))
                } else if (selectMuLu == 2) {
                    upDataList(filtrateList(wxFileList))
                } else if (selectMuLu == 3) {
                    upDataList(filtrateList(qqFileList))
                } else if (selectMuLu == 4) {
                    upDataList(filtrateList(qwFileList))
                } else if (selectMuLu == 5) {
                    upDataList(filtrateList(xiangceFileList))
                }
                // Tab labels show how many entries of each source match the current query, not the
                // full totals. For example, if wxFileList holds 12 files and 4 of them contain the
                // query, the label reads 微信(4).
                activity_find_video_weixin.text = "微信(" + getFileNumber(wxFileList) + ")"
                activity_find_video_qq.text = "QQ(" + getFileNumber(qqFileList) + ")"
                activity_find_video_all.text = "全部(" + getFileNumber(allfileList2) + ")"
                activity_find_video_xiangce.text = "相册(" + getFileNumber(xiangceFileList) + ")"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

        })

        // Runs the same refresh as typing, for an explicit tap on the search button.
        activity_find_video_seek.setOnClickListener {
            when (selectMuLu) {
                1 -> upDataList(filtrateList(allfileList2))
                2 -> upDataList(filtrateList(wxFileList))
                3 -> upDataList(filtrateList(qqFileList))
                4 -> upDataList(filtrateList(qwFileList))
                5 -> upDataList(filtrateList(xiangceFileList))
            }
            activity_find_video_weixin.text = "微信(" + getFileNumber(wxFileList) + ")"
            activity_find_video_qq.text = "QQ(" + getFileNumber(qqFileList) + ")"
            activity_find_video_all.text = "全部(" + getFileNumber(allfileList2) + ")"
            activity_find_video_xiangce.text = "相册(" + getFileNumber(xiangceFileList) + ")"

        }

        // Puts the app name from the string resources into the no-permission hint text.
        activity_find_video_permissoon_hint?.text =
            "请允许${resources.getString(R.string.title_name)}访问设备上的文件"

    }

    /**
     * Counts the entries whose fileName contains the current search text, ignoring case by
     * upper-casing both sides. It uses the same test as filtrateList, so a tab count equals the
     * size of the list that tab would show.
     */
    fun getFileNumber(list: List<VideoFileBean>): Int {
        val boList = ArrayList<VideoFileBean>()

        for (bean in list) {
            if (bean.fileName.toUpperCase()
                    .contains(activity_find_video_edit.text.toString().toUpperCase())
            ) {
                boList.add(bean)
            }
        }
        return boList.size
    }

    /**
     * Builds a new list rather than filtering in place, so the source list keeps every entry and
     * can be re-filtered later with a different query; the order follows the source list.
     */
    fun filtrateList(list: MutableList<VideoFileBean>): MutableList<VideoFileBean> {

        val boList = ArrayList<VideoFileBean>()
        for (bean in list) {
            if (bean.fileName.toUpperCase()
                    .contains(activity_find_video_edit.text.toString().toUpperCase())
            ) {
                boList.add(bean)
            }
        }
        return boList
    }

    /**
     * Rebuilds dataList as one VideoFileDayBean per calendar day, newest day first, and pushes it to
     * the adapter. An empty input leaves dataList unchanged and only swaps in the empty-state
     * panel.
     */
    fun upDataList(list: MutableList<VideoFileBean>) {
        if (list.size > 0) {
            if (activity_find_video_rv.visibility == View.GONE) {
                activity_find_video_rv.visibility = View.VISIBLE
                activity_find_video_no_file.visibility = View.GONE
            }
            val sdf = SimpleDateFormat("yyyy年MM月dd日")
            val sdf2 = SimpleDateFormat("yyyy-MM-dd")

            // Sorting newest first puts the days in descending order and keeps each day's videos
            // newest first, because groups and their members are appended in iteration order.
            // sortWith sorts in place; every call here passes a fresh copy made by filtrateList.
            list.sortWith(Comparator { o1, o2 -> o2.modfiedTime.compareTo(o1.modfiedTime) })
            dataList.clear()
            existTimeList.clear()
            for (bean in list) {
                val videoBean: VideoFileDayBean = VideoFileDayBean()
                // A new group is opened the first time a day label appears. The check searches the
                // string form of existTimeList, whose entries carry a trailing slash; because the
                // input is sorted, all videos of one day arrive together.
                if (!existTimeList.toString()
                        .contains(TimeUtils.millis2String(bean.modfiedTime, sdf))
                ) {
                    videoBean.data = TimeUtils.millis2String(bean.modfiedTime, sdf)
                    // time is the yyyy-MM-dd text with its dashes removed, read as a number, so it
                    // grows with the day: year Y, month M, day D becomes Y*10000 + M*100 + D.
                    videoBean.time =
                        TimeUtils.millis2String(bean.modfiedTime, sdf2).replace("-", "")
                            .toLong()
                    videoBean.list = ArrayList()
                    existTimeList.add("${TimeUtils.millis2String(bean.modfiedTime, sdf)}/")
                    dataList.add(videoBean)
                }
                // Each video is added to every group whose label equals its day label. Labels are
                // unique, so it lands in exactly one group, at the cost of one comparison per
                // existing group for each video.
                for (bean2 in dataList) {
                    if (bean2.data == TimeUtils.millis2String(bean.modfiedTime, sdf)) {
                        bean2.list.add(bean)

                    }
                }
            }
            // Passes the same dataList instance the adapter was created with, so the adapter keeps
            // pointing at the shared list.
            adapter?.setNewData(dataList)
            adapter?.notifyDataSetChanged()
        } else {
            // With no matching videos, the list is hidden and the no-file panel shows the
            // not-found hint.
            activity_find_video_no_file.visibility = View.VISIBLE
            activity_find_video_hint.text = "没有相关视频"
            activity_find_video_rv.visibility = View.GONE
        }
    }


    var allFileList: MutableList<VideoFileBean> = ArrayList()
    var allfileList2: MutableList<VideoFileBean> = ArrayList()
    var dataList: MutableList<VideoFileDayBean> = ArrayList()
    var dataList2: MutableList<VideoFileDayBean> = ArrayList()
    var existTimeList: MutableList<String> = ArrayList()
    var path = SDCardUtils.getSDCardPathByEnvironment()
    /**
     * Outer adapter with one row per day. handler always replaces it on message 1, and on message
     * 2 creates it only while it is still null.
     */
    var adapter: BaseQuickAdapter<VideoFileDayBean, BaseViewHolder>? = null
    /**
     * Files read by runnable2; iterating a ConcurrentLinkedQueue does not throw if the queue
     * changes during the loop.
     */
    var mVideoFiles = ConcurrentLinkedQueue<File>()
    /**
     * Shows the loading dialog, then hands runnable to ThreadManager. The dialog stays up until
     * handler dismisses it, one second after processing the result message.
     */
    fun startCheCkFile() {
        showDialog()
        setDialogText("正在加载...")
        var runnable = Runnable {


            // The list is replaced rather than appended to, so a new scan result is never mixed
            // into an earlier allfileList2.
            allfileList2 = MyUtils.getVideoFile(end)
            val sdf = SimpleDateFormat("yyyy年MM月dd日")
            val sdf2 = SimpleDateFormat("yyyy-MM-dd")
            allfileList2.sortWith(Comparator { o1, o2 -> o2.modfiedTime.compareTo(o1.modfiedTime) })
            dataList.clear()
            // Classification uses case-insensitive substring tests on the path, and the first
            // matching rule wins, so a file goes to at most one source list; files that match no
            // rule stay only in allfileList2.
            for (bean in allfileList2) {
                if (bean.path.toLowerCase().contains("MicroMsg/Download".toLowerCase())) {
                    bean.origin = "微信"
                    wxFileList.add(bean)
                } else if (bean.path.toLowerCase().contains("Tencent/QQfile_recv".toLowerCase())) {
                    bean.origin = "QQ"
                    qqFileList.add(bean)

                } else if (bean.path.toLowerCase().contains("DCIM/".toLowerCase())) {
                    bean.origin = "相册"
                    xiangceFileList.add(bean)

                }
                // Day grouping here follows the same steps as upDataList, applied to the full
                // unfiltered list.
                val videoBean: VideoFileDayBean = VideoFileDayBean()
                if (!existTimeList.toString()
                        .contains(TimeUtils.millis2String(bean.modfiedTime, sdf))
                ) {
                    videoBean.data = TimeUtils.millis2String(bean.modfiedTime, sdf)
                    videoBean.time =
                        TimeUtils.millis2String(bean.modfiedTime, sdf2).replace("-", "")
                            .toLong()
                    videoBean.list = ArrayList()
                    existTimeList.add("${TimeUtils.millis2String(bean.modfiedTime, sdf)}/")
                    dataList.add(videoBean)
                }
                for (bean2 in dataList) {
                    if (bean2.data == TimeUtils.millis2String(bean.modfiedTime, sdf)) {
                        bean2.list.add(bean)

                    }
                }
            }
            // what = 1 selects the handler branch that builds a new adapter from the freshly
            // filled dataList.
            val message = Message()
            message.what = 1
            handler.sendMessage(message)

        }
        //强扫，暂不使用
        runnable2 = Runnable {
            // Rebuilds allfileList2 from the File objects in mVideoFiles, recording name,
            // modification time, absolute path and length; null entries are only logged with their
            // index.
            allfileList2.clear()
            for ((inde, file) in mVideoFiles.withIndex()) {
                if (file != null) {
                    val bean = VideoFileBean()
                    bean.fileName = file.name
                    bean.modfiedTime = file.lastModified()
                    bean.path = file.absolutePath
                    bean.size = FileUtils.getFileLength(file.absolutePath)
                    allfileList2.add(bean)
                } else {
                    MyLogUtils.testLog("inde==" + inde)
                }
            }
            val sdf = SimpleDateFormat("yyyy年MM月dd日")
            val sdf2 = SimpleDateFormat("yyyy-MM-dd")
            allfileList2.sortWith(Comparator { o1, o2 -> o2.modfiedTime.compareTo(o1.modfiedTime) })
            // Every derived list is emptied before reclassifying, so the result reflects only the
            // current contents of mVideoFiles; this pass also fills qwFileList.
            dataList.clear()
            existTimeList.clear()
            wxFileList.clear()
            qqFileList.clear()
            qwFileList.clear()
            xiangceFileList.clear()
            for (bean in allfileList2) {
                if (bean.path.toLowerCase().contains("MicroMsg/Download".toLowerCase())) {
                    bean.origin = "微信"
                    wxFileList.add(bean)
                } else if (bean.path.toLowerCase().contains("Tencent/QQfile_recv".toLowerCase())) {
                    bean.origin = "QQ"
                    qqFileList.add(bean)
                } else if (bean.path.toLowerCase().contains("WeiXinWork".toLowerCase())) {
                    bean.origin = "企业微信"
                    qwFileList.add(bean)
                } else if (bean.path.toLowerCase().contains("DCIM/".toLowerCase())) {
                    bean.origin = "相册"
                    xiangceFileList.add(bean)

                }
                val videoBean: VideoFileDayBean = VideoFileDayBean()
                if (!existTimeList.toString()
                        .contains(TimeUtils.millis2String(bean.modfiedTime, sdf))
                ) {
                    videoBean.data = TimeUtils.millis2String(bean.modfiedTime, sdf)
                    videoBean.time =
                        TimeUtils.millis2String(bean.modfiedTime, sdf2).replace("-", "")
                            .toLong()
                    videoBean.list = ArrayList()
                    existTimeList.add("${TimeUtils.millis2String(bean.modfiedTime, sdf)}/")
                    dataList.add(videoBean)
                }
                for (bean2 in dataList) {
                    if (bean2.data == TimeUtils.millis2String(bean.modfiedTime, sdf)) {
                        bean2.list.add(bean)

                    }
                }
            }
            // what = 2 selects the handler branch that reuses an existing adapter.
            val message = Message()
            message.what = 2
            handler.sendMessage(message)
        }
        // Only runnable is started here; runnable2 is only assigned.
        ThreadManager.getInstance().run(runnable)
    }

    var runnable2: Runnable? = null
    var showList: MutableList<VideoFileBean> = ArrayList()
    /**
     * Per-source subsets of allfileList2 that hold the same VideoFileBean objects, each with
     * origin set to its source label.
     */
    var wxFileList: MutableList<VideoFileBean> = ArrayList()
    var qqFileList: MutableList<VideoFileBean> = ArrayList()
    var qwFileList: MutableList<VideoFileBean> = ArrayList()
    var xiangceFileList: MutableList<VideoFileBean> = ArrayList()
    /**
     * Active source tab: 1 is all files, 2 wxFileList, 3 qqFileList, 4 qwFileList and 5
     * xiangceFileList; the screen starts on all files.
     */
    var selectMuLu = 1
    /**
     * Activities are constructed on the main thread, so this no-argument Handler binds to the main
     * Looper, and its messages are handled where the views may be changed.
     */
    @SuppressLint("HandlerLeak")
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // First load: always builds a new two-level adapter over dataList.
                1 -> {
                    if (dataList.size > 0) {
                        if (activity_find_video_rv.visibility == View.GONE) {

                            activity_find_video_rv.visibility = View.VISIBLE
                            activity_find_video_no_file?.visibility = View.GONE
                        } else {
                            activity_find_video_rv.visibility = View.GONE
                            activity_find_video_no_file?.visibility = View.VISIBLE
                        }
                    }
                    // The cache size equals the number of day groups, so every group row can be
                    // kept without rebinding its nested grid.
                    activity_find_video_rv.setItemViewCacheSize(dataList.size)
                    adapter = object :
                        BaseQuickAdapter<VideoFileDayBean, BaseViewHolder>(
                            R.layout.item_video_title_list,
                            dataList
                        ) {
                        // Binds one day: its label goes into the header and its videos into a
                        // nested three-column grid.
                        override fun convert(p: BaseViewHolder?, item: VideoFileDayBean?) {

                            p?.setText(R.id.item_video_title_text, item?.data)

                            //设置recycler_view块
                            p?.getView<RecyclerView>(R.id.item_video_title_rv).let { recycler_view ->
                                recycler_view!!.layoutManager =
                                    object : GridLayoutManager(this@FindVideoActivity, 3) {
                                        /**
                                         * 禁止滑动
                                         * */
                                        override fun canScrollVertically() = false
                                    }
                                // The nested adapter is built over the group's own list, so each
                                // grid shows only that day's videos.
                                recycler_view.adapter = object :
                                    BaseQuickAdapter<VideoFileBean, BaseViewHolder>(
                                        R.layout.item_find_video_list,
                                        item?.list
                                    ) {
                                    override fun convert(
                                        holder: BaseViewHolder?,
                                        item: VideoFileBean?
                                    ) {
                                        // Each cell shows the file type in lower case, the size
                                        // formatted from the length read on disk via
                                        // FileUtils.getFileLength, and the duration text.
                                        val imageview =
                                            holder?.getView<ImageView>(R.id.item_find_video_list_im)
                                        holder?.setText(
                                            R.id.item_find_video_list_type,
                                            MyUtils.getFileType(item?.fileName)
                                                .toLowerCase()
                                        )
                                        holder?.setText(
                                            R.id.item_find_video_list_size,
                                            MyUtils.FormetFileSize(FileUtils.getFileLength(item?.path))
                                        )
                                        holder?.setText(
                                            R.id.item_find_video_list_time,
                                            MyUtils.stringForTime(item?.duration!!))
                                        // The cover is extracted through JniManager on
                                        // ThreadManager and applied with imageview.post, which
                                        // runs the update on the view's UI thread; a null bitmap
                                        // falls back to the no_video drawable.
                                        ThreadManager.getInstance().run {
                                            val bitmap = JniManager.getVideoCover(item?.path)
                                            imageview!!.post(Runnable {
                                                if (bitmap != null) {
                                                    imageview.setImageBitmap(bitmap)
                                                } else {
                                                    imageview.setImageDrawable(
                                                        ActivityCompat.getDrawable(
                                                            this@FindVideoActivity,
                                                            R.drawable.no_video
                                                        )
                                                    )
                                                }
                                            })

                                        }
                                        // A tap opens VideoToAudioActivity with the video's path
                                        // only when title equals 视频提取音频, forwarding title, type
                                        // and end. The screen finishes after every tap, whether or
                                        // not that launch happens.
                                        if (holder?.itemView != null) {
                                            holder.itemView?.setOnClickListener {
                                                if (title == "视频提取音频") {
                                                    val intent = Intent(
                                                        this@FindVideoActivity,
                                                        VideoToAudioActivity::class.java
                                                    )
                                                    intent.putExtra("path", item?.path)
                                                    intent.putExtra("title", title)
                                                    intent.putExtra("type", type)
                                                    intent.putExtra("end", end)
                                                    startActivity(intent)
                                                }
                                                finish()
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    }
                    activity_find_video_rv.adapter = adapter
                    if (dataList.size > 0) {
                        activity_find_video_rv.visibility = View.VISIBLE
                        activity_find_video_no_file.visibility = View.GONE
                    }

                    // With no groups, the visibility stays as it was and only the hint text
                    // changes to the not-found message.
                    if (dataList.size > 0) {
                        activity_find_video_rv.visibility = View.VISIBLE
                        activity_find_video_no_file.visibility = View.GONE
                    } else {
                        activity_find_video_hint.text = "未发现相关视频"
                    }
                    activity_find_video_weixin.text = "微信(" + getFileNumber(wxFileList) + ")"
                    activity_find_video_qq.text = "QQ(" + getFileNumber(qqFileList) + ")"
                    activity_find_video_all.text = "全部(" + getFileNumber(allfileList2) + ")"
                    activity_find_video_xiangce.text = "相册(" + getFileNumber(xiangceFileList) + ")"
                    // The loading dialog is dismissed one second after the result is shown,
                    // through a new Handler on the same thread.
                    val handler2 = Handler()
                    handler2.postDelayed({
                        dismissDialog()
                    }, 1000)

                }
                // Refresh: builds the adapter only when none exists yet; otherwise it pushes
                // dataList into the existing adapter.
                2 -> {

                    if (adapter == null) {
                        activity_find_video_rv.setItemViewCacheSize(dataList.size)
                        adapter = object :
                            BaseQuickAdapter<VideoFileDayBean, BaseViewHolder>(
                                R.layout.item_video_title_list,
                                dataList
                            ) {
                            // Same header and nested grid binding as in message 1.
                            override fun convert(p: BaseViewHolder?, item: VideoFileDayBean?) {

                                p?.setText(R.id.item_video_title_text, item?.data)

                                //设置recycler_view块
                                p?.getView<RecyclerView>(R.id.item_video_title_rv)
                                    .let { recycler_view ->
                                        recycler_view!!.layoutManager =
                                            object : GridLayoutManager(this@FindVideoActivity, 3) {
                                                /**
                                                 * 禁止滑动
                                                 * */
                                                override fun canScrollVertically() = false
                                            }
                                        recycler_view.adapter = object :
                                            BaseQuickAdapter<VideoFileBean, BaseViewHolder>(
                                                R.layout.item_find_video_list,
                                                item?.list
                                            ) {
                                            override fun convert(
                                                holder: BaseViewHolder?,
                                                item: VideoFileBean?
                                            ) {
                                                val imageview =
                                                    holder?.getView<ImageView>(R.id.item_find_video_list_im)
                                                holder?.setText(
                                                    R.id.item_find_video_list_type,
                                                    MyUtils.getFileType(item?.fileName)
                                                        .toLowerCase()
                                                )
                                                holder?.setText(
                                                    R.id.item_find_video_list_size,
                                                    MyUtils.FormetFileSize(
                                                        FileUtils.getFileLength(
                                                            item?.path
                                                        )
                                                    )
                                                )
                                                ThreadManager.getInstance().run {
                                                    val bitmap = JniManager.getVideoCover(item?.path)
                                                    imageview!!.post(Runnable {
                                                        if (bitmap != null) {
                                                            imageview.setImageBitmap(bitmap)
                                                        } else {
                                                            imageview.setImageDrawable(
                                                                ActivityCompat.getDrawable(
                                                                    this@FindVideoActivity,
                                                                    R.drawable.no_video
                                                                )
                                                            )
                                                        }
                                                    })

                                                }
                                                if (holder?.itemView != null) {
                                                    holder.itemView?.setOnClickListener {
                                                        if (title == "视频提取音频") {
                                                            val intent = Intent(
                                                                this@FindVideoActivity,
                                                                VideoToAudioActivity::class.java
                                                            )
                                                            intent.putExtra("path", item?.path)
                                                            intent.putExtra("title", title)
                                                            intent.putExtra("type", type)
                                                            intent.putExtra("end", end)
                                                            startActivity(intent)
                                                        }
                                                        finish()
                                                    }
                                                }
                                            }
                                        }

                                    }
                            }

                        }
                        activity_find_video_rv.adapter = adapter


                    } else {
                        if (activity_find_video_rv.scrollState == RecyclerView.SCROLL_STATE_IDLE || !activity_find_video_rv.isComputingLayout) {
                            adapter?.setNewData(dataList)
                            adapter?.notifyDataSetChanged()
                        }


                    }

                    // Same visibility, tab count and delayed dismissal steps as message 1.
                    if (dataList.size > 0) {
                        activity_find_video_rv.visibility = View.VISIBLE
                        activity_find_video_no_file.visibility = View.GONE
                    } else {
                        activity_find_video_hint.text = "未发现相关视频"
                    }
                    activity_find_video_weixin.text = "微信(" + getFileNumber(wxFileList) + ")"
                    activity_find_video_qq.text = "QQ(" + getFileNumber(qqFileList) + ")"
                    activity_find_video_all.text = "全部(" + getFileNumber(allfileList2) + ")"
                    activity_find_video_xiangce.text = "相册(" + getFileNumber(xiangceFileList) + ")"
                    val handler2 = Handler()
                    handler2.postDelayed({
                        dismissDialog()
                    }, 1000)
                }
            }
        }
    }


    /**
     * Progress value driven by startSaomiao's timer, in steps of 10.
     */
    var mProgress: Int = 0
    /**
     * Time-driven progress: an RxJava interval ticks every 200 ms on the main thread, and each
     * tick adds 10 while the value is below 90. Starting from 0, the bar reaches 90 after nine
     * ticks (1.8 s); the tenth tick sets 99 and disposes the timer, leaving the bar at 99 until
     * endSaomiao hides it.
     */
    fun startSaomiao() {
        findViewById<ProgressBar>(R.id.activity_find_video_progress).visibility = View.VISIBLE
        Observable.interval(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onNext(t: Any) {
                    if (mProgress < 90) {
                        mProgress += 10
                        findViewById<ProgressBar>(R.id.activity_find_video_progress).progress =
                            mProgress
                    } else {
                        findViewById<ProgressBar>(R.id.activity_find_video_progress).progress = 99
                        if (mDisposable != null && !mDisposable?.isDisposed!!) {
                            mDisposable?.dispose()
                        }
                    }

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            }
            )
    }

    /**
     * Hides the bar and stops the timer if it is still running; the isDisposed check lets repeated
     * calls pass without effect.
     */
    fun endSaomiao() {
        findViewById<ProgressBar>(R.id.activity_find_video_progress).visibility = View.GONE
        if (mDisposable != null && !mDisposable?.isDisposed!!) {
            mDisposable?.dispose()
        }
    }

    /**
     * Handles the answer to the runtime request made in onCreate. A grant creates
     * App.APP_DOWN_PATH if it is missing, restarts the scan and shows the search bar. On a denial,
     * onCreate has normally already set isCheckPermissions, so the first branch runs and shows the
     * no-permission panel together with showPermissionLowDialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MyLogUtils.testLog("requestCoderequestCode：$requestCode")
        if (requestCode == App.MY_PERMISSION_REQUEST_CODE) {
            if (packageManager.checkPermission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val file = File(App.APP_DOWN_PATH)
                if (!file.exists()) {
                    file.mkdirs()
                }
                showDialog()
                startCheCkFile()
                activity_find_video_seek_layout.visibility = View.VISIBLE
                activity_find_video_nopermission.visibility = View.GONE
                activity_find_video_no_file.visibility = View.GONE
            } else {
                if (spUtils!!.getBoolean("isCheckPermissions", false)) {
                    activity_find_video_nopermission.visibility = View.VISIBLE
                    activity_find_video_no_file.visibility = View.GONE
                    activity_find_video_seek_layout.visibility = View.GONE
                    showPermissionLowDialog()
                } else {
                    activity_find_video_nopermission.visibility = View.VISIBLE
                    activity_find_video_no_file.visibility = View.GONE
                    activity_find_video_seek_layout.visibility = View.GONE
                    spUtils!!.put("isCheckPermissions", true)
                }
            }
        }
        // Runs for every request code and closes any dialog opened through
        // PermissionsDialogManager.
        PermissionsDialogManager.getInstance().dismissPermissionsDialog()
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Pending handler messages are dropped, so a scan that finishes after destruction does not
     * update the views; isExit is set back to true, pairing with onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
        handler.removeCallbacksAndMessages(null)
        SearchFileManger.isExit = true

    }

    /**
     * Handles returns from settings screens. 30003 is the code showPermissonDiglog uses for the
     * all-files access page; access is re-checked on return, and only a grant starts the scan.
     * 40001 re-checks READ_EXTERNAL_STORAGE with the same steps as onRequestPermissionsResult but
     * shows no dialog on a denial.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MyLogUtils.testLog("requestCoderequestCode2：$requestCode")
        if (requestCode == 30003) {
            //在这里可以做些全部权限授予之后的逻辑
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                val file = File(App.APP_DOWN_PATH)
                if (!file.exists()) {
                    file.mkdirs()
                }
                activity_find_video_seek_layout.visibility = View.VISIBLE
                activity_find_video_nopermission.visibility = View.GONE
                permissionDialog?.dismiss()
                showDialog()
                startCheCkFile()
            }
        } else if (requestCode == 40001) {
            if (packageManager.checkPermission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val file = File(App.APP_DOWN_PATH)
                if (!file.exists()) {
                    file.mkdirs()
                }
                activity_find_video_seek_layout.visibility = View.VISIBLE
                activity_find_video_nopermission.visibility = View.GONE
                activity_find_video_no_file.visibility = View.GONE
                showDialog()
                startCheCkFile()
            } else {
                // Both branches show the same panels; the only difference is that the flag is
                // written when it is missing.
                if (spUtils!!.getBoolean("isCheckPermissions", false)) {
                    activity_find_video_nopermission.visibility = View.VISIBLE
                    activity_find_video_no_file.visibility = View.GONE
                    activity_find_video_seek_layout.visibility = View.GONE
                } else {
                    activity_find_video_nopermission.visibility = View.VISIBLE
                    activity_find_video_no_file.visibility = View.GONE
                    activity_find_video_seek_layout.visibility = View.GONE

                    spUtils!!.put("isCheckPermissions", true)
                }
            }

        }
    }

    /**
     * @des 显示权限应用弹框
     */
    fun showPermissonDiglog() {
        // The dialog is created once and reused, so repeated calls show the same instance again.
        if (permissionDialog == null) {
            permissionDialog = AlertDialog.Builder(this).create()
        }
        permissionDialog?.show()
        permissionDialog?.setCanceledOnTouchOutside(false)
        // The window is customized after show(), so the custom layout replaces the content the
        // alert installs when shown; the width matches the parent and the dialog sits at the
        // bottom edge.
        val window = permissionDialog?.window!!
        window.setContentView(R.layout.dialog_permissoon)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.horizontalMargin = 0f
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the dialog window take focus and work with the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // Views are bound by id: the view with id dialog_permissoon_cancel records the refusal,
        // and the one with id dialog_permissoon_ok opens the system settings page.
        val tvCancle = window.findViewById<TextView>(R.id.dialog_permissoon_ok)
        val tvSetting = window.findViewById<TextView>(R.id.dialog_permissoon_cancel)
        val ivHead = window.findViewById<ImageView>(R.id.dialog_permissoon_image)
        val tvTitle = window.findViewById<TextView>(R.id.dialog_permissoon_title)
        val tvContent = window.findViewById<TextView>(R.id.dialog_permissoon_content)
        // The dialog image is the drawable whose id BuildConfig.ABOUT holds.
        ivHead.setImageDrawable(ActivityCompat.getDrawable(this, BuildConfig.ABOUT))
        tvTitle.text = "${getString(R.string.title_name)}"
        tvContent.text =
            "为了快速查看和保存文档、照片，请允许${getString(R.string.title_name)}访问设备上的文件。"
        // Stores the refusal under isRefusevideoPermission and switches the screen to the no-permission
        // panel.
        tvSetting.setOnClickListener {
            spUtils!!.put("isRefusevideoPermission", true)
            activity_find_video_no_file.visibility = View.GONE
            activity_find_video_seek_layout.visibility = View.GONE
            activity_find_video_nopermission.visibility = View.VISIBLE
            permissionDialog?.dismiss()
        }
        // On Android R and later, when access is still missing, opens the all-files access
        // settings page for this package; the result returns to onActivityResult with request code
        // 30003. Exceptions from starting that activity are only logged.
        tvCancle.setOnClickListener {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    val intent = Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.parse(String.format("package:%s", packageName))
                    startActivityForResult(intent, 30003)
                }
            } catch (e: Exception) {
                MyLogUtils.testLog("requestPermission Exception: ${e.message}")
            }
        }
    }
}
