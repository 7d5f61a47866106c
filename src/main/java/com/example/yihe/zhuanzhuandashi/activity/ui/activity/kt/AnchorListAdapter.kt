/*
 * Binds each AnchorListBean row to show its Chinese name, and lets its use button switch the
 * owning TextToVoiceActivity to that anchor's English name. The click stops any playback, sets
 * font_name, then calls showDialog and init(2) before dismissing anchorDialog.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.Button
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.bean.AnchorListBean

class AnchorListAdapter(list: MutableList<AnchorListBean>, val activity: TextToVoiceActivity) :
    BaseQuickAdapter<AnchorListBean, BaseViewHolder>(R.layout.item_anchor_list, list) {
    override fun convert(helper: BaseViewHolder?, item: AnchorListBean) {
        val nameFont: TextView? = helper?.getView(R.id.item_anchor_list_name)
        val useFont: Button? = helper?.getView(R.id.item_anchor_list_use)

        nameFont?.text = item.nameChinese

        // The running task is cancelled and the player stopped before font_name changes, so the
        // old audio does not keep playing under the new selection.
        useFont?.setOnClickListener {
            if (activity.mediaPlayer.isPlaying) {
                //停止语音合成器的一次发声任务，TTS音频通道中其他的任务不会被停止
                activity.nui_tts_instance.cancelTts("")
                activity.mediaPlayer.stop()
            }

            activity.font_name = item.nameEnglish
            activity.showDialog()
            activity.init(2)
            activity.anchorDialog?.dismiss()
        }
    }

}
