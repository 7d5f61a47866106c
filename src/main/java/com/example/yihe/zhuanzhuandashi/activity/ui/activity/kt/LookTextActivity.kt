/*
 * Shows agreement text chosen by the "name" extra, which also becomes the title. Three titles load
 * long string resources and swap a fixed product name in them for R.string.title_name. Three other
 * keywords instead open WebViewActivity with a name, a url and isLoginXieYi set to true, then
 * close this screen.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.utils.MyUtils

class LookTextActivity:BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_look_text)
        var context=this
        findViewById<View>(R.id.layout_status_height).getLayoutParams().height = MyUtils.getStatusBarHeight(context)
        findViewById<ImageView>(R.id.acitvity_look_text_back).setOnClickListener {
            finish()
        }

        // The template turns a missing extra into the literal text "null", which matches no branch
        // and leaves the content empty.
        var s="${intent.getStringExtra("name")}"
        findViewById<TextView>(R.id.acitvity_look_text_title).text=s
        var name=getString(R.string.title_name)
        // Checks run in order and the first contained keyword wins, so a title holding two
        // keywords uses the earlier branch.
        if(s.contains("用户协议")){
            findViewById<TextView>(R.id.acitvity_look_text_content).text=getString(R.string.xieyi).replace("音频剪辑大师",name)
        }else if(s.contains("隐私政策")){
            findViewById<TextView>(R.id.acitvity_look_text_content).text=getString(R.string.zhengce).replace("音频剪辑大师",name)
        }else if(s.contains("联通")){
            // finish() after startActivity removes this screen, so back from the web page returns
            // to the screen that opened this one.
            var intent=Intent()
            intent.putExtra("name","《联通统一认证服务条款》")
            intent.putExtra("url","https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true")
            intent.putExtra("isLoginXieYi",true)
            intent.setClass(context,WebViewActivity::class.java)
            startActivity(intent)
            finish()
        }else if(s.contains("移动")){
            var intent=Intent()
            intent.putExtra("name","《中国移动认证服务协议》")
            intent.putExtra("url","https://wap.cmpassport.com/resources/html/contract1.html")
            intent.putExtra("isLoginXieYi",true)
            intent.setClass(context,WebViewActivity::class.java)
            startActivity(intent)
            finish()
        }else if(s.contains("天翼")){
            var intent=Intent()
            intent.putExtra("name","《天翼账号服务协议》")
            intent.putExtra("url","http://id.189.cn/html/agreement_538.html")
            intent.putExtra("isLoginXieYi",true)
            intent.setClass(context,WebViewActivity::class.java)
            startActivity(intent)
            finish()
        }else if(s.contains("注销协议")){
            findViewById<TextView>(R.id.acitvity_look_text_content).text=getString(R.string.logout).replace("音频剪辑大师",name)
        }
        // Makes links inside the loaded text clickable; on the forwarding branches it runs on the
        // finishing screen with no content set.
        findViewById<TextView>(R.id.acitvity_look_text_content).setMovementMethod(LinkMovementMethod.getInstance())
    }
}
