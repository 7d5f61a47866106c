/*
 * Binds each FileInForBean row of FileListActivity and decides what a tap on the row or its
 * checkbox does. It reads the mode flags, title, type, limits and selection count from the
 * activity, and VIP settings from App. In merge or batch mode the checkbox is shown, and both the
 * box listener and the row click run the same size gates and selection rules before flipping
 * item.isCheck and asking the activity to refresh its count. Otherwise a row click opens the tool
 * activity chosen by activity.type with the item as JSON and closes the list. The checked state
 * lives on the beans, so each bind restores it from item.isCheck.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager
import com.example.yihe.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import java.text.SimpleDateFormat

/**
 * Rows of FileListActivity: the file's icon, name, origin, duration, time and size; a tap opens the
 * tool for the file, or in merge and batch mode ticks it.
 */
class FileListAdapter(
    private val list: List<FileInForBean>,
    private val activity: FileListActivity
) :
    BaseQuickAdapter<FileInForBean, BaseViewHolder>(R.layout.item_files_list3, list) {
    /**
     * Runs on every bind, so both listeners are replaced each time and always act on the item now
     * in this row. helper and item are treated as non-null, and the !! calls throw otherwise.
     */
    override fun convert(helper: BaseViewHolder?, item: FileInForBean?) {
        val itemTitle = helper?.getView<TextView>(R.id.item_files_list3_name)
        itemTitle!!.text = item?.name

        helper?.setText(R.id.item_files_list3_laizi, "来自：" + item?.origin)
        helper?.setText(
            R.id.item_files_list3_duration,
            MyUtils.formatTimess1(item?.duration)
        )
        // The box is made visible and synced only in merge or batch mode; outside those modes its
        // visibility is left as the layout sets it.
        val cbOption = helper?.getView<CheckBox>(R.id.item_files_list3_check)
        if (activity.isFileMerge || activity.isPiLiang) {//是合并
            cbOption!!.visibility = View.VISIBLE
            cbOption.isChecked = item!!.isCheck
        }
        // In selection mode the name starts unselected on every bind, even for a checked item, and
        // is set selected only when a pick is accepted below.
        if (activity.isFileMerge || activity.isPiLiang) {//是合并
            itemTitle!!.isSelected = false
        } else {
            itemTitle!!.isSelected = true

        }
        // Formats the millisecond time as year/month/day plus 24-hour hours and minutes; time and
        // size must be non-null or the !! throws.
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
        helper?.setText(R.id.item_files_list3_time, TimeUtils.millis2String(item?.time!!, sdf))
        val FormetFileSize =
            MyUtils.FormetFileSize(item?.size!!)
        helper?.setText(R.id.item_files_list3_size, FormetFileSize)
        val image = helper?.getView<ImageView>(R.id.item_files_list3_image)
        // The icon is picked by file type, which MyUtils.getFileType takes from the path.
        ImageLoadUtils.loadImage(
            FilesImageManager.getInstance().getFileImage(
                activity,
                MyUtils.getFileType(item?.path), 1
            ), image, R.drawable.weizhi
        )

        // Acts only while the box is pressed, so programmatic isChecked changes, such as the sync
        // above or the reverts below, do nothing here. Unchecking skips every rule and goes
        // straight to the update at the bottom.
        cbOption?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->

            if (buttonView.isPressed) {
                if (isChecked) {
                    // First gate: more than 100 * 1024 * 1024 = 104,857,600 bytes is refused
                    // unless the title is one of the five exempt tool titles. The box is reverted
                    // and the return skips the isCheck update, so the item stays unselected.
                    if (FileUtils.getFileLength(item?.path) > 100 * 1024 * 1024 && activity.title != "文档阅读"
                        && activity.title != "ZIP压缩" && activity.title != "解压文件" && activity.title != "图片压缩"
                        && activity.title != "视频压缩"
                    ) {
                        cbOption.isChecked = false

                        activity.showDecodeHintDialog(
                            "您的文件大小已超过100M,<br />请选择其他文件。",
                            null,
                            null
                        )

                        return@setOnCheckedChangeListener
                    } else if (App.isVip == "1" && //用户是否为Vip
                        FileUtils.getFileLength(item?.path) > App.Viplimit * 1024 * 1024 && //超过普通用户的限制
                        activity.title != "文档阅读" && activity.title != "ZIP压缩" && activity.title != "解压文件" //ZIP压缩、解压文件、文档阅读不需要判断文件大小
                        && activity.title != "图片压缩" && activity.title != "视频压缩"
                    ) {
                        // Second gate, reached only when App.isVip is "1": files over App.Viplimit
                        // megabytes are refused under the same five exemptions. For example,
                        // Viplimit 20 allows up to 20,971,520 bytes. The dialog gets the real
                        // length and the activity type.
                        cbOption.isChecked = false

                        activity.showSizeHintDialog2(
                            FileUtils.getFileLength(item?.path),
                            activity.type
                        )

                        return@setOnCheckedChangeListener
                    } else {
                        // Count of selected items from the activity, taken before this item's
                        // isCheck changes.
                        val numbers = activity.getDataNumber()
                        // Only batch mode has selection rules; merge mode goes straight to marking
                        // the item.
                        if (activity.isPiLiang) {//批量
                            // Without the batch right (VipPiLiang 0) and outside ZIP, at most one
                            // file may be picked. A second pick gets a toast when isVip is "1",
                            // and the upsell dialog otherwise.
                            if (App.VipPiLiang == 0 && activity.title != "ZIP压缩") {
                                if (numbers > 0 && App.isVip == "1") {
                                    cbOption.isChecked = false

                                    MyToastUtils.showToastCenter("您好，您开通的会员暂不支持批量转换功能。")
                                    return@setOnCheckedChangeListener
                                }
                                // Without the batch right only one file may be selected: the last
                                // checked item is handed to the upsell dialog.
                                if (numbers > 0) {//只能选中一个文件
                                    // Picks the last checked item in list order; if none is
                                    // checked, the dialog gets a blank bean.
                                    var bean = FileInForBean()
                                    for ((index, value) in list.withIndex()) {
                                        if (value!!.isCheck) {
                                            bean = value
                                        }
                                    }
                                    cbOption.isChecked = false
                                    activity.showPiLiangHintDialog2(
                                        "批量转换",
                                        FileSelectClickListener(activity, bean),
                                        activity.type
                                    )
                                    return@setOnCheckedChangeListener
                                }
                                // Reached only when numbers is 0, so this refuses only when
                                // fileNumber is 0 or less.
                                if (numbers >= activity.fileNumber) {
                                    cbOption.isChecked = false

                                    MyToastUtils.showToast("最多可以选择" + activity.fileNumber + "份文件!")
                                    return@setOnCheckedChangeListener
                                }
                            } else if (activity.isPiLiang) {//批量
                                val name = item?.name
                                // For ZIP only, a name that cheSelectFileName flags is refused;
                                // name must be non-null here.
                                if (activity.cheSelectFileName(name!!) && activity.title == "ZIP压缩") {
                                    cbOption.isChecked = false

                                    MyToastUtils.showToast("你好，暂不支持同名文件多选~")
                                    return@setOnCheckedChangeListener
                                } else {
                                    if (numbers >= activity.fileNumber) {
                                        cbOption.isChecked = false

                                        MyToastUtils.showToast("最多可以选择" + activity.fileNumber + "份文件!")
                                        return@setOnCheckedChangeListener
                                    }
                                }
                            }
                        }
                        // Accepted pick: the name is selected and isgundong is set; isgundong is
                        // not cleared anywhere in this adapter.
                        itemTitle!!.isSelected = true
                        item?.isgundong = true
                    }
                }
                // Stores the new state on the bean so rebinding restores it, then asks the
                // activity to show the fresh count.
                item?.isCheck = isChecked
                activity.modifyNumberText(activity.getDataNumber())
            }
        }
        // The row click repeats the same two size gates in every mode, including the open-a-tool
        // path, and dismisses any dialog before showing the new one.
        helper?.itemView?.setOnClickListener { v: View? ->
            if (FileUtils.getFileLength(item?.path) > 100 * 1024 * 1024 && activity.title != "文档阅读"
                && activity.title != "ZIP压缩" && activity.title != "解压文件" && activity.title != "图片压缩"
                && activity.title != "视频压缩"
            ) {
                activity.dismissDialog()
                activity.showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                return@setOnClickListener
            } else if (App.isVip == "1" && //用户是否为Vip
                FileUtils.getFileLength(item?.path) > App.Viplimit * 1024 * 1024 && //超过普通用户的限制
                activity.title != "文档阅读" && activity.title != "ZIP压缩" && activity.title != "解压文件" &&
                activity.title != "图片压缩" && activity.title != "视频压缩"//ZIP压缩、解压文件、文档阅读不需要判断文件大小
            ) {
                activity.dismissDialog()
                activity.showSizeHintDialog2(FileUtils.getFileLength(item?.path), activity.type)
                return@setOnClickListener
            }


            // As with the box, only a pick (isCheck false) runs the rules, and unchecking is
            // always allowed. No box revert is needed here because isCheck flips only after the
            // rules pass.
            if (activity.isFileMerge || activity.isPiLiang) { //是合并
                val check = item!!.isCheck
                if (!check) {
                    val numbers = activity.getDataNumber()
                    if (activity.isPiLiang) {//批量
                        // Same one-file rule and cap as the box listener; every refusal returns
                        // before isCheck flips.
                        if (App.VipPiLiang == 0 && activity.title != "ZIP压缩") {
                            if (numbers > 0 && App.isVip == "1") {
                                MyToastUtils.showToastCenter("您好，您开通的会员暂不支持批量转换功能。")
                                return@setOnClickListener
                            }
                            if (numbers > 0) {//只能选中一个文件
                                var bean = FileInForBean()
                                for ((index, value) in list.withIndex()) {
                                    if (value!!.isCheck) {
                                        bean = value
                                    }
                                }
                                activity.showPiLiangHintDialog2(
                                    "批量转换",
                                    FileSelectClickListener(activity, bean), activity.type
                                )
                                return@setOnClickListener
                            }
                            if (numbers >= activity.fileNumber) {
                                MyToastUtils.showToast("最多可以选择" + activity.fileNumber + "份文件!")
                                return@setOnClickListener
                            }
                        } else if (activity.isPiLiang) {//批量
                            val name = item?.name
                            if (activity.cheSelectFileName(name!!) && activity.title == "ZIP压缩") {
                                MyToastUtils.showToast("你好，暂不支持同名文件多选~")
                                return@setOnClickListener
                            } else {
                                if (numbers >= activity.fileNumber) {
                                    MyToastUtils.showToast("最多可以选择" + activity.fileNumber + "份文件!")
                                    return@setOnClickListener
                                }
                            }
                        }
                    }
                    itemTitle!!.isSelected = true
                    item?.isgundong = true
                }
                // Toggles the bean, then syncs the box; item is non-null here after the item!!
                // above. The box change fires the listener, which ignores it unless the box itself
                // is pressed.
                item?.isCheck = !item.isCheck

                cbOption!!.isChecked = item.isCheck
                activity.modifyNumberText(activity.getDataNumber())
            } else {
                // Single mode opens the tool for activity.type with the item as JSON in "data",
                // plus title and type. It then dismisses the dialog and finishes this screen; an
                // unlisted type does nothing.
                if (activity.type == "luyin") {//音频录音
                    val intent =
                        Intent(
                            activity,
                            AudioPlayActivity::class.java
                        )
                    intent.putExtra("data", Gson().toJson(item))
                    intent.putExtra("title", activity.title)
                    intent.putExtra("type", activity.type)
                    activity.startActivity(intent)
                    activity.dismissDialog()
                    activity.finish()
                } else if (activity.type == "audioreduce") {//音频降噪
                    val intent = Intent(
                        activity,
                        AudioReduceActivity::class.java
                    )
                    intent.putExtra("data", Gson().toJson(item))
                    intent.putExtra("title", activity.title)
                    intent.putExtra("type", activity.type)
                    activity.startActivity(intent)
                    activity.dismissDialog()
                    activity.finish()
                } else if (activity.type == "audioclip") {//音频剪辑
                    val intent =
                        Intent(
                            activity,
                            AudioClipActivity::class.java
                        )
                    intent.putExtra("data", Gson().toJson(item))
                    intent.putExtra("title", activity.title)
                    intent.putExtra("type", activity.type)
                    activity.startActivity(intent)

                    activity.dismissDialog()
                    activity.finish()

                } else if (activity.type == "audioformat") {//音频格式转换
                    // This tool gets a JSON array, so the item is wrapped in a one-element list
                    // that shadows the adapter's list.
                    val list: MutableList<FileInForBean?> = ArrayList()
                    list.add(item)
                    val intent =
                        Intent(
                            activity,
                            AudioGeShiActivity::class.java
                        )
                    intent.putExtra("data", Gson().toJson(list))
                    intent.putExtra("title", activity.title)
                    intent.putExtra("type", activity.type)
                    activity.startActivity(intent)
                    activity.dismissDialog()
                    activity.finish()
                } else if (activity.type == "audiodivision") {//音频分割
                    val intent = Intent(
                        activity,
                        AudioDivisionActivity::class.java
                    )
                    intent.putExtra("data", Gson().toJson(item))
                    intent.putExtra("title", activity.title)
                    intent.putExtra("type", activity.type)
                    activity.startActivity(intent)
                    activity.dismissDialog()
                    activity.finish()

                } else if (activity.type == "audiospeed" || activity.type == "audiovolume") {//音频变速// 调整音量
                    val intent =
                        Intent(
                            activity,
                            AudioSpeedActivity::class.java
                        )
                    intent.putExtra("data", Gson().toJson(item))
                    intent.putExtra("title", activity.title)
                    intent.putExtra("type", activity.type)
                    activity.startActivity(intent)
                    activity.dismissDialog()
                    activity.finish()
                } else if (activity.type == "audioseparate") {

                    val intent = Intent(
                        activity,
                        AudioSeparateActivity::class.java
                    )
                    intent.putExtra("data", Gson().toJson(item))
                    intent.putExtra("title", activity.title)
                    intent.putExtra("type", activity.type)
                    activity.startActivity(intent)

                    activity.dismissDialog()
                    activity.finish()
                }
            }

        }
    }
}
