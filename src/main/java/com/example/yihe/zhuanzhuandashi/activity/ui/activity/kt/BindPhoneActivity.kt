package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yihe.zhuanzhuandashi.databinding.ActivityBindPhoneBinding
import com.example.yihe.zhuanzhuandashi.event.MyEvent
import com.example.yihe.zhuanzhuandashi.manager.CountDownManager
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * 绑定手机：手机号和验证码，校验和发码与短信登录相同，验证通过后手机号绑到当前登录的账号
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
            ApiManage.getApi().bindMobile(mApp.token, phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { BaseSocketBean().apply { msg = "服务异常!" } }
                .doOnNext {
                    dismissDialog()
                    MyToastUtils.showToast(it.msg)
                    if (it.code == 1) {
                        App.mobile = phone
                        EventBus.getDefault().post(MyEvent("updata", ""))
                        finish()
                    }
                }.subscribe()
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

    override fun onDestroy() {
        super.onDestroy()
        subscribe?.dispose()
    }
}
