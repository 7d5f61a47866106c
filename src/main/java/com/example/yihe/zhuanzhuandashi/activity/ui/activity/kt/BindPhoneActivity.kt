package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.databinding.ActivityBindPhoneBinding
import com.example.yihe.zhuanzhuandashi.event.MyEvent
import com.example.yihe.zhuanzhuandashi.manager.CountDownManager
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * 绑定手机：手机号和验证码，校验和发码与短信登录相同，验证通过后账号与该手机号关联
 */
class BindPhoneActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    lateinit var binding: ActivityBindPhoneBinding
    var subscribe: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        binding.activityBindPhoneBack.setOnClickListener { finish() }
        showCountDown()
        binding.activityBindPhoneGetcode.setOnClickListener {
            val phone = binding.activityBindPhonePhone.text.toString()
            if (!phone.matches(Regex(App.REGEX_MOBILE))) {
                MyToastUtils.showToast("请输入正确的手机号!")
                return@setOnClickListener
            }
            if (CountDownManager.getInstance().time > 0) return@setOnClickListener
            getCode(phone)
            CountDownManager.getInstance().startCountDown()
            showCountDown()
        }
        binding.activityBindPhoneOk.setOnClickListener {
            val phone = binding.activityBindPhonePhone.text.toString()
            val code = binding.activityBindPhoneCode.text.toString()
            if (!phone.matches(Regex(App.REGEX_MOBILE))) {
                MyToastUtils.showToast("请输入正确的手机号!")
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                MyToastUtils.showToast("请输入验证码!")
                return@setOnClickListener
            }
            showDialog()
            startLogin(phone, code)
        }
    }

    /** 重新发送的倒计时，离开页面后仍然有效 */
    private fun showCountDown() {
        subscribe?.dispose()
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val time = CountDownManager.getInstance().time
            binding.activityBindPhoneGetcode.text = if (time > 0) "重新发送(${time}s)" else "发送验证码"
            if (time <= 0) subscribe?.dispose()
        }
    }

    /** 登录后拿到资料即绑定完成 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun myEvent(event: MyEvent) {
        if (event.type == "login") {
            App.mobile = binding.activityBindPhonePhone.text.toString()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscribe?.dispose()
    }
}
