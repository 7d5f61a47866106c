package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import android.widget.CheckBox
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
import java.text.SimpleDateFormat

class FileListAdapter(
    private val list: List<FileInForBean>,
    private val activity: FileListActivity
) :
    BaseQuickAdapter<FileInForBean, BaseViewHolder>(R.layout.item_files_list3, list) {
    override fun convert(holder: BaseViewHolder?, item: FileInForBean?) {
        val name = holder?.getView<TextView>(R.id.item_files_list3_name)
        name!!.text = item?.name
        // The marquee is on only outside merge and batch modes. In those modes it turns on for a
        // row once that row is checked.
        if (activity.isFileMerge || activity.isPiLiang) {
            name.isSelected = false
        } else {
            name.isSelected = true
        }
        holder?.setText(R.id.item_files_list3_laizi, "来自：${item?.origin}")
        val check = holder?.getView<CheckBox>(R.id.item_files_list3_check)
        if (activity.isFileMerge || activity.isPiLiang) {
            // Outside merge and batch modes the checkbox visibility is left as the layout or the
            // recycled view has it.
            check!!.visibility = View.VISIBLE
            check.isChecked = item?.isCheck!!
        }
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm")
        holder?.setText(R.id.item_files_list3_time, TimeUtils.millis2String(item?.time!!, format))
        val size = MyUtils.FormetFileSize(item?.size!!)
        holder?.setText(R.id.item_files_list3_size, size)
        val image = holder?.getView<ImageView>(R.id.item_files_list3_image)
        ImageLoadUtils.loadImage(
            FilesImageManager.getInstance().getFileImage(
                activity,
                MyUtils.getFileType(item?.path), 1
            ), image, R.drawable.weizhi
        )

        // Installed after the isChecked assignment at bind time, but a recycled view still holds
        // the previous row's listener then. The isPressed guard keeps that call from writing to
        // the wrong item.
        check?.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                if (b) {
                    // The 100 MB cap (100 * 1024 * 1024 = 104,857,600 bytes) applies only when
                    // title_2 is none of the five listed tool titles. Those titles skip both size
                    // checks.
                    if (FileUtils.getFileLength(item?.path) > 100 * 1024 * 1024 &&
                        (activity.title_2 != "文档阅读" &&
                                activity.title_2 != "ZIP压缩" &&
                                activity.title_2 != "解压文件" &&
                                activity.title_2 != "图片压缩" &&
                                activity.title_2 != "视频压缩")
                    ) {
                        // Unchecking here re-fires this listener, but isPressed still holds during
                        // the touch, so the call comes back as an uncheck and stores isCheck =
                        // false.
                        check.isChecked = false
                        activity.showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                        return@setOnCheckedChangeListener
                    }
                    // When isVip is "1", a second cap of App.Viplimit MB applies. For example,
                    // Viplimit = 20 rejects files over 20,971,520 bytes.
                    if (App.isVip == "1" &&
                        FileUtils.getFileLength(item?.path) > App.Viplimit * 1024 * 1024 &&
                        (activity.title_2 != "文档阅读" &&
                                activity.title_2 != "ZIP压缩" &&
                                activity.title_2 != "解压文件" &&
                                activity.title_2 != "图片压缩" &&
                                activity.title_2 != "视频压缩")
                    ) {
                        check.isChecked = false
                        activity.showSizeHintDialog2(
                            FileUtils.getFileLength(item?.path),
                            activity.type
                        )
                        return@setOnCheckedChangeListener

                    }

                    // The cast throws if dataNumber is not an Int. The count is read before this
                    // item is marked, so it excludes the current file.
                    val dataNumber = activity.dataNumber as Int
                    if (activity.isPiLiang) {
                        if (App.VipPiLiang == 0 && activity.title_2 != "ZIP压缩") {
                            // With VipPiLiang == 0 outside ZIP compression, only one file may be
                            // selected. The last checked item in the list is handed to the hint
                            // dialog.
                            if (dataNumber > 0) {//只能选中一个文件
                                var bean = FileInForBean()
                                for ((index, value) in list.withIndex()) {
                                    if (value!!.isCheck) {
                                        bean = value
                                    }
                                }
                                check.isChecked = false
                                activity.showPiLiangHintDialog2(
                                    "批量转换",
                                    PiLiangListener(activity, bean),
                                    activity.type
                                )
                                return@setOnCheckedChangeListener
                            }
                        } else if (activity.isPiLiang) {
                            //ZIP压缩中，不允许重名文件同时存在
                            if (activity.cheSelectFileName(item?.name!!)) {
                                if (activity.title_2 == "ZIP压缩") {
                                    check.isChecked = false
                                    MyToastUtils.showToast("你好，暂不支持同名文件多选~")
                                    return@setOnCheckedChangeListener
                                }
                            }
                            // dataNumber excludes this item, so selection stops once fileNumber
                            // files are already chosen.
                            if (dataNumber >= activity.fileNumber) {
                                check.isChecked = false
                                MyToastUtils.showToast("最多可以选择${activity.fileNumber}份文件!")
                                return@setOnCheckedChangeListener
                            }
                        }
                    }

                    // Turns on the marquee for the name. Selection is reset at bind time whenever
                    // merge or batch mode is active.
                    name.isSelected = true
                    item?.setIsgundong(true)
                }
                // Runs for both check and uncheck. Unchecking skips every limit above.
                item?.setCheck(b)
                activity.modifyNumberText(activity.dataNumber)
            }
        }
        holder?.itemView?.setOnClickListener {
            // Clicking the row repeats the checkbox limits, since a row tap toggles selection
            // without touching the box.
            if (FileUtils.getFileLength(item?.path) > 100*1024*1024 &&
                (activity.title_2 != "文档阅读" &&
                        activity.title_2 != "ZIP压缩" &&
                        activity.title_2 != "解压文件" &&
                        activity.title_2 != "图片压缩" &&
                        activity.title_2 != "视频压缩")
            ) {
                activity.dismissDialog()
                activity.showDecodeHintDialog("您的文件大小已超过100M,<br />请选择其他文件。", null, null)
                return@setOnClickListener
            }
            if (App.isVip == "1" &&
                FileUtils.getFileLength(item?.path) > App.Viplimit * 1024 * 1024 &&
                (activity.title_2 != "文档阅读" &&
                        activity.title_2 != "ZIP压缩" &&
                        activity.title_2 != "解压文件" &&
                        activity.title_2 != "图片压缩" &&
                        activity.title_2 != "视频压缩")
            ) {
                // Unlike the checkbox path, nothing was checked here, so there is nothing to reset
                // before showing the dialog.
                activity.showSizeHintDialog2(FileUtils.getFileLength(item?.path), activity.type)
                return@setOnClickListener

            }


            if (activity.isFileMerge || activity.isPiLiang) {
                if (!item?.isCheck!!) {
                    val dataNumber = activity.dataNumber as Int
                    if (activity.isPiLiang) {
                        if (App.VipPiLiang == 0 && activity.title_2 != "ZIP压缩") {
                            if (dataNumber > 0) {//只能选中一个文件
                                var bean = FileInForBean()
                                for ((index, value) in list.withIndex()) {
                                    if (value!!.isCheck) {
                                        bean = value
                                    }
                                }
                                activity.showPiLiangHintDialog2(
                                    "批量转换",
                                    PiLiangClickListener(
                                        activity,
                                        bean
                                    ), activity.type
                                )
                                return@setOnClickListener
                            }
                        } else if (activity.isPiLiang) {
                            //ZIP压缩中，不允许重名文件同时存在
                            if (activity.cheSelectFileName(item?.name!!)) {
                                if (activity.title_2 == "ZIP压缩") {
                                    MyToastUtils.showToast("你好，暂不支持同名文件多选~")
                                    return@setOnClickListener
                                }
                            }
                            if (dataNumber >= activity.fileNumber) {
                                MyToastUtils.showToast("最多可以选择${activity.fileNumber}份文件!")
                                return@setOnClickListener
                            }
                        }
                    }

                    name.isSelected = true
                    item?.setIsgundong(true)

                }
                // The toggle is applied to the model first. The checkbox is then synced from it,
                // and isPressed is false during that, so the checkbox listener ignores the change.
                item?.setCheck(!item.isCheck)
                check!!.isChecked = item?.isCheck!!
                activity.modifyNumberText(activity.dataNumber)
            } else {
                if (activity.type == "fileread") {
                }
            }
        }
    }
}
