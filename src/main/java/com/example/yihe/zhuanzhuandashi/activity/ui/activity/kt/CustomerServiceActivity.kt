package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.databinding.ActivityIssueBinding
import com.example.yihe.zhuanzhuandashi.databinding.DialogWeixinBinding
import com.example.yihe.zhuanzhuandashi.databinding.FragmentIssueListBinding

/**
 * 客服中心：常见问题分页签，点问题看解答，最后一页是联系客服
 */
class CustomerServiceActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = com.example.yihe.zhuanzhuandashi.utils.MyUtils.getStatusBarHeight(this)
        binding.activityIssueBack.setOnClickListener { finish() }
        binding.activityIssueViewpage.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = PAGES.size
            override fun getItem(position: Int): Fragment = IssueListFragment.newInstance(position)
            override fun getPageTitle(position: Int) = PAGES[position].first
        }
        binding.activityIssueTabLayout.setupWithViewPager(binding.activityIssueViewpage)
    }

    /** 联系客服的弹窗 */
    fun showWeixinDialog() {
        val dialogBinding = DialogWeixinBinding.inflate(layoutInflater)
        dialogBinding.dialogWeixinImage.setImageResource(R.mipmap.logo11)
        val dialog = AlertDialog.Builder(this).setTitle("联系客服").setMessage("工作日 9:00-18:00，在应用内反馈或添加客服微信")
            .setView(dialogBinding.root).create()
        dialogBinding.dialogWeixinCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object {
        /** 页签标题和它的问题、解答 */
        val PAGES = listOf(
            "使用问题" to listOf(
                "转换后的文件在哪里？" to "在“文件”页签里，也保存在手机存储的应用目录中。",
                "为什么找不到我的音频？" to "请允许应用访问存储；微信、QQ 收到的文件在对应的页签里。"
            ),
            "会员问题" to listOf(
                "开通会员有什么用？" to "会员可以处理更大的文件并使用批量转换。",
                "支付后会员没有生效？" to "请在“我的”页面下拉刷新，或重新登录。"
            ),
            "联系客服" to listOf("联系客服" to "")
        )
    }

    class IssueListFragment : Fragment() {
        companion object {
            fun newInstance(page: Int) = IssueListFragment().apply { arguments = Bundle().apply { putInt("page", page) } }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentIssueListBinding.inflate(inflater, container, false)
            val items = PAGES[requireArguments().getInt("page")].second
            binding.fragmentIssueListRv.layoutManager = LinearLayoutManager(context)
            binding.fragmentIssueListRv.adapter = object : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_feedback_list, items) {
                override fun convert(helper: BaseViewHolder, item: Pair<String, String>) {
                    helper.setText(R.id.item_feed_back_title, item.first)
                    val answer = helper.getView<TextView>(R.id.item_feed_back_answer)
                    answer.text = item.second
                    answer.visibility = View.GONE
                    helper.itemView.setOnClickListener {
                        if (item.second.isEmpty()) (activity as CustomerServiceActivity).showWeixinDialog()
                        else answer.visibility = if (answer.visibility == View.GONE) View.VISIBLE else View.GONE
                    }
                }
            }
            return binding.root
        }
    }
}
