package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.databinding.ActivityCheHuiBinding
import com.example.yihe.zhuanzhuandashi.utils.MyUtils

/**
 * 撤回隐私政策的同意：清掉同意标记和登录，退出应用，下次启动重新询问
 */
class CheHuiActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCheHuiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        binding.activityChehuiBack.setOnClickListener { finish() }
        binding.activityChehuiText1.text = "撤回同意后，${getString(com.example.yihe.zhuanzhuandashi.R.string.title_name)}将不再收集您的信息，并退出当前账号。"
        binding.activityChehuiText2.text = "应用会关闭，再次打开时需要重新同意隐私政策才能使用。"
        binding.activityChehuiOk.setOnClickListener {
            spUtils.put("isXieYi", false)
            spUtils.put("token", "")
            spUtils.put("userid", "")
            spUtils.put("isVip", "")
            mApp.token = ""
            mApp.setUserId("0")
            App.isVip = "0"
            closeApp()
        }
    }
}
