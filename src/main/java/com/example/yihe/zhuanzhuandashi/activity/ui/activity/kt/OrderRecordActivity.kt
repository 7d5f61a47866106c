package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.OrderListBean
import com.example.yihe.zhuanzhuandashi.databinding.ActivityOrderRecordBinding
import com.example.yihe.zhuanzhuandashi.event.OrderRecordEvent
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yihe.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat

/**
 * 订单记录：账号的会员状态和它的购买订单
 */
class OrderRecordActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    lateinit var binding: ActivityOrderRecordBinding
    var adapter: BaseQuickAdapter<OrderListBean.Data, BaseViewHolder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        binding.activityOrderRecordBack.setOnClickListener { finish() }
        binding.activityOrderRecordId.text = intent.getStringExtra("name")
        binding.activityOrderRecordVip.text = Html.fromHtml(intent.getStringExtra("vipTimeText") ?: "")
        binding.activityOrderRecordOpenTxt.text = if (intent.getStringExtra("isVip") == "1") "续费会员" else "开通会员"
        ImageLoadUtils.loadCircleCropImage(intent.getStringExtra("head"), binding.activityOrderRecordHead, R.drawable.head_icon)
        val openVip = View.OnClickListener {
            val intent = Intent(this, OpenVipActivity::class.java)
            intent.putExtra("handleType", "order")
            startActivity(intent)
        }
        binding.activityOrderRecordOpen.setOnClickListener(openVip)
        binding.activityOrderRecordOpenvip.setOnClickListener(openVip)
        binding.activityOrderRecordRv.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<OrderListBean.Data, BaseViewHolder>(R.layout.item_files_list3, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: OrderListBean.Data) {
                helper.setText(R.id.item_files_list3_name, item.name)
                helper.setText(R.id.item_files_list3_size, "¥${item.money}")
                helper.setText(R.id.item_files_list3_laizi, "${if (item.pay_type == "wechat") "微信" else "支付宝"} · ${if (item.status == "1") "已支付" else "未支付"}")
                helper.setText(R.id.item_files_list3_time, TimeUtils.millis2String(item.createtime * 1000, SimpleDateFormat("yyyy-MM-dd HH:mm")))
            }
        }
        binding.activityOrderRecordRv.adapter = adapter
        getOrders()
    }

    fun getOrders() {
        showDialog()
        ApiManage.getApi().getOrderList(mApp.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { OrderListBean() }
            .doOnNext {
                dismissDialog()
                if (it.code == 1) {
                    val list = it.data ?: listOf()
                    adapter?.setNewData(list.toMutableList())
                    binding.activityOrderRecordNumber.text = "共${list.size}笔订单"
                    binding.activityOrderRecordList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    binding.activityOrderRecordNull.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    MyToastUtils.showToast(it.msg ?: "服务异常!")
                }
            }
            .subscribe()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderEvent(event: OrderRecordEvent) {
        if (event.type == "pay") getOrders()
    }
}
