/*
 * Lists audio and other files found on device storage so the user can filter them, select some and
 * hand them to a conversion, merge or batch screen. onCreate checks storage access, using the
 * runtime read permission below Android 11 and all-files access from Android 11 on. When access is
 * granted, startCheCkFile scans on a worker thread and posts message 3 to handler. Handler case 3
 * sorts the files into origin buckets by path, rebuilds allFileList, updates the tab counts and
 * shows the filtered list. The search text, the chosen tab (selectMuLu) and endStr together decide
 * what showList holds, and select-all, the merge button and cheSelectFileName act only on
 * showList. Chosen files leave as Gson JSON in the "data" extra, and this screen then finishes.
 * getInfor refreshes the VIP limits in App, and those limits cap which files select-all may tick.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coder.ffmpeg.call.CommonCallBack
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.BuildConfig
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.FileCountBean
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.bean.FilePwdBean
import com.example.yihe.zhuanzhuandashi.bean.MyBean
import com.example.yihe.zhuanzhuandashi.bean.TitleSelectBean
import com.example.yihe.zhuanzhuandashi.event.FileListEvent
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager
import com.example.yihe.zhuanzhuandashi.manager.PermissionsDialogManager
import com.example.yihe.zhuanzhuandashi.manager.SearchFileManger
import com.example.yihe.zhuanzhuandashi.manager.ThreadManager2
import com.example.yihe.zhuanzhuandashi.manager.YouMengManager
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.google.gson.Gson
import com.itextpdf.text.pdf.PdfReader
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Collections

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps all scan results and selection state in its own mutable fields. Both Handlers are built
 * with the no-argument constructor while the activity is being constructed on the main thread, so
 * their handleMessage bodies run on the UI thread and may touch views directly.
 */
class FileListActivity : BaseActivity<BasePresent>() {

    /**
     * Stays null until the first result reaches upDataList or handler case 3. Either of those
     * creates a FileListAdapter once and afterwards only calls setNewData on it.
     */
    var mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null
    /**
     * Read from the launching Intent and passed on unchanged to AllFileActivity, so that screen
     * sees the same mode flags.
     */
    var isMerge: Boolean = false
    var isFileMerge: Boolean = false
    var isFrish: Boolean = false
    var dlg: AlertDialog? = null
    var hintDialog: AlertDialog? = null
    var permissionDialog: AlertDialog? = null
    var selectDialog: AlertDialog? = null
    /**
     * Shared between threads. The worker Runnable in startCheCkFile appends to this list, then
     * handler case 3 (or case 1) reads it on the main thread and clears it, so the next scan
     * starts from an empty list.
     */
    var files: MutableList<FilePwdBean> = mutableListOf()
    /**
     * files2, files4, files5 and files6 each feed the handler case with the same number. Each case
     * clears its list after converting it.
     */
    var files2: MutableList<FilePwdBean> = mutableListOf()
    var files3: MutableList<FilePwdBean> = mutableListOf()
    var files4: MutableList<FilePwdBean> = mutableListOf()
    var files5: MutableList<FilePwdBean> = mutableListOf()
    var files6: MutableList<FilePwdBean> = mutableListOf()
    /**
     * Per-case result buckets. Cases 1, 5 and 6 also store fileInForList2, 6 and 7 as JSON in
     * spUtils. Case 3 appends fileInForList3 and 5 into allFileList and uses them to skip
     * duplicates.
     */
    var fileInForList: MutableList<FileInForBean> = mutableListOf()
    var fileInForList2: MutableList<FileInForBean> = mutableListOf()
    var fileInForList3: MutableList<FileInForBean> = mutableListOf()
    var fileInForList4: MutableList<FileInForBean> = mutableListOf()
    var fileInForList5: MutableList<FileInForBean> = mutableListOf()
    var fileInForList6: MutableList<FileInForBean> = mutableListOf()
    var fileInForList7: MutableList<FileInForBean> = mutableListOf()
    /**
     * The list the adapter currently shows. Select-all ticks items in it, the merge button
     * collects checked items from it, and cheSelectFileName searches it.
     */
    var showList: List<FileInForBean> = mutableListOf()
    /**
     * Origin buckets filled by path matching in the handler. Case 3 clears only allFileList, so
     * these keep their entries across scans; case 3 avoids re-adding an entry by comparing paths
     * case-insensitively.
     */
    var wxFileList: MutableList<FileInForBean> = mutableListOf()
    var qqFileList: MutableList<FileInForBean> = mutableListOf()
    var appFileList: MutableList<FileInForBean> = mutableListOf()
    var ddFileList: MutableList<FileInForBean> = mutableListOf()
    /**
     * Backs the "all" tab. Case 3 rebuilds it on each scan from the unclassified files plus every
     * bucket, so a file in wxFileList also appears here.
     */
    var allFileList: MutableList<FileInForBean> = mutableListOf()
    var isSelectEye = false
    var bitmap: Bitmap? = null
    var bitmapDrawable: BitmapDrawable? = null
    var mHasShowDownloadActive = false
    var startTime = 0L
    var isSuccess = false
    /**
     * Filled from FilesImageManager.isHavePiLiang(title). The merge button's click handler does
     * nothing unless this is true.
     */
    var  isPiLiang = false
    var type = ""
    var title = ""
    var selectMuLu: Int = 1  //1 全部，2 微信，3 QQ,4钉钉
    var daoruDialog: AlertDialog? = null
    /**
     * Storage permissions requested through MyUtils.requestPermissions, used only on devices below
     * Android 11.
     */
    var permissions: Array<String>? = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Stays 5 unless type is "filepack" in batch mode, where onCreate raises it to 20.
     */
    var fileNumber = 5
    var jiduTodayCishu = -1
    var typeBeanList: MutableList<TitleSelectBean> = mutableListOf()
    /**
     * Labels for the horizontal type chips. onCreate builds one TitleSelectBean per label, so this
     * list sets how many chips appear.
     */
    var typeNameList = mutableListOf<String>("全部", "PDF", "图片", "视频", "Word", "PPT", "Excel", "电子书", "CAD")
    /**
     * Extension rules that pair by index with typeNameList, starting with App.allRule for "all".
     */
    var typeCodeList = mutableListOf<String>(
        App.allRule.toString(),
        FilesImageManager.pdf,
        FilesImageManager.image,
        FilesImageManager.video,
        FilesImageManager.word,
        FilesImageManager.ppt,
        FilesImageManager.excel, FilesImageManager.book, FilesImageManager.cad,
        FilesImageManager.recording
    )
    /**
     * Extension rule used by sort and getFileNumber. A file passes only if this text contains "."
     * plus its extension, and it starts as App.allRule so the whole rule applies.
     */
    var endStr = App.allRule.toString()
    /**
     * Holds the same labels as typeNameList.
     */
    var textList = mutableListOf<String>("全部", "PDF", "图片", "视频", "Word", "PPT", "Excel", "电子书", "CAD")


