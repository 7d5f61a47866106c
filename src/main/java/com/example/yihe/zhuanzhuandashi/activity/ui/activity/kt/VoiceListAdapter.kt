/*
 * Renders each VoiceSelectBean with its image, name and description, plus a select label that
 * reads 使用中 when the voice is checked and 使用 otherwise. Tapping the label or the whole row of an
 * unchecked voice runs the same steps: mark only that position in activity.voiceList, switch the
 * activity from its list panel back to its normal panel showing the chosen voice, stop playback,
 * set font_name, call showDialog and init(2), then refresh. Selection is written to
 * activity.voiceList, not to the list passed in, so the highlight only follows if both hold the
 * same beans.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.bean.VoiceSelectBean
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils

class VoiceListAdapter(list: MutableList<VoiceSelectBean>, val activity: TextToVoiceActivity) :
    BaseQuickAdapter<VoiceSelectBean, BaseViewHolder>(R.layout.item_voice_list, list) {
    override fun convert(helper: BaseViewHolder?, item: VoiceSelectBean?) {
        val selectFont: TextView? = helper?.getView(R.id.item_voice_list_select)
        val head: ImageView? = helper?.getView(R.id.item_voice_list_pic)
        val name: TextView? = helper?.getView(R.id.item_voice_list_name)
        val type: TextView? = helper?.getView(R.id.item_voice_list_type)


        head?.setImageResource(item?.image!!)
        name?.text = item?.name
        type!!.text = item?.str

        MyLogUtils.testLog("hhhhhh:" + item?.isCheck.toString())
        // Colour, background and text are set in both branches, so a recycled view never keeps the
        // previous row's state.
        if (item?.isCheck!!) {
            selectFont?.setTextColor(Color.parseColor("#ffffff"))
            selectFont?.setBackgroundResource(R.drawable.btn_f06448_ff5680_bg_22)
            selectFont?.text = "使用中"
        } else {
            selectFont?.setTextColor(Color.parseColor("#FD5879"))
            selectFont?.setBackgroundResource(R.drawable.btn_fd5879_bk_22)
            selectFont?.text = "使用"
        }

        // The label listener and the row listener run identical code, so any change to one click
        // path has to be copied to the other.
        selectFont?.setOnClickListener {

            // A tap on the voice already in use is ignored.
            if (!item?.isCheck!!) {
                //修改仍字体状态
                for (i in 0 until activity.voiceList.size) {
                    if (i == helper?.layoutPosition) {
                        activity.voiceList[i].isCheck = true
                    } else {
                        activity.voiceList[i].isCheck = false
                    }
                }
                // The list panel is hidden and the normal panel is shown, then its picture, name
                // and description are filled from the tapped item.
                activity.findViewById<LinearLayout>(R.id.activity_text_to_voice_normal_layout).visibility =
                    View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.activity_text_to_voice_rv_layout).visibility =
                    View.GONE

                val headView: ImageView = activity.findViewById(R.id.activity_text_to_voice_pic)
                headView.setImageResource(item?.image!!)
                val nameView: TextView? = activity.findViewById(R.id.activity_text_to_voice_name)
                nameView?.text = item?.name
                val typeView: TextView? = activity.findViewById(R.id.activity_text_to_voice_type)
                typeView?.text = item?.str

                // Playback is stopped before font_name changes, so the previous voice does not
                // keep sounding.
                if (activity.mediaPlayer.isPlaying) {
                    //停止语音合成器的一次发声任务，TTS音频通道中其他的任务不会被停止
                    activity.nui_tts_instance.cancelTts("")
                    activity.mediaPlayer.stop()
                }
                activity.font_name = item?.englishName!!
                activity.showDialog()
                activity.init(2)

                val rv: RecyclerView? = activity.findViewById(R.id.activity_text_to_voice_rv)
                // Redrawing during a layout pass would throw, so in that case the refresh is
                // posted until the pass finishes.
                if (rv?.isComputingLayout!!) {
                    rv?.post { notifyDataSetChanged() }
                } else {
                    notifyDataSetChanged()
                }
            }
        }
        // Same selection steps as the label listener, so the whole row also selects the voice.
        helper?.itemView?.setOnClickListener {
            if (!item?.isCheck!!) {
                //修改仍字体状态
                for (i in 0 until activity.voiceList.size) {
                    if (i == helper?.layoutPosition) {
                        activity.voiceList[i].isCheck = true
                    } else {
                        activity.voiceList[i].isCheck = false
                    }
                }
                activity.findViewById<LinearLayout>(R.id.activity_text_to_voice_normal_layout).visibility =
                    View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.activity_text_to_voice_rv_layout).visibility =
                    View.GONE

                val headView: ImageView = activity.findViewById(R.id.activity_text_to_voice_pic)
                headView.setImageResource(item?.image!!)
                val nameView: TextView? = activity.findViewById(R.id.activity_text_to_voice_name)
                nameView?.text = item?.name
                val typeView: TextView? = activity.findViewById(R.id.activity_text_to_voice_type)
                typeView?.text = item?.str

                if (activity.mediaPlayer.isPlaying) {
                    //停止语音合成器的一次发声任务，TTS音频通道中其他的任务不会被停止
                    activity.nui_tts_instance.cancelTts("")
                    activity.mediaPlayer.stop()
                }
                activity.font_name = item?.englishName!!
                activity.showDialog()
                activity.init(2)

                val rv: RecyclerView? = activity.findViewById(R.id.activity_text_to_voice_rv)
                if (rv?.isComputingLayout!!) {
                    rv?.post { notifyDataSetChanged() }
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }
}
