package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.databinding.ActivityPersonalInforBinding
import com.example.yihe.zhuanzhuandashi.event.MyEvent
import com.example.yihe.zhuanzhuandashi.event.PersonalInForEvent
import com.example.yihe.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人信息：头像、昵称、手机号、用户 ID、会员状态；复制 ID、开通会员、绑定手机、退出登录、注销账号
 */
class PersonalInforActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    lateinit var binding: ActivityPersonalInforBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalInforBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        binding.activityPersonalInforBack.setOnClickListener { finish() }
        val isVip = intent.getStringExtra("isVip") == "1"
        binding.activityPersonalInforNameText.text = intent.getStringExtra("name")
        binding.activityPersonalInforId.text = intent.getStringExtra("name")
        binding.activityPersonalInforUidText.text = App.getApp().userId_2
        binding.activityPersonalInforVip.text = Html.fromHtml(intent.getStringExtra("vipTimeText") ?: "")
        binding.activityPersonalInforTag.setImageResource(if (isVip) R.drawable.viplogo_icon else R.drawable.notviplogo_icon)
        binding.activityPersonalInforOpenvip.text = if (isVip) "续费" else "开通会员"
        ImageLoadUtils.loadCircleCropImage(intent.getStringExtra("head"), binding.activityPersonalInforHead, R.drawable.head_icon)
        showPhone(intent.getStringExtra("phone"))
        binding.activityPersonalInforCopy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("uid", App.getApp().userId_2))
            MyToastUtils.showToast("已复制")
        }
        binding.activityPersonalInforOpenvip.setOnClickListener {
            val intent = Intent(this, OpenVipActivity::class.java)
            intent.putExtra("handleType", "my")
            startActivity(intent)
        }
        binding.activityPersonalInforPhone.setOnClickListener { startActivity(Intent(this, BindPhoneActivity::class.java)) }
        binding.activityPersonalInforZhuxiao.setOnClickListener { startActivity(Intent(this, LogOutSuccessActivity::class.java)) }
        binding.activityPersonalInforExit.setOnClickListener {
            mApp.token = ""
            mApp.setUserId("0")
            spUtils.put("token", "")
            spUtils.put("userid", "")
            spUtils.put("isVip", "")
            App.isVip = "0"
            App.name = ""
            App.head = ""
            App.mobile = ""
            App.vipTime = ""
            App.vipTimeText = "您尚不是会员"
            EventBus.getDefault().post(MyEvent("exit", ""))
            finish()
        }
    }

    private fun showPhone(phone: String?) {
        binding.activityPersonalInforPhoneText.text = if (phone.isNullOrEmpty()) "未绑定" else phone
    }

    override fun onResume() {
        super.onResume()
        if (App.mobile.isNotEmpty()) showPhone(App.mobile)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun personalEvent(event: PersonalInForEvent) {
        finish()
    }
}
