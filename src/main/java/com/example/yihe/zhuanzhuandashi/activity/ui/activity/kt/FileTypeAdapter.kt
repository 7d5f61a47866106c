/*
 * Draws the file-type filter chips and makes a tap on an unselected chip switch the activity's
 * filter. A tap clears showList and the select-all state, checks only the tapped entry in
 * typeBeanList, and sets endStr from typeCodeList at that position. It then re-sorts and shows the
 * file list chosen by selectMuLu, refreshes the counts on the three source buttons and redraws the
 * chips.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.bean.TitleSelectBean

class FileTypeAdapter(private val activity: FileListActivity,list: MutableList<TitleSelectBean>) : BaseQuickAdapter<TitleSelectBean, BaseViewHolder>(R.layout.item_file_type_list, list) {
    override fun convert(holder: BaseViewHolder?, bean: TitleSelectBean?) {
        val itemFileTypeText = holder?.getView<TextView>(R.id.item_file_type_text)!!
        itemFileTypeText.text = bean?.title
        // The background follows isCheck, so redrawing after the checks change moves the highlight
        // to the tapped chip.
        if (bean?.isCheck!!){
            itemFileTypeText.background = ActivityCompat.getDrawable(activity,R.drawable.btn_ff305c_bk_5)
        }else{
            itemFileTypeText.background = ActivityCompat.getDrawable(activity,R.drawable.btn_eee_bk_5)
        }
        holder?.itemView?.setOnClickListener {
            // A tap on the chip that is already selected returns at once, leaving the list and
            // counts as they are.
            if (bean?.isCheck!!){
                return@setOnClickListener
            }
            activity.showList = ArrayList()
            activity.findViewById<CheckBox>(R.id.activity_file_list_all_select).isChecked = false
            activity.findViewById<TextView>(R.id.activity_file_list_all_text).text = "全选"
            // Matching on position leaves exactly one checked entry, which relies on typeBeanList
            // lining up index for index with the adapter rows.
            activity.typeBeanList.forEachIndexed { index, titleSelectBean ->
                titleSelectBean.isCheck = holder?.layoutPosition == index
            }
            // typeCodeList is read at the same position, so it needs an entry for every chip.
            activity.endStr = activity.typeCodeList[holder?.layoutPosition!!]
            // selectMuLu values 1, 2 and 3 pick allFileList, wxFileList and qqFileList; any other
            // value leaves the shown list unchanged.
            if (activity.selectMuLu == 1){
                activity.upDataList(activity.sort(activity.allFileList))
            }else if (activity.selectMuLu == 2){
                activity.upDataList(activity.sort(activity.wxFileList))
            }else if (activity.selectMuLu == 3){
                activity.upDataList(activity.sort(activity.qqFileList))
            }
            activity.findViewById<RadioButton>(R.id.activity_file_list_weixin).text = "微信(" + activity.getFileNumber(activity.wxFileList) + ")"
            activity.findViewById<RadioButton>(R.id.activity_file_list_qq).text = "QQ(" + activity.getFileNumber(activity.qqFileList) + ")"
            activity.findViewById<RadioButton>(R.id.activity_file_list_all).text = "全部音频(" + activity.getFileNumber(activity.allFileList) + ")"
            val adapter = this@FileTypeAdapter
            // While the list is still laying out, the refresh is deferred
            if (activity.findViewById<RecyclerView>(R.id.activity_file_list_type_rv)?.isComputingLayout!!){
                // Posting runs the refresh after the current layout pass, because RecyclerView
                // rejects data change notifications made while it computes layout.
                activity.findViewById<RecyclerView>(R.id.activity_file_list_type_rv)?.post(AdapterRefresher(adapter))
            }else{
                adapter.notifyDataSetChanged()
            }
        }
    }
}
