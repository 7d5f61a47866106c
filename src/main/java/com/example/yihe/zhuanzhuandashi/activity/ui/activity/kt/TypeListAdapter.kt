/*
 * Shows each TitleSelectBean as a title chip that is highlighted while isCheck is true. Tapping an
 * unchecked chip makes it the only checked entry in list, copies its title into the activity's
 * yusu, and redraws the list. The typeList RecyclerView is read only to decide whether that redraw
 * must be posted.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.graphics.Color
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.bean.TitleSelectBean

class TypeListAdapter(
    val list: MutableList<TitleSelectBean>,
    val activity: TextToVoiceActivity,
    val typeList: RecyclerView?
) : BaseQuickAdapter<TitleSelectBean, BaseViewHolder>(R.layout.item_video_type_list1, list) {
    override fun convert(helper: BaseViewHolder?, item: TitleSelectBean?) {
        val titleFont: TextView? = helper?.getView(R.id.item_video_type_list1_text)
        titleFont!!.text = item?.title
        // Both branches set the background and the text colour, because a recycled view still
        // carries the previous row's styling.
        if (item?.isCheck!!) {
            titleFont.background =
                ActivityCompat.getDrawable(activity, R.drawable.btn_f06448_ff5680_bg_4)
            titleFont.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            titleFont.background =
                ActivityCompat.getDrawable(activity, R.drawable.btn_f7f2f2_bg_4)
            titleFont.setTextColor(Color.parseColor("#333333"))
        }

        helper?.itemView?.setOnClickListener {
            // Tapping the chip that is already checked does nothing, so yusu keeps its value.
            if (!item?.isCheck!!) {
                for (i in 0 until list.size) {
                    if (i == helper?.layoutPosition) {
                        list[i].isCheck = true
                    } else {
                        list[i].isCheck = false
                    }
                }
                activity.yusu = item?.title!!
                // RecyclerView throws if notifyDataSetChanged is called during a layout pass, so
                // in that case the call is posted to run after the pass ends.
                if (typeList?.isComputingLayout!!) {
                    typeList?.post { notifyDataSetChanged() }
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }
}