    /**
     * Supplies the plain BasePresent that BaseActivity expects; this screen makes its network
     * calls directly through ApiManage.
     */
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_list)
        // Sizes the spacer view to the status bar height, so the title row starts below the status
        // bar.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        // getStringExtra returns null for a missing extra, and Kotlin's toString on a null String?
        // gives the text "null". So type and title never end up null, and a missing type never
        // equals "filepack" or "audiomerge".
        type = intent.getStringExtra("type").toString()
        title = intent.getStringExtra("title").toString()
        isMerge = intent.getBooleanExtra("isMerge", false)
        isFileMerge = intent.getBooleanExtra("isFileMerge", false)
        isFrish = intent.getBooleanExtra("isFrish", false)
        // Batch mode is decided by the screen title, not by type.
        isPiLiang= FilesImageManager.getInstance().isHavePiLiang(title)
        // Sets the explanation line on the no-permission layout. It reads "please allow <app name>
        // to access files on the device".
        findViewById<TextView>(R.id.activity_file_list_packName).text =
            "请允许" + getString(R.string.title_name) + "访问设备上的文件"

        //判断是否有权限访问存储空间
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below Android 11, reading storage needs only the runtime READ_EXTERNAL_STORAGE
            // grant. When it is present, the loading dialog opens and the scan starts at once.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                showDialog()
                startCheCkFile()
            } else if (spUtils.getBoolean("isCheckPermissions", false)) {
                findViewById<LinearLayout>(R.id.activity_file_list_nopermission).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility = View.GONE
                findViewById<LinearLayout>(R.id.activity_file_list_seek_layout).visibility =
                    View.GONE
            } else {
                // Runtime requests exist only from Android 6 (M). The flag is written right after
                // asking, so the next visit takes the branch above; the answer itself arrives in
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    MyUtils.requestPermissions(this, permissions)
                    spUtils.put("isCheckPermissions", true)
                }
            }
        } else {
            // From Android 11 the scan needs all-files access, which is checked with
            // isExternalStorageManager rather than a runtime permission.
            if (Environment.isExternalStorageManager()) {
                showDialog()
                startCheCkFile()
            } else {
                // isRefusePermission is set by the cancel button in showPermissonDiglog. Once it
                // is set, this screen shows the no-permission layout directly instead of the
                // dialog.
                if (spUtils.getBoolean("isRefusePermission", false)) {
                    //拒绝
                    findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.activity_file_list_merge_layout).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.activity_file_list_seek_layout).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.activity_file_list_nopermission).visibility =
                        View.VISIBLE
                } else {
                    showPermissonDiglog()
                }
            }
        }

        // The settings link on the no-permission layout picks the dialog that matches the access
        // model of the running Android version.
        findViewById<TextView>(R.id.activity_file_list_setting).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                showPermissonDiglog()
            } else {
                showPermissionLowDialog()
            }
        }

        YouMengManager.getInstance().sendFileSelect(this, type)
        // The title "解压文件" (extract files) is displayed as "ZIP解压"; every other title is shown as
        // passed in.
        findViewById<TextView>(R.id.activity_file_list_title).text =
            if (title == "解压文件") "ZIP解压" else title
        findViewById<ImageView>(R.id.activity_file_list_back).setOnClickListener {
            finish()
        }

        // The bottom action bar appears in file-merge mode and in batch mode. In merge mode the
        // button reads "去合并" (go merge), and for batch "filepack" it reads "去打包" (go pack) and
        // shows the type chips.
        if (isFileMerge || isPiLiang) {
            findViewById<LinearLayout>(R.id.activity_file_list_merge_layout).visibility =
                View.VISIBLE
            findViewById<View>(R.id.activity_file_list_rv_line).visibility = View.VISIBLE
            if (isFileMerge) {
                findViewById<TextView>(R.id.activity_file_list_all_merge_text).text = "去合并"
                findViewById<LinearLayout>(R.id.activity_file_list_ck_layout).visibility =
                    View.VISIBLE
            } else {
                if (type == "filepack") {
                    fileNumber = 20
                    findViewById<TextView>(R.id.activity_file_list_all_merge_text).text = "去打包"
                    findViewById<RecyclerView>(R.id.activity_file_list_type_rv).visibility =
                        View.VISIBLE

                }

            }

        }


        // Builds one chip bean per label and checks only index 0, so the "all" chip starts
        // selected.
        for ((index, th) in typeNameList.withIndex()) {
            val titleSelectBean = TitleSelectBean()
            titleSelectBean.title = th
            if (index == 0) {
                titleSelectBean.isCheck = true
            }
            typeBeanList.add(titleSelectBean)
        }


        findViewById<RecyclerView>(R.id.activity_file_list_rv).layoutManager =
            LinearLayoutManager(this)
        // The type chips scroll horizontally, with an 8 dp white divider between them.
        findViewById<RecyclerView>(R.id.activity_file_list_type_rv).layoutManager =
            LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL,
                false
            )
        findViewById<RecyclerView>(R.id.activity_file_list_type_rv).addItemDecoration(
            MyRecyclerViewDivider(
                this, 1, ConvertUtils.dp2px(8f),
                ContextCompat.getColor(this, R.color.white)
            )
        )
        findViewById<RecyclerView>(R.id.activity_file_list_type_rv).adapter =
            FileTypeAdapter(this, typeBeanList)
        // With no token, only the count request is sent. With a token, getInfor refreshes
        // App.isVip and the size limits that the select-all listener below reads.
        if (mApp.token.isEmpty()) {
            getFileCount("1")

        } else {
            getInfor()
        }
        // Sets the "all audio (n)" tab label. At this point allFileList is still empty, so n is 0
        // until handler case 3 updates the label.
        findViewById<RadioButton>(R.id.activity_file_list_all).text =
            "全部音频(" + getFileNumber(allFileList) + ")"
        // The isPressed check makes the listener act only on a real tap. Code elsewhere sets
        // isChecked = false to reset the box, and without this check those resets would untick
        // every file.
        findViewById<CheckBox>(R.id.activity_file_list_all_select).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (showList.isNotEmpty()) {
                    var selectPosition = 0
                    if (mAdapter != null) {
                        showList.forEach {
                            // A file is ticked or unticked only if it fits the size limit for its
                            // user type, given in MiB. For example, if youkelimit were 10, a
                            // 12,000,000-byte file is skipped, because 10 * 1024 * 1024 =
                            // 10,485,760.
                            if (App.isVip != "1" && FileUtils.getFileLength(it.path) <= App.youkelimit * 1024 * 1024) {
                                it.isCheck = isChecked
                                // Counts only the files that passed the size limit, so the
                                // "selected n" label can be lower than showList.size.
                                selectPosition++

                            } else if (App.isVip == "1" && FileUtils.getFileLength(it.path) <= App.Viplimit * 1024 * 1024) {
                                it.isCheck = isChecked
                                selectPosition++
                            }
                        }
                        // The labels read "全不选" (select none) or "全选" (select all), and "已选择 n 首"
                        // (n selected). Unchecking always shows 0, even if files above the limit
                        // stayed checked.
                        if (isChecked) {
                            findViewById<TextView>(R.id.activity_file_list_all_text).text = "全不选"
                            findViewById<TextView>(R.id.activity_file_list_all_number).text =
                                "已选择" + selectPosition + "首"
                        } else {
                            findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                            findViewById<TextView>(R.id.activity_file_list_all_number).text =
                                "已选择" + 0 + "首"
                        }
                        // Re-submits the same list so the adapter redraws every row's checkbox
                        // after the isCheck flags changed.
                        mAdapter?.setNewData(showList)
                    }
                } else {
                    // With nothing listed, the box snaps back to unchecked and a toast says there
                    // are no files to choose.
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    MyToastUtils.showToast("没有可选文件!")
                }
            }
        }

        // Opens AllFileActivity with the same mode extras. If that screen returns RESULT_OK,
        // onActivityResult passes its path and pwd back to this screen's caller.
        findViewById<TextView>(R.id.activity_file_list_allfile).setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                var itt = Intent(this, AllFileActivity::class.java)
                itt.putExtra("type", type)
                itt.putExtra("title", title)
                itt.putExtra("isMerge", isMerge)
                itt.putExtra("isFrish", isFrish)
                itt.putExtra("isFileMerge", isFileMerge)
                startActivityForResult(itt, 10023)
            } else {
                MyToastUtils.showToast("请先打开存储权限!")
                // Without the read permission, the app's system detail settings open so the user
                // can grant it there.
                MyUtils.getAppDetailSettingIntent(this)
            }

        }
        // Switching tabs records the tab in selectMuLu, clears the selection UI and re-filters the
        // matching bucket through sort.
        findViewById<RadioGroup>(R.id.activity_file_list_radiogroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.activity_file_list_all -> {
                    selectMuLu = 1
                    // showList is emptied before upDataList runs. upDataList leaves showList alone
                    // for an empty result, so this keeps select-all from acting on the previous
                    // tab's files.
                    showList = mutableListOf()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    val newList = sort(allFileList)
                    upDataList(newList)
                }

                R.id.activity_file_list_weixin -> {
                    selectMuLu = 2
                    showList = mutableListOf()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    val newList = sort(wxFileList)
                    upDataList(newList)
                }

                R.id.activity_file_list_qq -> {
                    selectMuLu = 3
                    showList = mutableListOf()
                    findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
                    findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
                    val newList = sort(qqFileList)
                    upDataList(newList)
                }
            }
        }

        findViewById<EditText>(R.id.activity_file_list_edit).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit of the search box. It re-filters the current tab and recounts
            // all three tab labels with the new search text.
            override fun afterTextChanged(s: Editable?) {
                if (selectMuLu == 1) {
                    upDataList(sort(allFileList))
                } else if (selectMuLu == 2) {
                    upDataList(sort(wxFileList))
                } else if (selectMuLu == 3) {
                    upDataList(sort(qqFileList))

                } else if (selectMuLu == 4) {
                    upDataList(sort(ddFileList))

                }
                findViewById<RadioButton>(R.id.activity_file_list_weixin).text =
                    "微信(" + getFileNumber(wxFileList) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_qq).text =
                    "QQ(" + getFileNumber(qqFileList) + ")"
                findViewById<RadioButton>(R.id.activity_file_list_all).text =
                    "全部音频(" + getFileNumber(allFileList) + ")"

            }
        })


        findViewById<TextView>(R.id.activity_file_list_daoru).setOnClickListener {
            startActivity(Intent(this, InToFileActivity::class.java))
        }

        // Acts only in batch mode. It gathers the checked rows of showList, so files hidden by the
        // current search or tab are never sent even if they were checked earlier.
        findViewById<LinearLayout>(R.id.activity_file_list_all_merge).setOnClickListener {
            if (isPiLiang){
                if (showList.isNotEmpty()) {

                    val selectList: MutableList<FileInForBean> = arrayListOf()
                    showList.forEach {
                        if (it.isCheck) {
                            selectList.add(it)
                        }

                    }
                    if (selectList.isNotEmpty()) {
                        // Logs the MobclickAgent event "zhuanhuan_gongneng", with the screen title
                        // under the key "gongneng", before navigating.
                        val analyticsMap = HashMap<String, String>()
                        analyticsMap["gongneng"] = title
                        MobclickAgent.onEvent(this, "zhuanhuan_gongneng", analyticsMap)

                        // Two or more files are sent as one JSON array in the "data" extra.
                        // "audiomerge" goes to AudioMergeActivity, "audioformat" goes to
                        // AudioGeShiActivity, and every other type goes to PiLiangActivity.
                        if (selectList.size > 1) {
                            val json: String = Gson().toJson(selectList)
                            if (type == "audiomerge") {
                                val itt = Intent(this, AudioMergeActivity::class.java)
                                itt.putExtra("data", json)
                                itt.putExtra("title", title)
                                itt.putExtra("type", type)
                                startActivity(itt)
                                // The loading dialog is dismissed before finishing, so no window
                                // is left attached to the finished activity.
                                dismissDialog()
                                finish()
                            } else {
                                if (type == "audioformat") {
                                    val itt = Intent(this, AudioGeShiActivity::class.java)
                                    itt.putExtra("data", json)
                                    itt.putExtra("title", title)
                                    itt.putExtra("type", type)
                                    startActivity(itt)
                                    dismissDialog()
                                    finish()
                                } else {
                                    val itt = Intent(this, PiLiangActivity::class.java)
                                    itt.putExtra("title", title)
                                    itt.putExtra("data", json)
                                    itt.putExtra("type", type)
                                    startActivity(itt)
                                    finish()
                                }
                            }
                        } else {
                            // A single file cannot be merged, so "audiomerge" shows "please choose
                            // 2 or more files". Other types hand the one file to getToIntent.
                            if (type == "audiomerge") {
                                MyToastUtils.showToastCenter("请选择2个文件以上")
                            } else {
                                getToIntent(selectList[0])
                            }

                        }
                    } else {
                        MyToastUtils.showToast("没有选择文件!")
                    }
                } else {
                    MyToastUtils.showToast("没有选择文件!")

                }
            }

        }
        findViewById<LinearLayout>(R.id.activity_file_list_nofile_hint).setOnClickListener {
            showDaoRuDialog()
        }
    }

    /**
     * Counts checked entries across the whole allFileList, whatever tab or search text is active.
     */
    fun getDataNumber(): Int {
        return allFileList.filter { it.isCheck }.size
    }

    /**
     * Returns true when a checked row in showList has exactly this name. The comparison is
     * case-sensitive, and unchecked rows never match.
     */
    fun cheSelectFileName(filename: String): Boolean {
        showList.forEach {
            if (it.isCheck) {
                if (filename == it.name) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Writes the "已选择 n 首" (n selected) label, the same text the select-all listener sets.
     */
    fun modifyNumberText(number: Int) {
        findViewById<TextView>(R.id.activity_file_list_all_number).text = "已选择" + number + "首"
    }

    //获取最终的List
    fun sort(list: List<FileInForBean>): List<FileInForBean> {
        // Keeps the entries whose name contains the search text and whose extension appears in
        // endStr, both compared ignoring case. It returns a new list sorted by FileInForComparator
        // and leaves the input list unchanged.
        val newList = mutableListOf<FileInForBean>()
        list.forEach {
            // The search text is read again for each entry. An empty search box matches every
            // name, because every string contains "".
            if (it.name.uppercase().contains(
                    findViewById<EditText>(R.id.activity_file_list_edit).text.toString()
                        .uppercase()
                )
            ) {
                // Example: for "Song.MP3" the check looks for ".mp3" in the lowercased endStr. A
                // file with no match for its extension is dropped even when its name fits the
                // search.
                if (endStr.lowercase()
                        .contains("." + MyUtils.getFileType(it.name).lowercase())
                ) {
                    newList.add(it)
                }
            }

        }
        // Collections.sort sorts newList in place. The comparator decides the order, and this
        // method returns the same list object it sorted.
        Collections.sort(newList, FileTimeComparator())
        return newList
    }

    /**
     * 扫描存储文件
     */

    fun startCheCkFile() {
        // FindVideoActivity sets isExit to true when it closes; cleared so this walk runs.
        SearchFileManger.isExit = false
        // MyUtils.getAudioFile(type) runs on a ThreadManager2 worker, off the UI thread. Each
        // result becomes a FilePwdBean holding a File and the reported duration, and is added to
        // files.
        val runnable = Runnable {
            val file1 = MyUtils.getAudioFile(type)
            file1.forEach {
                val bean = FilePwdBean()
                bean.file = File(it.path)
                bean.duration = it.duration
                files.add(bean)
            }
            // Message 3 moves the work to handler on the main thread. Case 3 must not read files
            // before this point, because the worker is still appending to it.
            val message = Message()
            message.what = 3
            handler.sendMessage(message)

        }
        ThreadManager2.getInstance().run(runnable)
    }


    /**
     * Converts raw FilePwdBean lists into FileInForBean rows on the main thread. Each case reads
     * one raw list, keeps only files longer than 0 bytes, and clears the raw list at the end.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Case 1 turns every non-empty file in files into a row labelled "微信" and saves
                // the rows as JSON under "weixinList". It does not refresh the adapter.
                1 -> {
                    fileInForList2.clear()
                    files.forEach {
                        if (FileUtils.getFileLength(it.file.absolutePath) > 0) {
                            val bean = FileInForBean()
                            bean.name = it.file.name
                            bean.path = it.file.absolutePath
                            bean.time = it.file.lastModified()
                            bean.duration = it.duration
                            bean.size = FileUtils.getFileLength(it.file.absolutePath)
                            bean.ispwd = it.isPwd
                            bean.origin = "微信"
                            fileInForList2.add(bean)
                        }

                    }
                    val json2: String = Gson().toJson(fileInForList2)
                    spUtils.put("weixinList", json2)
                    files.clear()
                }
                // Case 2 classifies files2 by path fragments into the shared buckets. Unlike case
                // 3, it adds entries without checking whether the same path is already there.
                2 -> {
                    fileInForList3.clear()
                    files2.forEach {
                        if (FileUtils.getFileLength(it.file.absolutePath) > 0) {
                            val bean = FileInForBean()
                            bean.name = it.file.name
                            bean.path = it.file.absolutePath
                            bean.time = it.file.lastModified()
                            bean.duration = it.duration
                            bean.size = FileUtils.getFileLength(it.file.absolutePath)
                            // The app's own download folder is tested first. A file saved there is
                            // labelled "本App" (this app) even if its path also contains another
                            // fragment.
                            if (it.file.absolutePath.lowercase().contains(
                                    "zhuanzhuandashi/down".lowercase()
                                )
                            ) {
                                bean.origin = "本App"
                                appFileList.add(bean)
                            } else if (!it.file.absolutePath.lowercase()
                                    .contains("micromsg/download".lowercase())
                            ) {
                                if (!it.file.absolutePath.lowercase()
                                        .contains("Download/WeiXin".lowercase())
                                ) {
                                    if (it.file.absolutePath.lowercase()
                                            .contains("micromsg/download".lowercase())
                                    ) {
                                        bean.origin = "微信"
                                        wxFileList.add(bean)
                                    } else {
                                        if (it.file.absolutePath.lowercase()
                                                .contains("Download/WeiXin".lowercase())
                                        ) {
                                            bean.origin = "微信"
                                            wxFileList.add(bean)
                                        } else {
                                            if (it.file.absolutePath.lowercase()
                                                    .contains("tencent/qqfile_recv".lowercase())
                                            ) {
                                                bean.origin = "QQ"
                                                qqFileList.add(bean)
                                            } else {
                                                if (it.file.absolutePath.lowercase()
                                                        .contains("Download/QQ".lowercase())
                                                ) {
                                                    bean.origin = "QQ"
                                                    qqFileList.add(bean)
                                                } else {
                                                    if (it.file.absolutePath.lowercase()
                                                            .contains("DingTalk".lowercase())
                                                    ) {
                                                        bean.origin = "钉钉"
                                                        ddFileList.add(bean)
                                                    } else {
                                                        // The check looks for ".txt" anywhere in the
                                                        // lowercased name. So "notes.txt.mp3" is also
                                                        // dropped, not just names ending in .txt.
                                                        if (!it.file.name.lowercase()
                                                                .contains(".txt")
                                                        ) {
                                                            bean.origin = "其他"
                                                            fileInForList3.add(bean)
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    files2.clear()
                }
                // Case 4 follows the same path rules for files4. The duration, however, is re-read
                // from the file with MyUtils.getLocalVideoDuration instead of being taken from the
                // scan bean.
                4 -> {
                    fileInForList5.clear()
                    files4.forEach {
                        if (FileUtils.getFileLength(it.file.absolutePath) > 0) {
                            val bean = FileInForBean()
                            bean.name = it.file.name
                            bean.path = it.file.absolutePath
                            bean.time = it.file.lastModified()
                            bean.duration = MyUtils.getLocalVideoDuration(it.file.absolutePath)
                            bean.size = FileUtils.getFileLength(it.file.absolutePath)
                            if (it.file.absolutePath.lowercase().contains(
                                    "zhuanzhuandashi/down".lowercase()
                                )
                            ) {
                                bean.origin = "本App"
                                appFileList.add(bean)
                            } else {
                                if (it.file.absolutePath.lowercase()
                                        .contains("micromsg/download".lowercase())
                                ) {
                                    bean.origin = "微信"
                                    wxFileList.add(bean)
                                } else {
                                    if (it.file.absolutePath.lowercase()
                                            .contains("Download/WeiXin".lowercase())
                                    ) {
                                        bean.origin = "微信"
                                        wxFileList.add(bean)
                                    } else {
                                        if (it.file.absolutePath.lowercase()
                                                .contains("tencent/qqfile_recv".lowercase())
                                        ) {
                                            bean.origin = "QQ"
                                            qqFileList.add(bean)
                                        } else {
                                            if (it.file.absolutePath.lowercase()
                                                    .contains("Download/QQ".lowercase())
                                            ) {
                                                bean.origin = "QQ"
                                                qqFileList.add(bean)
                                            } else {
                                                if (it.file.absolutePath.lowercase()
                                                        .contains("DingTalk".lowercase())
                                                ) {
                                                    bean.origin = "钉钉"
                                                    ddFileList.add(bean)
                                                } else {
                                                    if (!it.file.name.lowercase()
                                                            .contains(".txt")
                                                    ) {
                                                        bean.origin = "其他"
                                                        fileInForList5.add(bean)
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }


                        }

                    }
                    files4.clear()
                }
                // Case 5 stores files5 as rows labelled "QQ" and saves them under "qq2List". It
                // then sets the QQ tab label from fileInForList3 plus fileInForList6, not from
                // qqFileList.
                5 -> {
                    fileInForList6.clear()
                    files5.forEach {
                        if (FileUtils.getFileLength(it.file.absolutePath) > 0) {
                            val bean = FileInForBean()
                            bean.name = it.file.name
                            bean.path = it.file.absolutePath
                            bean.time = it.file.lastModified()
                            bean.duration = it.duration
                            bean.size = FileUtils.getFileLength(it.file.absolutePath)
                            bean.ispwd = it.isPwd
                            bean.origin = "QQ"
                            fileInForList6.add(bean)
                        }

                    }
                    val json2: String = Gson().toJson(fileInForList6)
                    spUtils.put("qq2List", json2)
                    // The + operator builds a new read-only list, so toMutableList below is needed
                    // to match getFileNumber's parameter type.
                    val newlist = fileInForList3 + fileInForList6
                    findViewById<RadioButton>(R.id.activity_file_list_qq).text =
                        "QQ(" + getFileNumber(newlist.toMutableList()) + ")"
                    files5.clear()
                }
                // Case 6 mirrors case 5 for files6, saving under "weixin3List". The tab count
                // combines fileInForList2, 5 and 7.
                6 -> {
                    fileInForList7.clear()
                    files6.forEach {
                        if (FileUtils.getFileLength(it.file.absolutePath) > 0) {
                            val bean = FileInForBean()
                            bean.name = it.file.name
                            bean.path = it.file.absolutePath
                            bean.time = it.file.lastModified()
                            bean.duration = it.duration
                            bean.size = FileUtils.getFileLength(it.file.absolutePath)
                            bean.ispwd = it.isPwd
                            bean.origin = "微信"
                            fileInForList7.add(bean)
                        }

                    }
                    val json2: String = Gson().toJson(fileInForList7)
                    spUtils.put("weixin3List", json2)

                    val newlist = fileInForList2 + fileInForList5 + fileInForList7
                    findViewById<RadioButton>(R.id.activity_file_list_weixin).text =
                        "微信(" + getFileNumber(newlist.toMutableList()) + ")"
                    files6.clear()
                }
                // Case 3 handles the scan started by startCheCkFile. It rebuilds allFileList,
                // updates all tab labels, and shows the current tab's filtered list.
                3 -> {
                    allFileList.clear()
                    files.forEach {
                        if (FileUtils.getFileLength(it.file.absolutePath) > 0) {
                            val bean = FileInForBean()
                            bean.name = it.file.name
                            bean.path = it.file.absolutePath
                            bean.time = it.file.lastModified()
                            bean.duration = it.duration
                            bean.size = FileUtils.getFileLength(it.file.absolutePath)

                            if (it.file.absolutePath.lowercase()
                                    .contains("zhuanzhuandashi/down".lowercase())
                            ) {
                                bean.origin = "本App"
                                // Duplicates are matched on the lowercased path, so
                                // "/sdcard/A.mp3" and "/sdcard/a.mp3" count as the same file.
                                // Without this check, every rescan would add the same entries
                                // again, because the buckets are never cleared here.
                                if (appFileList.none { it.path.lowercase() == bean.path.lowercase() }) {
                                    appFileList.add(bean)
                                }
                            } else {
                                if (it.file.absolutePath.lowercase()
                                        .contains("micromsg/download".lowercase())
                                ) {
                                    bean.origin = "微信"
                                    if (wxFileList.none { it.path.lowercase() == bean.path.lowercase() }) {
                                        wxFileList.add(bean)
                                    }
                                } else {
                                    if (it.file.absolutePath.lowercase()
                                            .contains("tencent/qqfile_recv".lowercase())
                                    ) {
                                        bean.origin = "QQ"
                                        if (qqFileList.none { it.path.lowercase() == bean.path.lowercase() }) {
                                            qqFileList.add(bean)
                                        }
                                    } else {
                                        if (!it.file.name.lowercase()
                                                .contains(".txt")
                                        ) {
                                            // A file already in fileInForList3 or 5 is skipped
                                            // here, because both lists are appended whole just
                                            // below and it would otherwise appear twice.
                                            if ((fileInForList3 + fileInForList5).none { it.path.lowercase() == bean.path.lowercase() }) {
                                                bean.origin = "其他"
                                                allFileList.add(bean)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // After the unclassified files come the other lists, in this order.
                    // allFileList therefore ends up holding every bucket, so the "all" tab shows
                    // the app, chat-folder and other files together.
                    allFileList.addAll(fileInForList3)
                    allFileList.addAll(fileInForList5)
                    allFileList.addAll(appFileList)
                    allFileList.addAll(wxFileList)
                    allFileList.addAll(qqFileList)
                    allFileList.addAll(ddFileList)
                    files.clear()

                    // Tab labels show getFileNumber counts. These apply the type's extension
                    // pieces, the search text and endStr, so they can differ from the raw bucket
                    // sizes.
                    findViewById<RadioButton>(R.id.activity_file_list_all).text =
                        "全部音频(" + getFileNumber(allFileList) + ")"
                    findViewById<RadioButton>(R.id.activity_file_list_weixin).text =
                        "微信(" + getFileNumber(wxFileList) + ")"
                    findViewById<RadioButton>(R.id.activity_file_list_qq).text =
                        "QQ(" + getFileNumber(qqFileList) + ")"

                    // An unknown selectMuLu leaves newList empty, which shows the no-file layout.
                    var newList: List<FileInForBean> = mutableListOf()
                    if (selectMuLu == 1) {
                        newList = sort(allFileList)
                    } else if (selectMuLu == 2) {
                        newList = sort(wxFileList)
                    } else if (selectMuLu == 3) {
                        newList = sort(qqFileList)
                    } else if (selectMuLu == 4) {
                        newList = sort(ddFileList)
                    }

                    // Shows the list layout for a non-empty result and the no-file layout for an
                    // empty one. Visibility is changed only when it actually differs.
                    if (newList.isNotEmpty()) {
                        if (findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility == View.GONE) {
                            findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility =
                                View.VISIBLE
                            findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility =
                                View.GONE
                        }
                    } else {
                        if (findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility == View.VISIBLE) {
                            findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility =
                                View.GONE
                            findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility =
                                View.VISIBLE
                        }
                    }
                    // Closes the loading dialog that showDialog opened before the scan began.
                    dismissDialog()
                    // Unlike upDataList, this sets showList even when the result is empty, so
                    // select-all then reports that there is nothing to choose.
                    showList = newList
                    if (mAdapter == null) {
                        mAdapter = FileListAdapter(newList, this@FileListActivity)
                        findViewById<RecyclerView>(R.id.activity_file_list_rv).adapter = mAdapter

                    } else {
                        mAdapter?.setNewData(newList)
                    }
                }
            }
        }
    }


    /**
     * Counts entries that match one of the type's extension pieces, the search text and endStr.
     * Nothing is ticked or shown; only the count is returned for the tab labels.
     */
    fun getFileNumber(list: MutableList<FileInForBean>): Int {
        val newList = mutableListOf<FileInForBean>()
        list.forEach {
            // getEndName(type) is split on "/" and each piece is tested against the uppercased
            // name, so only uppercase pieces can match. Example: if it gave "MP3/WAV", then
            // "song.mp3" matches on "MP3".
            var end = FilesImageManager.getInstance().getEndName(type)
            val split = end.split("/")
            for (iit in split) {
                if (it.name.uppercase().contains(iit)) {
                    if (it.name.uppercase()
                            .contains(
                                findViewById<EditText>(R.id.activity_file_list_edit).text.toString()
                                    .uppercase()
                            )
                    ) {
                        // The extension from getFileType is lowercased as in sort, so an uppercase
                        // extension such as "SONG.MP3" is counted too.
                        if (endStr.lowercase()
                                .contains("." + MyUtils.getFileType(it.name).lowercase())
                        ) {
                            newList.add(it)
                        }
                        // Stops after the first piece whose match also fits the search, so one
                        // file is counted at most once even if several pieces match its name.
                        break
                    }
                }
            }

        }


        return newList.size
    }

    /**
     * Clears the raw and per-case lists, then removes any pending messages for handler. A scan
     * that finishes after destroy therefore never runs case 3 against views that are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        fileInForList.clear()
        fileInForList2.clear()
        fileInForList3.clear()
        fileInForList4.clear()
        fileInForList5.clear()
        fileInForList6.clear()
        fileInForList7.clear()
        files.clear()
        files2.clear()
        files3.clear()
        files4.clear()
        files5.clear()
        files6.clear()
        handler.removeCallbacksAndMessages(null)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // AllFileActivity answered with a file. Its path and pwd, along with this screen's
            // type and title, go back to whoever started this screen, and this screen then closes.
            if (requestCode == 10023) {
                val its = Intent()
                its.putExtra("type", type)
                its.putExtra("title", title)
                its.putExtra("path", data?.getStringExtra("path"))
                its.putExtra("pwd", data?.getStringExtra("pwd"))
                setResult(RESULT_OK, its)
                finish()
            }
        } else {
            // These request codes are handled only when the result is not RESULT_OK. Each one
            // re-reads the real permission state instead of trusting the result code.
            if (requestCode == 30003) {
                // On return from the all-files access settings screen, the download folder under
                // App.APP_DOWN_PATH is created if missing. The permission dialog closes, and the
                // scan starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    val path = File(App.APP_DOWN_PATH)
                    if (!path.exists()) {
                        path.mkdirs()
                    }
                    if (permissionDialog != null) {
                        permissionDialog!!.dismiss()

                    }
                    findViewById<LinearLayout>(R.id.activity_file_list_seek_layout).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_file_list_nopermission).visibility =
                        View.GONE
                    showDialog()
                    startCheCkFile()
                } else {
                    findViewById<LinearLayout>(R.id.activity_file_list_nopermission).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.activity_file_list_seek_layout).visibility =
                        View.GONE
                }
            } else if (requestCode == 10036) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // If read permission is now granted, the download folder is ensured and the
                    // scan starts. If not, nothing changes.
                    var path = File(App.APP_DOWN_PATH)
                    if (!path.exists()) {
                        path.mkdirs()
                    }
                    findViewById<LinearLayout>(R.id.activity_file_list_seek_layout).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_file_list_nopermission).visibility =
                        View.GONE
                    showDialog()
                    startCheCkFile()
                }
            } else if (requestCode == 40001) {
                // Same grant check as above, but a missing grant switches to the no-permission
                // layout.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    val path = File(App.APP_DOWN_PATH)
                    if (!path.exists()) {
                        path.mkdirs()
                    }
                    findViewById<LinearLayout>(R.id.activity_file_list_seek_layout).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_file_list_nopermission).visibility =
                        View.GONE
                    showDialog()
                    startCheCkFile()
                } else {
                    findViewById<LinearLayout>(R.id.activity_file_list_nopermission).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.activity_file_list_seek_layout).visibility =
                        View.GONE
                }
            }
        }


    }

    /**
     * Shows a non-empty list: it makes the list layout visible, stores the list in showList, and
     * creates or refreshes the adapter. An empty list only switches to the no-file layout, leaving
     * showList and the adapter as they were.
     */
    fun upDataList(list: List<FileInForBean>) {
        if (list.isNotEmpty()) {
            if (findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility = View.GONE
            }
            showList = list
            if (mAdapter == null) {
                mAdapter = FileListAdapter(list, this)
                findViewById<RecyclerView>(R.id.activity_file_list_rv).adapter = mAdapter

            } else {
                mAdapter?.setNewData(list)
            }
        } else {
            if (findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.activity_file_list_rv_layout).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only "audioformat" is handled. The single bean is wrapped in a one-item list so
     * AudioGeShiActivity receives the same JSON array shape as for several files.
     */
    fun getToIntent(bean: FileInForBean) {
        if (type == "audioformat") {
            var newList = mutableListOf<FileInForBean>()
            newList.add(bean)
            val json: String = Gson().toJson(newList)
            val itt = Intent(this, AudioGeShiActivity::class.java)
            itt.putExtra("data", json)
            itt.putExtra("title", title)
            itt.putExtra("type", type)
            startActivity(itt)
            dismissDialog()
            finish()
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reacts only to the request made through MyUtils.requestPermissions with
        // App.MY_PERMISSION_REQUEST_CODE.
        if (requestCode == App.MY_PERMISSION_REQUEST_CODE) {
            // Checks the grant again through PackageManager instead of reading grantResults, so
            // the outcome reflects the current state even if the callback arrays are empty.
            if (packageManager.checkPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Creates the download folder before the scan so later output has somewhere to go,
                // then shows the loading dialog and scans.
                val path = File(App.APP_DOWN_PATH)
                if (!path.exists()) {
                    path.mkdirs()
                }
                showDialog()
                startCheCkFile()
                findViewById<LinearLayout>(R.id.activity_file_list_seek_layout).visibility =
                    View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.activity_file_list_seek_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility = View.GONE
                findViewById<LinearLayout>(R.id.activity_file_list_nopermission).visibility =
                    View.VISIBLE
                // On the second refusal, showPermissionLowDialog appears. The first refusal only
                // sets isCheckPermissions, which onCreate reads on the next visit.
                if (spUtils.getBoolean("isCheckPermissions", false)) {
                    showPermissionLowDialog()
                } else {
                    spUtils.put("isCheckPermissions", true)
                }
            }
        }
        // Always closes the PermissionsDialogManager dialog, whether the request code matched or
        // not.
        PermissionsDialogManager.getInstance().dismissPermissionsDialog()

    }

    /**
     * Opens the PDF with PdfReader, passing the password as bytes, or null when pwd is null. The
     * page count is written only when bean.number is -1, so a count already stored is kept.
     */
    private fun InsertImageDOM(path: String, pwd: String?, bean: FileInForBean) {

        var reader = PdfReader(path, pwd?.toByteArray())
        if (bean.number == -1) {
            bean.number = reader.numberOfPages
        }

    }

    /**
     * Decodes the drawable resource i into the bitmap and bitmapDrawable fields. It then applies
     * the given TransformationMethod to eyeView, which switches how its text is displayed.
     */
    private fun creatViewImage(i: Int, method: TransformationMethod, eyeView: EditText) {
        bitmap = BitmapFactory.decodeResource(resources, i)
        bitmapDrawable = BitmapDrawable(resources, bitmap)
        eyeView.transformationMethod = method
    }


    //获取banner广告的布局配置文件
    private fun getUnifiedBannerLayoutParams(): LinearLayout.LayoutParams {
        // Returns a fixed size of 344 by 68 dp, converted to pixels by ConvertUtils.
        val outMetrics = Point()
        this.getWindowManager().getDefaultDisplay().getSize(outMetrics)
        return LinearLayout.LayoutParams(ConvertUtils.dp2px(344f), ConvertUtils.dp2px(68f))
    }

    fun getFileCount(mType: String) {

        // Sends the request on the io scheduler and ignores the answer. onErrorReturn turns any
        // failure into an empty FileCountBean, so no error reaches subscribe.
        ApiManage.getApi().getCount(mApp.imei, mType, "0", "", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { FileCountBean() }
                .doOnNext { }
                .doOnError { }
                .subscribe()
    }

    fun showDaoRuDialog() {
        // The dialog is created once and reused, so every call re-sets its content and binds the
        // click listeners again.
        if (daoruDialog == null) {
            daoruDialog = AlertDialog.Builder(this).create()
        }
        // show() runs before the window content is replaced. The dialog installs its own layout
        // when first shown, so content set earlier would be overwritten.
        daoruDialog!!.show()
        daoruDialog!!.setCanceledOnTouchOutside(true)
        val window = daoruDialog!!.window
        window!!.setContentView(R.layout.dialog_nofile_hint)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)

        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f

        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these two flags lets views in the custom layout take focus and use the soft
        // keyboard.
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )


        val dialog_nofile_hint_x = window.findViewById<ImageView>(R.id.dialog_nofile_hint_x)
        val dialog_nofile_hint_daoru =
                window.findViewById<TextView>(R.id.dialog_nofile_hint_daoru)
        dialog_nofile_hint_x.setOnClickListener {
            daoruDialog!!.dismiss()

        }
        dialog_nofile_hint_daoru.setOnClickListener {
            // Opens InToFileActivity, the same screen as the import link in onCreate, and closes
            // the sheet.
            startActivity(Intent(this, InToFileActivity::class.java))
            daoruDialog!!.dismiss()


        }
    }

    fun showSelectCompressDialog(newList: List<FileInForBean>) {
        // Stays "70" if the user never moves the bar. Otherwise it holds the raw progress value,
        // not the rounded figure shown in the label.
        var sizeCompress = "70"
        if (selectDialog == null) {
            selectDialog = AlertDialog.Builder(this).create()
        }
        selectDialog!!.show()
        selectDialog!!.setCanceledOnTouchOutside(true)
        val window = selectDialog!!.window
        window!!.setContentView(R.layout.dialog_selct_com_style)
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)

        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f

        window.attributes = lp
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        val dialog_selct_style_x = window.findViewById<ImageView>(R.id.dialog_selct_style_x)
        val dialog_selct_style_zhuanhuan =
                window.findViewById<TextView>(R.id.dialog_selct_style_zhuanhuan)
        val dialog_selct_style_seekbar =
                window.findViewById<SeekBar>(R.id.dialog_selct_style_seekbar)
        val dialog_selct_style_number =
                window.findViewById<TextView>(R.id.dialog_selct_style_number)
        dialog_selct_style_seekbar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label rounds up to the next multiple of ten. For example, progress 35 shows
                // "至(40%)" while sizeCompress becomes "35", and progress 5 shows 10.
                sizeCompress = progress.toString()
                var itemProgress = 0
                if (progress < 10) {
                    itemProgress = 10
                } else if (progress >= 10 && progress < 20) {
                    itemProgress = 20
                } else if (progress >= 20 && progress < 30) {
                    itemProgress = 30
                } else if (progress >= 30 && progress < 40) {
                    itemProgress = 40
                } else if (progress >= 40 && progress < 50) {
                    itemProgress = 50
                } else if (progress >= 50 && progress < 60) {
                    itemProgress = 60
                } else if (progress >= 60 && progress < 70) {
                    itemProgress = 70
                } else if (progress >= 70 && progress < 80) {
                    itemProgress = 80
                } else if (progress >= 80 && progress < 90) {
                    itemProgress = 90
                } else {
                    itemProgress = 100
                }
                dialog_selct_style_number.text = "至(" + itemProgress + "%)"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        dialog_selct_style_x.setOnClickListener { selectDialog?.dismiss() }
        // Sends the chosen files as JSON together with sizeCompress to PiLiangActivity, then
        // closes the loading dialog, this screen and the sheet.
        dialog_selct_style_zhuanhuan.setOnClickListener {
            val itt = Intent(this, PiLiangActivity::class.java)
            itt.putExtra("data", Gson().toJson(newList))
            itt.putExtra("sizeCompress", sizeCompress)
            itt.putExtra("title", title)
            itt.putExtra("type", type)
            startActivity(itt)
            dismissDialog()
            finish()
            selectDialog?.dismiss()
        }

    }

    fun getInfor() {
        // Fetches the user profile on the io scheduler and handles it on the main thread. A failed
        // request is turned into an empty MyBean by onErrorReturn, so it reaches doOnNext rather
        // than doOnError, and the outcome then depends on that bean's defaults.
        ApiManage.getApi().getMy(mApp.token, mApp.appChannel, AppUtils.getAppPackageName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { MyBean() }
                .doOnNext { mBean ->
                    dismissDialog()
                    // Only code 1 with non-null data updates state. Any other code shows the
                    // server's msg, and missing data shows "failed to get my info".
                    if (mBean != null) {
                        if (mBean.code == 1) {
                            if (mBean.data != null) {
                                // Copies the profile into App's static fields, where the
                                // select-all size check and other screens read it. isVip is also
                                // saved to spUtils.
                                App.isVip = mBean.data.isvip
                                App.vip_type = mBean.data.vip_type
                                App.vip_times = mBean.data.vip_times
                                App.free_times = mBean.data.free_times
                                App.getApp().setUserId(mBean.data.user_id)
                                App.name = mBean.data.nickname
                                App.head = mBean.data.avatar
                                App.buySingPack = mBean.data.have_singleday_package
                                App.mobile = mBean.data.mobile
                                spUtils.put("isVip", App.isVip)
                                if (mBean.data.isvip == "1") {
                                    if (mBean.data.vip != null) App.vipName = mBean.data.vip.name
                                    if (mBean.data.vip != null) {
                                        if (mBean.data.vip.package_auth != null) {
                                            // The VIP name picks the size limit. Week (周), quarter
                                            // (季) or month (月) is checked first, then year (年),
                                            // then super (超级). A name containing both "月" and "年"
                                            // therefore gets WeekSize. Any other name uses the
                                            // package's file_maxsize.
                                            if (App.vipName.contains("周") || App.vipName.contains("季") || App.vipName.contains(
                                                            "月"
                                                    )
                                            ) {
                                                App.Viplimit = App.WeekSize.toInt()
                                            } else if (App.vipName.contains("年")) {
                                                App.Viplimit = App.YearSize.toInt()
                                            } else if (App.vipName.contains("超级")) {
                                                App.Viplimit = App.CJSize.toInt()
                                            } else {
                                                MyLogUtils.d(
                                                        "Viplimit",
                                                        mBean.data.vip.package_auth.file_maxsize.toInt()
                                                )
                                                App.Viplimit =
                                                        mBean.data.vip.package_auth.file_maxsize.toInt()
                                            }
                                            // Daily count, watermark, merge and batch rights are
                                            // taken from package_auth for every VIP name,
                                            // whichever size branch applied.
                                            App.VipDayCiShu =
                                                    mBean.data.vip.package_auth.file_limit_num.toInt()
                                            App.VipShuiYin =
                                                    mBean.data.vip.package_auth.have_watermark.toInt()
                                            App.VipHeBing =
                                                    mBean.data.vip.package_auth.table_merge.toInt()
                                            App.VipPiLiang =
                                                    mBean.data.vip.package_auth.batch_process.toInt()

                                        }

                                    }

                                }


                            } else {
                                MyToastUtils.showToast("获取我的信息失败!")
                            }

                        } else {
                            MyToastUtils.showToast(mBean.msg)
                        }
                    } else {
                        MyToastUtils.showToast("获取我的信息失败!")
                    }
                }
                .doOnError { throwable ->
                    dismissDialog()
                    MyToastUtils.showToast("获取我的信息失败!")
                }
                .subscribe()
    }

    /**
     * Shows the loading dialog, merges on a new thread, then posts message 1 to handler1 so the
     * result is handled on the main thread.
     */
    fun goToZhuanHuan(newList: List<FileInForBean>) {
        showDialog()
        val thread = Thread {
            startZhuanHuan(newList)
            val message = Message()
            message.what = 1
            handler1.sendMessage(message)
        }
        thread.start()
    }

    /**
     * Blocks until FFmpeg finishes, so it must run off the UI thread, as goToZhuanHuan does. The
     * output goes to App.APP_DOWN_PATH as "合并_" (merge) followed by the current milliseconds and
     * ".mp3".
     */
    fun startZhuanHuan(newList: List<FileInForBean>) {
        val fileName = "合并_" + System.currentTimeMillis()
        // 创建列表输入文件路径
        val stringBuilder = StringBuilder()

        // Joins the input paths with "|" for FFmpeg's concat protocol. For example, "/a.mp3" and
        // "/b.mp3" give "concat:/a.mp3|/b.mp3".
        newList.forEachIndexed { index, mListBean ->
            stringBuilder.append(mListBean.path)
            if (newList.size - 1 != index) {
                stringBuilder.append("|")
            }
        }
        var dblSource = "concat:$stringBuilder"

        // This string is only logged. The run itself uses the argument array below.
        val comm = "-i '" + dblSource + "' -acodec copy " + App.APP_DOWN_PATH + fileName + ".mp3"
        MyLogUtils.testLog("comm==" + comm)
        // 以参数数组执行，避免文件名中的引号或空格改变命令
        var returnCode = FFmpegKit.executeWithArguments(
            arrayOf("-i", dblSource, "-acodec", "copy", App.APP_DOWN_PATH + fileName + ".mp3")
        ).returnCode

        // "-acodec copy" joins streams without re-encoding, so the inputs need matching codec
        // settings. Only a successful return sets isSuccess, and nothing shown here sets it back
        // to false.
        if (returnCode.value == ReturnCode.SUCCESS) {
            isSuccess = true
        }


    }

    /**
     * On message 1, finishes the screen if the merge succeeded and always closes the loading
     * dialog.
     */
    val handler1 = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (isSuccess) {
                    finish()
                }
                dismissDialog()
            }
        }
    }

    /**
     * Builds a CommonCallBack for the com.coder.ffmpeg library. On completion it toasts the save
     * path, finishes the activity, and posts msg as a second toast on the UI thread. Start, error
     * and cancel are logged under the tag "FFmpegCmd".
     */
    private fun callback(msg: String, targetPath: String): CommonCallBack {
        return object : CommonCallBack {
            override fun onStart() {
                Log.d("FFmpegCmd", "onStart")
                runOnUiThread {
                }
            }

            override fun onProgress(progress: Int, pts: Long) {

            }

            override fun onComplete() {
                MyToastUtils.showToast("已保存至$targetPath")

                Log.d("FFmpegCmd", "onComplete")
                finish()
                runOnUiThread {
                    MyToastUtils.showToast(msg)
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                Log.d("FFmpegCmd", "" + errorMsg)
                runOnUiThread {
                }
            }

            override fun onCancel() {
                runOnUiThread(Runnable {
                })
                Log.d("FFmpegCmd", "Cancel")
            }
        }
    }

    /**
     * EventBus delivers any FileListEvent on the main thread and closes this screen. This works
     * only while the activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(fileListEvent: FileListEvent) {
        finish()

    }

    /**
     * Bottom sheet that asks for all-files access. It is created once and reused, and each call
     * re-binds its views and listeners.
     */
    fun showPermissonDiglog() {
        if (permissionDialog == null) permissionDialog = AlertDialog.Builder(this).create()
        permissionDialog!!.show()
        // Touching outside does not close it, so the user must choose either cancel or OK.
        permissionDialog!!.setCanceledOnTouchOutside(false)
        val permissionWindow = permissionDialog!!.window
        permissionWindow!!.setContentView(R.layout.dialog_permissoon)
        permissionWindow.setGravity(Gravity.BOTTOM)
        permissionWindow.decorView.setPadding(0, 0, 0, 0)
        val lp = permissionWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        permissionWindow.attributes = lp
        permissionWindow.setBackgroundDrawableResource(R.color.transparency)
        permissionWindow.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        val dialog_permissoon_ok =
                permissionWindow.findViewById<TextView>(R.id.dialog_permissoon_ok)
        val dialog_permissoon_cancel =
                permissionWindow.findViewById<TextView>(R.id.dialog_permissoon_cancel)
        val dialog_permissoon_image =
                permissionWindow.findViewById<ImageView>(R.id.dialog_permissoon_image)
        val dialog_permissoon_title =
                permissionWindow.findViewById<TextView>(R.id.dialog_permissoon_title)
        val dialog_permissoon_content =
                permissionWindow.findViewById<TextView>(R.id.dialog_permissoon_content)

        // Shows the drawable whose resource id is BuildConfig.ABOUT, the app name as the title,
        // and text asking for file access to view and save documents and photos.
        val icon = ActivityCompat.getDrawable(this, BuildConfig.ABOUT)
        dialog_permissoon_image.setImageDrawable(icon)
        dialog_permissoon_title.text = getString(R.string.title_name)
        dialog_permissoon_content.text =
                "为了快速查看和保存文档、照片，请允许" + getString(R.string.title_name) + "访问设备上的文件。"
        // Cancel stores isRefusePermission and switches to the no-permission layout. From then on,
        // onCreate skips this sheet and shows that layout directly.
        dialog_permissoon_cancel.setOnClickListener {
            spUtils.put("isRefusePermission", true)
            findViewById<LinearLayout>(R.id.activity_file_list_nofile).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_file_list_merge_layout).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.activity_file_list_seek_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_file_list_nopermission).visibility =
                View.VISIBLE
            permissionDialog?.dismiss()

        }
        // OK opens the system all-files access page for this package. It does so only on Android
        // 11+ and only while access is still missing, and leaves the sheet open until
        // onActivityResult sees a grant.
        dialog_permissoon_ok.setOnClickListener {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        val uri = Uri.parse(String.format("package:%s", packageName))
                        intent.data = uri
                        // The answer is handled under request code 30003 in onActivityResult,
                        // which re-checks isExternalStorageManager.
                        startActivityForResult(intent, 30003)
                    }
                }
            } catch (e: Exception) {
                // Any exception, for example when no settings screen handles the intent, is only
                // logged, and the sheet stays as it is.
                MyLogUtils.testLog("requestPermission Exception: " + e.message)
            }
        }
    }

}
