/*
 * Runs the account-cancellation screen. A flexbox list of toggle chips lets the user pick reasons,
 * and one chip also shows a free-text field. Submit joins the checked reasons into one string and
 * sends it with the stored token to logOff. When the response has code 1, the pending layout is
 * swapped for the done layout. After that, back or close runs delData, which clears session state,
 * posts refresh events and finishes.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yihe.zhuanzhuandashi.bean.TitleSelectBean
import com.example.yihe.zhuanzhuandashi.event.MyEvent
import com.example.yihe.zhuanzhuandashi.event.PersonalInForEvent
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class LogOutSuccessActivity:BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
    /**
     * Fixed reason titles; this order is also the order they are joined in on submit, and the last
     * one is the title that opens the free-text field.
     */
    var list= mutableListOf<String>("没有想要的功能","功能不好用","会员太贵","其他原因")

    /**
     * One bean per title, filled in onCreate; the adapter shares this list, so toggling isCheck in
     * place and calling notifyDataSetChanged redraws the chips.
     */
    var dataList= mutableListOf<TitleSelectBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_out_success)
        var activity=this
        var context=this
        findViewById<View>(R.id.layout_status_height).getLayoutParams().height = MyUtils.getStatusBarHeight(context)
        findViewById<ImageView>(R.id.activity_logout_success_back).setOnClickListener {
            // The logout layout is only made visible after a successful logOff, so back clears the
            // session there and otherwise just closes.
            if(findViewById<LinearLayout>(R.id.activity_logout_success_logout).visibility==View.VISIBLE){
                delData()
            }else{
                finish()
            }

        }
        // Row direction with start justification lets the chips flow and wrap left to right.
        var layoutManager= FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        findViewById<RecyclerView>(R.id.activity_logout_success_rv).layoutManager=layoutManager

        for(s in list){
            var bean= TitleSelectBean()
            bean.title=s
            dataList.add(bean)
        }

        findViewById<RecyclerView>(R.id.activity_logout_success_rv).adapter=object : BaseQuickAdapter<TitleSelectBean, BaseViewHolder>(R.layout.item_logout_select,dataList){
                override fun convert(helper: BaseViewHolder?, item: TitleSelectBean?) {
                   val textView= helper?.getView<TextView>(R.id.item_logout_select_text)
                    textView?.text=item?.title
                    // Checked chips get the blue text and background; unchecked ones get grey. A
                    // null item would throw here.
                    if(item?.isCheck!!){
                        textView?.setTextColor(Color.parseColor("#3C76F8"))
                        textView?.background= ActivityCompat.getDrawable(activity,R.drawable.btn_c4d6ff_bg_2)
                    }else{
                        textView?.setTextColor(Color.parseColor("#999999"))
                        textView?.background= ActivityCompat.getDrawable(activity,R.drawable.btn_f5f5f5_bg_2)
                    }
                    helper?.itemView?.setOnClickListener {
                        // This reads isCheck before the toggle below: an unchecked free-text chip
                        // shows the field, and a checked one clears and hides it and calls
                        // hidden().
                        if(item?.title == "其他原因"){
                            if(!item?.isCheck!!) {
                                findViewById<EditText>(R.id.activity_logout_success_edittext).visibility =
                                    View.VISIBLE
                            }else{
                                findViewById<EditText>(R.id.activity_logout_success_edittext).setText("")
                                findViewById<EditText>(R.id.activity_logout_success_edittext).visibility =
                                    View.GONE
                                hidden()
                            }
                        }
                        // The toggle must come after the branch above, which relies on the old
                        // state.
                        if(item!=null){
                            item.isCheck=!item.isCheck
                        }

                        // Refreshing while the list is laying out is not allowed, so defer it
                        if(findViewById<RecyclerView>(R.id.activity_logout_success_rv)?.isComputingLayout!!){
                            findViewById<RecyclerView>(R.id.activity_logout_success_rv)?.post (Runnable {
                                notifyDataSetChanged()
                            })
                        }else {
                            notifyDataSetChanged()
                        }
                    }
                }
            }

        findViewById<TextView>(R.id.activity_logout_success_tijiao).setOnClickListener {
            // Each checked fixed title is appended with a trailing comma, and the free-text
            // field's content is appended without one; e.g. checking the third title and the
            // free-text chip with "abc" gives "会员太贵,abc".
            var builder= StringBuilder()
            for(bean in dataList){
                if(bean.isCheck){
                    if(bean.title == "其他原因"){
                        builder.append("${findViewById<EditText>(R.id.activity_logout_success_edittext).text.toString()}")
                    }else{
                        builder.append("${bean.title}")
                        builder.append(",")
                    }
                }
            }
            // Example: only the first two titles checked gives "没有想要的功能,功能不好用," before trimming.
            var str=builder.toString()
            // A trailing comma from a fixed title is dropped. With nothing checked, str is empty
            // and is still sent.
            if(str.endsWith(",")){
                // builder.length equals str.length here because str was just built from it, so
                // this drops exactly the last character.
                str=str.substring(0,builder.length-1)
            }
            // The dialog shown here is dismissed by logOut's result handlers.
            showDialog()
            logOut(str)
        }
        findViewById<TextView>(R.id.activity_logout_success_close).setOnClickListener {
            delData()
        }
    }

    /**
     * Resets the token and user id in memory and in spUtils, and puts every App VIP and profile
     * field back to logged-out defaults. It then posts PersonalInForEvent and an "exit" MyEvent so
     * subscribers can refresh, and finishes.
     */
    fun delData(){
        mApp.token=""
        mApp.setUserId("0")
        spUtils.put("token","")
        spUtils.put("userid","")
        spUtils.put("isVip","")
        App.isVip="0"
        App.vip_type="0"
        App.vip_times="0"
        App.free_times="0"
        App.name=""
        App.head=""
        App.vipTime=""
        App.vipTimeText="您尚不是会员"
        App.mobile=""
        App.bitmaps= ArrayList()
        App.Viplimit=100
        App.VipDayCiShu=0
        App.VipShuiYin=0
        App.VipHeBing=0
        App.VipPiLiang=0
        EventBus.getDefault().post(PersonalInForEvent())
        EventBus.getDefault().post(MyEvent("exit",""))
        finish()
    }
    /**
     * Calls logOff on an IO thread and handles the result on the main thread. onErrorReturn turns
     * any failure into a bean carrying the service-error message, so failures pass through
     * doOnNext and doOnError is not reached for them.
     */
    fun logOut(text:String){
        ApiManage.getApi().logOff(mApp.token,text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { t ->
                BaseSocketBean().apply { msg = "服务异常!" }
            }
            .doOnNext {b->
                dismissDialog()
                if(b!=null){
                    // Code 1 counts as success and switches to the done layout; any other bean has
                    // its msg shown as a toast.
                    if(b?.code==1){
                        findViewById<LinearLayout>(R.id.activity_logout_success_logout).visibility=View.VISIBLE
                        findViewById<LinearLayout>(R.id.activity_logout_success_no_logout).visibility=View.GONE
                    }else{
                        MyToastUtils.showToast(b?.msg)
                    }
                }else{
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError {t->
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }
}
