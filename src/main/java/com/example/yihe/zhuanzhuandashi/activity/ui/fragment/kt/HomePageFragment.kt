/*
 * Shows the home screen of the main activity: fixed buttons, two four-column menu grids and a
 * banner click handler, each of which starts another activity. onCreateView inflates the layout,
 * and onViewCreated then wires every control through requireView(), so it depends on that view
 * already existing. Most targets receive a "type" extra and a "title" extra, and FileListActivity
 * receives the most of them. Grid cells look up their icon, type and name from FilesImageManager
 * by the cell's title string, so the title lists and the click routing both rely on those exact
 * strings. Banner taps and taps in the first grid also send Umeng analytics events.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.SpeechTranscriberActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.FindVideoActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.SpeechRecognizerKActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.TextToVoiceActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.TextVoiceActivity
import com.example.yihe.zhuanzhuandashi.base.BaseFragment
import com.example.yihe.zhuanzhuandashi.manager.AdUtils
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager
import com.example.yihe.zhuanzhuandashi.utils.ImageLoadUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader
import kotlinx.android.synthetic.main.fragment_home_page.view.*

/**
 * 首页
 * */
class HomePageFragment : BaseFragment(), OnBannerListener {

    // Set in onViewCreated by casting the host activity, so this fragment must be hosted by
    // MainActivity or the cast throws.
    var mActivity: MainActivity? = null
    var startTime: Long=0
    var images: MutableList<String> = ArrayList()
    // Titles of the first grid. Each one must be a name that FilesImageManager.getMenuInfor
    // recognises, because the cell's icon, type and routing all come from that lookup.
    var titleList = mutableListOf(
        "视频提取音频",
        "音频变速",
        "格式转换",
        "音频裁剪",
        "音频降噪",
        "音频拼接",
        "文字转音频",
        "录音转文字"
    )
    var imageList = mutableListOf(
        R.drawable.videotoaudio_image,
        R.drawable.audioedit_image,
        R.drawable.audiogeshi_image,
        R.drawable.audioclip_image,
        R.drawable.audiofenli_image,
        R.drawable.audiomerge_image,
        R.drawable.texttoaudio_image,
        R.drawable.audiototext_image
    )

    // Single-entry list for the second grid, whose cells always open FileListActivity.
    var titleList1 = mutableListOf(
        "修改音量"
    )

    // Handles taps on banner slides 0 to 3 and ignores any other position. Each branch logs a
    // Umeng event whose id and "page" value use the 1-based slide number. For example, position 2
    // gives event "page_banner_3" with page "Banner3".
    override fun OnBannerClick(position: Int) {

        when (position) {
            0 -> {
                var selectedMap = HashMap<String, String>()

                selectedMap["page"] = "Banner" + (position + 1)
                MobclickAgent.onEvent(getActivity(), "page_banner_" + (position + 1), selectedMap)

                // Slides 0 to 2 open FileListActivity with a type and a title. Slide 3 opens
                // OpenVipActivity without extras.
                val intent = Intent(getActivity(), FileListActivity::class.java)
                intent.putExtra("type", "pdfcompress")
                intent.putExtra("title", "PDF压缩")
                startActivity(intent)
            }
            1 -> {
                var selectedMap = HashMap<String, String>()

                selectedMap["page"] = "Banner" + (position + 1)
                MobclickAgent.onEvent(getActivity(), "page_banner_" + (position + 1), selectedMap)

                val intent = Intent(getActivity(), FileListActivity::class.java)
                intent.putExtra("type", "videocompress")
                intent.putExtra("title", "视频压缩")
                startActivity(intent)
            }
            2 -> {
                var selectedMap = HashMap<String, String>()

                selectedMap["page"] = "Banner" + (position + 1)
                MobclickAgent.onEvent(getActivity(), "page_banner_" + (position + 1), selectedMap)

                val intent = Intent(getActivity(), FileListActivity::class.java)
                intent.putExtra("type", "filepack")
                intent.putExtra("title", "ZIP压缩")
                startActivity(intent)
            }
            3 -> {
                var selectedMap = HashMap<String, String>()
                selectedMap["page"] = "Banner" + (position + 1)
                MobclickAgent.onEvent(getActivity(), "page_banner_" + (position + 1),selectedMap)

                startActivity(Intent(getActivity(), OpenVipActivity::class.java))
            }
        }


    }

    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as MainActivity

