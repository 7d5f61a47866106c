/*
 * Shows a list of file records passed in as JSON, lets the user check rows one by one or all at
 * once, and deletes the matching files from the app's download directory after a confirmation
 * dialog. The shared list is read by the adapter, the select-all button, the counter and the
 * delete button, and each of them works on the isIscheck flag of the same bean objects. A row
 * click or checkbox press flips a flag, then getDataNumber recounts and relabels the select-all
 * button, and modifyNumberText shows the count. The delete button collects the checked ids and
 * names, showHintDialog asks for confirmation, and delete removes the files and closes the screen.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.FilesListBean
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * 档案文件的选择删除
 */
class FilesOperateActivity : BaseActivity<BasePresent>(){
    /**
     * Overwritten in onCreate from the "type" extra, with 0 when the extra is missing, and passed
     * to FilesImageManager to choose row icons.
     */
    var type = 1
    /**
     * Replaced in onCreate by the parsed intent data; the adapter is built on this same list
     * object, so flag changes here show up on the next bind.
     */
    var list: MutableList<FilesListBean> = ArrayList()
    /**
     * Created on first use and then reused; each showHintDialog call sets its content view and
     * click listeners again.
     */
    var hintDialog: AlertDialog? = null
    var mAdapter: BaseQuickAdapter<FilesListBean, BaseViewHolder>? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var gridLayoutManager: GridLayoutManager? = null
    override fun createPresenter(): BasePresent? {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_files_operate)
        // Sizes the spacer view to the status bar height so the content starts below the bar.
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        type = intent.getIntExtra("type", 0)
        val token = object : TypeToken<List<FilesListBean?>?>() {}.type
        // Expects the "data" extra to hold a JSON array of FilesListBean; the result becomes the
        // backing list for the adapter and the buttons.
        list = Gson().fromJson<Any>(intent.getStringExtra("data"), token) as MutableList<FilesListBean>
        findViewById<TextView>(R.id.activity_files_operate_back).setOnClickListener { finish() }
        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_files_operate_rv).layoutManager = linearLayoutManager
        mAdapter = object : BaseQuickAdapter<FilesListBean, BaseViewHolder>(R.layout.item_files_list3, list) {
            override fun convert(baseViewHolder: BaseViewHolder?, bean: FilesListBean?) {
                val tv_name = baseViewHolder?.getView<TextView>(R.id.item_files_list3_name)
                val cb = baseViewHolder?.getView<CheckBox>(R.id.item_files_list3_check)
                // The displayed name is copied into remark; the delete handler builds file paths
                // from new_file_name, so a row that was never bound is deleted too.
                val remark = bean?.new_file_name!!
                bean?.remark = remark
                tv_name!!.text = remark
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                // createtime is read as seconds and scaled to milliseconds, so 1700000000 becomes
                // 1700000000000.
                val createTime = TimeUtils.millis2String(bean?.createtime!! * 1000, format)
                baseViewHolder?.setText(R.id.item_files_list3_time, createTime)
                baseViewHolder?.setText(R.id.item_files_list3_size, MyUtils.FormetFileSize(bean?.new_file_size!!))
                val image = baseViewHolder?.getView<ImageView>(R.id.item_files_list3_image)
                image?.setImageDrawable(FilesImageManager.getInstance()
                        .getFileImage(this@FilesOperateActivity, MyUtils.getFileType(bean?.new_file_name), type))
                // The checkbox state is restored from the bean on every bind because row views are
                // recycled.
                cb ?.visibility = View.VISIBLE
                cb ?.isChecked = bean?.isIscheck!!
                // A recycled row still has the listener from its earlier bind when isChecked is
                // set above, so isPressed limits flag changes to real touches; the count is
                // refreshed either way.
                cb ?.setOnCheckedChangeListener { compoundButton, b ->
                    if (compoundButton.isPressed) {
                        tv_name.isSelected = true
                        bean?.isIscheck = b
                    }
                    modifyNumberText(getDataNumber())
                }
                val layout = baseViewHolder?.getView<LinearLayout>(R.id.item_files_list3_layout)
                layout?.setOnClickListener {
                    // Only the flag changes here; notifyItemChanged below rebinds the row so the
                    // checkbox follows it.
                    if (bean != null) bean.isIscheck = !bean.isIscheck
                    tv_name.isSelected = true
                    modifyNumberText(getDataNumber())
                    // Defer the refresh while the list is still laying out
                    if (findViewById<RecyclerView?>(R.id.activity_files_operate_rv)?.isComputingLayout!!) {
                        findViewById<RecyclerView?>(R.id.activity_files_operate_rv)?.post {
                            // The layout position is read when the posted runnable runs, after the
                            // current layout pass ends.
                            notifyItemChanged(baseViewHolder?.getLayoutPosition()!!)
                        }
                    } else {
                        notifyItemChanged(baseViewHolder?.getLayoutPosition()!!)
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.activity_files_operate_rv).adapter = mAdapter
        findViewById<TextView>(R.id.activity_files_operate_delete).setOnClickListener {
            val str = StringBuffer()
            val namelist: MutableList<String> = ArrayList()
            // Checked ids are joined with a trailing comma, so ids 3 and 7 give "3,7,"; an empty
            // string means no row is checked.
            for (bean in list) {
                if (bean.isIscheck) {
                    str.append(bean.id)
                    str.append(",")
                    namelist.add(bean.new_file_name)
                }
            }
            if (str.toString().isEmpty()) {
                MyToastUtils.showToast("请先选择要删除的文件!")
            } else {
                showHintDialog(str.toString(), namelist)
            }
        }
        findViewById<TextView>(R.id.activity_files_operate_check).setOnClickListener {
            // The mode is taken from the current button label, which getDataNumber keeps in step
            // with the flags.
            val bool = findViewById<TextView>(R.id.activity_files_operate_check).text == "全选"
            if (bool) {
                findViewById<TextView>(R.id.activity_files_operate_check).text = "取消全选"
                for (bean in list) {
                    bean.isIscheck = true
                }
                // Passing the same list back makes the adapter rebind every row with the new
                // flags.
                mAdapter?.setNewData(list)
            } else {
                findViewById<TextView>(R.id.activity_files_operate_check).text = "全选"
                for (bean in list) {
                    bean.isIscheck = false
                }
                mAdapter?.setNewData(list)
            }
        }
    }

    /**
     * Returns the checked count and updates the label along the way; with nothing checked it
     * goes back to "全选".
     */
    fun getDataNumber():Int {
        var num = 0
        list.forEach{
            if (it.isIscheck) {
                num++
                if (num == list.size){
                    findViewById<TextView>(R.id.activity_files_operate_check).text = "取消全选"
                } else{
                    findViewById<TextView>(R.id.activity_files_operate_check).text = "全选"
                }
            }
        }
        if (num == 0) findViewById<TextView>(R.id.activity_files_operate_check).text = "全选"
        return num
    }
    
    fun modifyNumberText( number: Int) {
        // For example, two checked rows show "已选择2份".
        findViewById<TextView>(R.id.activity_files_operate_all_number).text = "已选择${number}份"
    }

    fun showHintDialog(str: String, namelist: List<String>) {
        if (hintDialog == null) hintDialog = AlertDialog.Builder(this).create()
        hintDialog?.show()
        hintDialog?.setCanceledOnTouchOutside(true)
        hintDialog?.setCancelable(true)
        // The window is taken after show(), and setting its content view replaces the dialog's
        // default layout.
        val dialogWindow: Window = hintDialog?.window!!
        dialogWindow.setContentView(R.layout.dialog_caozuo_hint)
        dialogWindow.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets views in the custom layout take focus and use the input
        // method.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val text = dialogWindow.findViewById<TextView>(R.id.dialog_caozuo_hint_text)
        val ok = dialogWindow.findViewById<TextView>(R.id.dialog_caozuo_hint_ok)
        val cancel = dialogWindow.findViewById<TextView>(R.id.dialog_caozuo_hint_cancel)
        val checkBox = dialogWindow.findViewById<CheckBox>(R.id.dialog_caozuo_hint_check)
        checkBox.visibility = View.GONE
        val result = Html.fromHtml("确认删除选中文件？<br />文件删除后不可恢复")
        text.text = result
        cancel.setOnClickListener { v: View? -> hintDialog?.dismiss() }
        ok.setOnClickListener { v: View? ->
            showDialog()
            // Drop the trailing comma of the id list
            val new_str = str.substring(0, str.length - 1)
            delete(new_str, checkBox.isChecked, namelist)
            hintDialog?.dismiss()
        }
    }

    /**
     * Each path is the download directory prefix joined directly with the stored name; names with
     * no file on disk are skipped. The toast and finish follow whatever the individual delete
     * calls return.
     */
    fun delete(str: String, del: Boolean, namelist: List<String>) {
        for (name in namelist) {
            val file = File(App.APP_DOWN_PATH + name)
            if (file.exists()) file.delete()
        }
        MyToastUtils.showToast("删除成功!")
        finish()
    }

}
