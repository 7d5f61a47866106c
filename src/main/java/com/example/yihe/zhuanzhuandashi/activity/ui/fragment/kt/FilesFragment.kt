/*
 * Lists the regular files directly in App.APP_DOWN_PATH, newest first, filtered by the search box;
 * a row opens VideoYuLanActivity and select-all sends the whole list to FilesOperateActivity as
 * JSON. loadFiles rebuilds allList from disk and calls showList, which derives the shown rows from
 * allList and the search text. Reloads happen on resume while visible, when the tab is shown
 * again, and on each FilesEvent.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.FilesOperateActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.VideoYuLanActivity
import com.example.yihe.zhuanzhuandashi.base.BaseFragment
import com.example.yihe.zhuanzhuandashi.bean.FilesListBean
import com.example.yihe.zhuanzhuandashi.databinding.FragmentFilesBinding
import com.example.yihe.zhuanzhuandashi.event.FilesEvent
import com.example.yihe.zhuanzhuandashi.manager.FilesImageManager
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.SimpleDateFormat

/**
 * 文件页签：本应用生成的文件（App.APP_DOWN_PATH），可搜索，点开预览，批量删除
 */
class FilesFragment : BaseFragment() {
    /**
     * Non-null only from onCreateView to onDestroyView, so callers that may run later check it
     * first.
     */
    private var binding: FragmentFilesBinding? = null
    /**
     * Unfiltered rows from the last loadFiles; searching never shrinks it, so select-all sends
     * every file.
     */
    var allList = mutableListOf<FilesListBean>()
    var adapter: BaseQuickAdapter<FilesListBean, BaseViewHolder>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFilesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        val b = binding!!
        b.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(requireContext())
        b.fragmentFilesTitleLayout.text = "我的文件"
        // Assumes the host activity is MainActivity; any other host fails this cast.
        b.fragmentFilesLogin.setOnClickListener { (activity as MainActivity).showloginDialog1() }
        b.fragmentFilesRv1.layoutManager = LinearLayoutManager(activity)
        adapter = object : BaseQuickAdapter<FilesListBean, BaseViewHolder>(R.layout.item_files_list3, ArrayList()) {
            override fun convert(holder: BaseViewHolder, bean: FilesListBean) {
                holder.setText(R.id.item_files_list3_name, bean.new_file_name)
                // createtime holds seconds, so it is scaled back to milliseconds; for example 1500
                // becomes 1500000.
                holder.setText(R.id.item_files_list3_time, TimeUtils.millis2String(bean.createtime * 1000, SimpleDateFormat("yyyy/MM/dd HH:mm")))
                holder.setText(R.id.item_files_list3_size, MyUtils.FormetFileSize(bean.new_file_size))
                holder.getView<ImageView>(R.id.item_files_list3_image).setImageDrawable(
                    FilesImageManager.getInstance().getFileImage(activity, MyUtils.getFileType(bean.new_file_name), 1))
                holder.getView<LinearLayout>(R.id.item_files_list3_layout).setOnClickListener {
                    // Plain concatenation with no separator, so APP_DOWN_PATH must end with one
                    // for this to name the file.
                    val path = App.APP_DOWN_PATH + bean.new_file_name
                    val intent = Intent(activity, VideoYuLanActivity::class.java)
                    intent.putExtra("path", path)
                    // Video only when the lower-cased extension is in FilesImageManager.video;
                    // every other file, whatever its kind, opens as audio.
                    intent.putExtra("type", if (FilesImageManager.video.contains(MyUtils.getFileType(path).lowercase())) "video" else "audio")
                    startActivity(intent)
                }
            }
        }
        b.fragmentFilesRv1.adapter = adapter
        b.fragmentFilesEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showList()
            }
        })
        b.fragmentFilesSelectAll.setOnClickListener {
            // Checks the full list, not the filtered rows, so a search with no hits still opens
            // the operate screen.
            if (allList.isEmpty()) {
                MyToastUtils.showToast("没有可选文件!")
            } else {
                val intent = Intent(activity, FilesOperateActivity::class.java)
                intent.putExtra("data", Gson().toJson(allList))
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
        loadFiles()
    }

    /** 重新读取输出目录，新的在前 */
    fun loadFiles() {
        // listFiles gives null when the directory is missing or unreadable, which becomes an empty
        // list; subfolders are skipped and the newest modification time sorts first.
        val files = File(App.APP_DOWN_PATH).listFiles { f -> f.isFile }?.sortedByDescending { it.lastModified() } ?: listOf()
        allList = files.mapIndexed { i, f ->
            FilesListBean().apply {
                // id is the index in this sorted order, so it shifts whenever a newer file
                // appears.
                id = "$i"
                new_file_name = f.name
                new_file_size = f.length()
                // Integer division drops the milliseconds: 1234567 ms is stored as 1234.
                createtime = f.lastModified() / 1000
            }
        }.toMutableList()
        // The login button shows only while the app token is empty.
        binding?.fragmentFilesLogin?.visibility = if (mApp.token.isEmpty()) View.VISIBLE else View.GONE
        showList()
    }

    /** 按搜索框过滤 */
    fun showList() {
        val b = binding ?: return
        val key = b.fragmentFilesEdit.text.toString().trim()
        // The key is trimmed and matched as a case-insensitive substring, so "MP3" matches
        // "song.mp3"; an empty key keeps every row.
        val list = allList.filter { key.isEmpty() || it.new_file_name.contains(key, true) }.toMutableList()
        adapter?.setNewData(list)
        b.fragmentFilesNofileLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        b.fragmentFilesListLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadFiles()
    }

    override fun onResume() {
        super.onResume()
        // Skips hidden tabs; onHiddenChanged reloads them when they are shown.
        if (!isHidden) loadFiles()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun filesEvent(event: FilesEvent) {
        loadFiles()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated; EventBus rejects a second register of the same
        // subscriber, so the next view creation needs this.
        EventBus.getDefault().unregister(this)
        binding = null
    }
}