        // Each fixed button starts one activity. Most of them pass the same two extras, "type" and
        // "title", that the grid cells below also pass.
        requireView().wenjianku.setOnClickListener {

            var intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", "luyin")
            intent.putExtra("title", "录音")
            startActivity(intent)
        }


        requireView().fragment_home_audio_clip.setOnClickListener {

            var intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", "audioclip")
            intent.putExtra("title", "音频剪辑")
            startActivity(intent)
        }

        requireView().fragment_home_audio_format.setOnClickListener {

            var intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", "audioformat")
            intent.putExtra("title", "音频格式转换")
            startActivity(intent)
        }

        requireView().fragment_home_audio_merge.setOnClickListener {

            var intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", "audiomerge")
            intent.putExtra("title", "音频合并")
            startActivity(intent)
        }

        requireView().fragment_home_audio_division.setOnClickListener {

            var intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", "audiodivision")
            intent.putExtra("title", "音频分割")
            startActivity(intent)
        }

        requireView().fragment_home_video_to_voice.setOnClickListener {

            // This is the only fixed button that targets FindVideoActivity. Like the matching grid
            // cell, it adds an "end" extra taken from FilesImageManager.video.
            var intent = Intent(activity, FindVideoActivity::class.java)
            intent.putExtra("type", "videotomp3")
            intent.putExtra("end", FilesImageManager.video)
            intent.putExtra("title", "视频提取音频")
            startActivity(intent)
        }

        requireView().fragment_home_video_to_text.setOnClickListener {
        }

        requireView().fragment_home_text_to_voice.setOnClickListener {

            var intent = Intent(activity, TextToVoiceActivity::class.java)
            intent.putExtra("type", "texttovoice")
            intent.putExtra("title", "文字转语音")
            startActivity(intent)
        }

        // This button uses the same type and title as the one above, but it targets
        // TextVoiceActivity instead of TextToVoiceActivity.
        requireView().fragment_home_text_to_voice2.setOnClickListener {

            var intent = Intent(activity, TextVoiceActivity::class.java)
            intent.putExtra("type", "texttovoice")
            intent.putExtra("title", "文字转语音")
            startActivity(intent)
        }

        requireView().fragment_home_audio_speed.setOnClickListener {

            var intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", "audiospeed")
            intent.putExtra("title", "音频调速")
            startActivity(intent)
        }

        requireView().fragment_home_audio_volume.setOnClickListener {

            var intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", "audiovolume")
            intent.putExtra("title", "修改音量")
            startActivity(intent)
        }

        requireView().fragment_home_recording_to_text.setOnClickListener {

            // Passes no extras. The grid's "录音转文字" cell opens SpeechRecognizerKActivity instead.
            startActivity(Intent(activity, SpeechTranscriberActivity::class.java))
        }

        requireView().fragment_home_audio_jiangzao.setOnClickListener {

            var intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra("type", "audioreduce")
            intent.putExtra("title", "音频降噪")
            startActivity(intent)
        }

        requireView().fragment_home_audio_recording.setOnClickListener {
        }

        // Four-column grids that do not scroll on their own
        var layoutManger = object : GridLayoutManager(activity, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // A second manager instance is needed because a RecyclerView LayoutManager can be attached
        // to only one RecyclerView at a time.
        var layoutManger1 = object : GridLayoutManager(activity, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        requireView().fragment_home_page_rv.layoutManager = layoutManger

        requireView().fragment_home_page_rv1.layoutManager = layoutManger1

        // The swap must happen before the adapter below is built, because the adapter keeps the
        // list given to its constructor; reassigning titleList later would not change the cells
        // shown. The Huawei list drops "音频拼接", so its 7 entries fill the four-column grid as rows
        // of 4 and 3.
        if (AdUtils.isHuaWeiChannel()) {
            titleList = mutableListOf(
                "视频提取音频",
                "音频变速",
                "格式转换",
                "音频裁剪",
                "音频降噪",
                "文字转音频",
                "录音转文字"
            )
        }


        // The adapter binds each title to the shared item_meun_list cell layout and attaches that
        // cell's click routing.
        requireView().fragment_home_page_rv.adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_meun_list, titleList) {
            override fun convert(holder: BaseViewHolder?, item: String?) {
                val image: ImageView?=holder?.getView(R.id.item_meun_list_image)
                val text:TextView?=holder?.getView(R.id.item_meun_list_text)
                val remen:ImageView?=holder?.getView(R.id.item_meun_list_remen)

                text?.setText(item)

                // Sets the badge view's visibility on every bind, including GONE for ordinary
                // titles. This matters because recycled holders would otherwise keep a badge left
                // over from an earlier item.
                if (item=="视频提取音频"){
                    remen?.visibility=View.VISIBLE

                }else if (item=="音频编辑"){
                    remen?.visibility=View.VISIBLE
                    ImageLoadUtils.loadImage(
                        R.drawable.new_icon, remen, R.drawable.new_icon)
                }else{
                    remen?.visibility=View.GONE
                }

                // Resolves the cell's drawable, type and name from the title string. Both the icon
                // and the click target below come from this one result.
                val bean = FilesImageManager.getInstance().getMenuInfor(activity, item)

                image?.setImageDrawable(bean?.drawable)

                holder?.itemView?.setOnClickListener {

                    // Logs event "shouye_gongneng", with key "gongneng" set to the cell's name,
                    // before any navigation.
                    val selectedMap = HashMap<String, String>()
                    selectedMap["gongneng"] = bean.name
                    MobclickAgent.onEvent(activity, "shouye_gongneng",selectedMap)

                    // Routing compares bean.name rather than item. Three names get dedicated
                    // screens, and every other name falls through to FileListActivity.
                    if (bean.name == "视频提取音频") {
                        var intent = Intent(activity, FindVideoActivity::class.java)
                        intent.putExtra("type", bean.type)
                        // Matches the fixed video button: FindVideoActivity receives the "end"
                        // extra alongside type and title.
                        intent.putExtra("end", FilesImageManager.video)
                        intent.putExtra("title", bean.name)
                        startActivity(intent)

                    } else if (bean.name=="文字转音频") {

                        // Passes fixed type and title strings instead of the bean's values, so
                        // this intent matches the fixed text-to-voice button.
                        var intent = Intent(activity, TextToVoiceActivity::class.java)
                        intent.putExtra("type", "texttovoice")
                        intent.putExtra("title", "文字转语音")
                        startActivity(intent)
                    } else if (bean.name=="录音转文字") {

                        startActivity(Intent(activity,SpeechRecognizerKActivity::class.java))
                    } else {

                        // The fallback passes the bean's own type and name, so adding a title here
                        // only needs getMenuInfor to recognise it.
                        var intent = Intent(activity, FileListActivity::class.java)
                        intent.putExtra("type", bean.type)
                        intent.putExtra("title", bean.name)
                        startActivity(intent)
                    }
                }


            }
        }

        requireView().fragment_home_page_rv1.adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_meun_list, titleList1) {
            override fun convert(holder: BaseViewHolder?, item: String?) {
                val image: ImageView?=holder?.getView(R.id.item_meun_list_image)
                val text:TextView?=holder?.getView(R.id.item_meun_list_text)
                val remen:ImageView?=holder?.getView(R.id.item_meun_list_remen)

                // The second grid never shows the badge, so it hides it unconditionally on each
                // bind.
                remen?.visibility=View.GONE

                text?.setText(item)

                // Same lookup as the first grid. The click handler below opens FileListActivity
                // with no special cases.
                val bean = FilesImageManager.getInstance().getMenuInfor(activity, item)

                image?.setImageDrawable(bean?.drawable)

                holder?.itemView?.setOnClickListener {

                    var intent = Intent(activity, FileListActivity::class.java)
                    intent.putExtra("type", bean.type)
                    intent.putExtra("title", bean.name)
                    startActivity(intent)
                }


            }
        }

    }

    // Banner image loader. createImageView supplies the view each slide uses, and displayImage
    // then loads the slide's path into it.
    private inner class GlideImageLoader : ImageLoader() {

        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {

            // Loads the path with R.drawable.weizhi as the placeholder and 7 as the corner
            // argument. The !! throws a NullPointerException if the banner passes a null view.
            ImageLoadUtils.loadRoundedCornersImage(
                path,
                imageView!!,
                R.drawable.weizhi, 7
            )

        }

        override fun createImageView(context: Context?): ImageView {
            var imageView: RoundedImageView = RoundedImageView(context, null)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            // Converts 7dp to pixels for the current screen density. For example, at a density of
            // 3.0 this gives a 21px radius.
            imageView.cornerRadius = ConvertUtils.dp2px(7F).toFloat()
            return imageView
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

}
