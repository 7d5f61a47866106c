/*
 * Runs the membership purchase screen. The screen has a header that reflects login and membership
 * state, a horizontal list of packages loaded from the server, a four-column grid of feature
 * entries, and a choice between Alipay and WeChat. onCreate fills the header, wires the listeners
 * and starts getPackageList, which preselects the recommended package and builds the package
 * adapter. Choosing a package writes packId, the price and the goods fields on App. The confirm
 * button calls getBuyInFor, which hands the server's payment data to the WeChat SDK, or to Alipay
 * on a worker thread whose result comes back through mHandler. A successful Alipay result marks
 * App.isVip, posts update events on EventBus and closes the screen.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.BuyPackBean
import com.example.yihe.zhuanzhuandashi.bean.PackageListBean
import com.example.yihe.zhuanzhuandashi.bean.PingJiaBean
import com.example.yihe.zhuanzhuandashi.bean.SinglePackageBean
import com.example.yihe.zhuanzhuandashi.bean.WechatBackInForBean
import com.example.yihe.zhuanzhuandashi.event.MainEvent
import com.example.yihe.zhuanzhuandashi.event.MyEvent
import com.example.yihe.zhuanzhuandashi.event.OpenVipEvent
import com.example.yihe.zhuanzhuandashi.event.OrderRecordEvent
import com.example.yihe.zhuanzhuandashi.manager.AdUtils
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yihe.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.utils.PayResult
import com.example.yihe.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

import kotlinx.android.synthetic.main.activity_open_vip.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps the chosen package and payment type in its own fields and mirrors the chosen amount and
 * goods details into static fields on App, which the payment result handler reads when it posts
 * its events.
 */
class OpenVipActivity : BaseActivity<BasePresent>() {


    //微信图标
    var wechatDrawable: Drawable? = null
    //支付宝图标
    var aliDrawable: Drawable? = null

    /**
     * Right-hand drawables on the payment options: the selected mark goes on the active option and
     * the unselected mark on the other.
     */
    var drawableRightSelect: Drawable? = null
    var drawableRightNoSelect: Drawable? = null

    var vipTime: String = ""

    var name: String = ""

    var isVip: String = "0"

    var vipTimeText: String = "您尚不是会员"

    var head: String = ""

    /**
     * Filled by getSinglePack with the single package price, which it also shows on the confirm
     * button.
     */
    var singlePrice: String = ""

    /**
     * Backs the package adapter; it is either filled with the filtered server list or replaced by
     * the server list itself in getPackageList.
     */
    var packList = mutableListOf<PackageListBean.Data>()

    /**
     * Receives the same element references as packList while the recommended package is being
     * searched for.
     */
    var packList2 = mutableListOf<PackageListBean.Data>()

    /**
     * Stays empty until a package is preselected, tapped or loaded by getSinglePack; the confirm
     * button refuses to buy while it is empty.
     */
    var packId: String = ""

    /**
     * Only ever set to "alipay" or "wechat"; getBuyInFor sends it to the server and uses it to
     * pick the payment SDK.
     */
    var paytype: String = "alipay"

    /**
     * nameList, tagList, contentList and headList are read by the same index in onCreate, so each
     * needs at least as many entries as nameList (six here).
     */
    var nameList = mutableListOf("楠楠", "樱花草", "15*******66", "Reset", "CJ-", "暮光城")

    var tagList = mutableListOf("在校学生", "白领", "设计工程师", "程序员", "大学老师", "房产中介")

    var contentList = mutableListOf(
        "APP支持的功能都是办公常见的功能，几乎所有格式都能转！建议后面可以加入PS等功能，让这款APP更加完美！",
        "之前一直都是在电脑上进行文件格式转换，现在一想到文件格式转换就拿起手机用这款APP，推荐推荐~",
        "不仅功能齐全操作还简单，外出也能转换文件格式，帮我节约了不少工作时间。",
        "这款APP既能实现文件格式之间的转换，还能将多个文件合并成1份，真是太赞了！",

        "非常给力的一款文档格式转换APP，转换迅速，大大的提升了我的办公效率。",
        "文件格式互转可以在手机在实现了！终于不用局限在电脑上转换文件，手机转换更方便。"
    )

    var headList = mutableListOf<Int>(
        R.drawable.head6,
        R.drawable.head1,
        R.drawable.head2,
        R.drawable.head3,
        R.drawable.head4,
        R.drawable.head5
    )

    var pingjiaList = mutableListOf<PingJiaBean>()

    /**
     * quanyiList and quanyiimageList are parallel: the grid adapter takes the text from the first
     * and the icon at the same position from the second, so both must keep the same length
     * (eight).
     */
    var quanyiList = mutableListOf<String>(
        "音频裁剪",
        "音频转换",
        "提取音频",
        "音频合并",
        "音频降噪",
        "音频转文字",
        "音频变速",
        "更多功能"
    )

    var quanyiimageList = mutableListOf<Int>(
        R.drawable.ypcj_icon,
        R.drawable.ypzh_icon,
        R.drawable.tqyp_icon,
        R.drawable.yphb_icon,
        R.drawable.ypjz_icon,
        R.drawable.ypzwz_icon,
        R.drawable.ypbs_icon,
        R.drawable.more_icon
    )

    /**
     * Created only after a non-empty package list arrives; its item click handler refreshes it in
     * place.
     */
    var mAdapter: BaseQuickAdapter<PackageListBean.Data, BaseViewHolder>? = null

    /**
     * Sent with the buy request and recorded as the source of the visit in analytics.
     */
    var handleType: String = ""

    override fun createPresenter() = BasePresent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_vip)
        // Cleared on every open; it becomes true again only when the recommended or tapped package
        // has id "13".
        App.isSuperPack = false
        drawableRightSelect = ContextCompat.getDrawable(this, R.drawable.files_operate_select1)
        drawableRightNoSelect = ContextCompat.getDrawable(this, R.drawable.files_operate_noselect1)
        wechatDrawable = ContextCompat.getDrawable(this, R.drawable.wechat2)
        aliDrawable = ContextCompat.getDrawable(this, R.drawable.alipay2)
        // A missing extra gives null, and Kotlin's null.toString() yields the text "null", so
        // handleType is never null.
        handleType = intent.getStringExtra("handleType").toString()
        val map = HashMap<String, String>()
        map["type"] = handleType
        // Reports the vip_source analytics event with handleType under the "type" key.
        MobclickAgent.onEvent(this, "vip_source", map)

        // An empty token is treated as logged out: the header shows a login prompt and hides the
        // membership icon.
        if (mApp.token.isEmpty()) {
            activity_open_vip_id.text = "立即登录"
            activity_open_vip_icon.visibility = View.GONE
            activity_open_vip_time.text = "登录后畅享更多功能"
        } else {
            activity_open_vip_icon.visibility = View.VISIBLE
            activity_open_vip_id.text = App.name
            if (App.isVip == "1") {
                activity_open_vip_time.text = App.vipTimeText
                activity_open_vip_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.viplogo_icon))
                ImageLoadUtils.loadCircleCropImage(App.head, activity_open_vip_head, R.drawable.head_icon)
                activity_open_vip_time.setTextColor(Color.parseColor("#C7962A"))
            } else {
                activity_open_vip_time.text = "暂时还不是会员"
                activity_open_vip_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.notviplogo_icon))
                ImageLoadUtils.loadCircleCropImage(App.head, activity_open_vip_head, R.drawable.head_icon)
                activity_open_vip_time.setTextColor(Color.parseColor("#909090"))
            }
        }

        // Tapping the header does something only when logged out, when it opens the login dialog.
        activity_open_vip_layout.setOnClickListener {
            if (mApp.token.isEmpty()) {
                showloginDialog1()
            }
        }

        activity_open_vip_back.setOnClickListener {
            finish()
        }

        val linearLayoutManager2 = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Packages scroll sideways in a single row.
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        activity_open_vip_rv.layoutManager = manager

        //组装评价数据
        for (i in 0 until nameList.size) {
            val bean = PingJiaBean()
            bean.setName(nameList[i])
            bean.setTag(tagList[i])
            bean.setContent(contentList[i])
            bean.setUrl(headList[i])
            pingjiaList.add(bean)
        }

        // Each change of the radio group updates paytype and swaps the right-hand check drawable
        // between the two options; the left-hand brand icons stay the same.
        activity_open_vip_typegroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.activity_open_vip_alipay -> {
                    paytype = "alipay"
                    MyUtils.setTextDrawable(activity_open_vip_weixin, wechatDrawable, drawableRightNoSelect)
                    MyUtils.setTextDrawable(activity_open_vip_alipay, aliDrawable, drawableRightSelect)
                }
                R.id.activity_open_vip_weixin -> {
                    paytype = "wechat"
                    MyUtils.setTextDrawable(activity_open_vip_weixin, wechatDrawable, drawableRightSelect)
                    MyUtils.setTextDrawable(activity_open_vip_alipay, aliDrawable, drawableRightNoSelect)
                }
            }
        }

        // The checks run in a fixed order: agreement box, login, package, payment type. For
        // example, an unchecked box shows the agreement toast even when the user is logged out.
        activity_open_vip_ok.setOnClickListener {
            if (!activity_open_vip_check.isChecked) {
                MyToastUtils.showToast("请先同意协议")
                return@setOnClickListener
            }
            if (mApp.token.isNotEmpty()) {
                if (packId.isEmpty()) {
                    MyToastUtils.showToast("请先选择购买的套餐!")
                } else if (paytype.isEmpty()) {
                    MyToastUtils.showToast("请选择支付方式!")
                } else {
                    // The progress dialog opened here is closed in getBuyInFor's doOnNext or
                    // doOnError; the quantity is always "1" from this button.
                    showDialog()
                    getBuyInFor("1")
                }
            } else {
                showloginDialog1()
            }
        }

        activity_open_vip_tiaokuan.setOnClickListener {
            val intent = Intent(this, LookTextActivity::class.java)
            intent.putExtra("name", "用户协议")
            startActivity(intent)
        }

        // The dialog stays up until getPackageList reaches doOnNext or doOnError.
        showDialog()
        //获取套餐列表
        getPackageList()
        initR()
    }

    fun initR() {
        // Four columns; with the eight feature entries this gives two rows, spaced by a 15dp
        // divider converted to pixels.
        val manager = GridLayoutManager(this, 4)
        activity_open_vip_quanyi_rv.layoutManager = manager
        activity_open_vip_quanyi_rv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(15f)))
        activity_open_vip_quanyi_rv.adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_quanyi_list, quanyiList) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    val image = helper?.getView<ImageView>(R.id.item_quanyi_list_image)
                    val text = helper?.getView<TextView>(R.id.item_quanyi_list_text)
                    // The icon comes from quanyiimageList at the row's layout position, with the
                    // first icon as the placeholder.
                    ImageLoadUtils.loadImage(quanyiimageList[helper?.layoutPosition!!], image, R.drawable.ypcj_icon)
                    text?.text = item
                }
            }
    }

    /**
     * Loads the package list for the current token, channel and package name. It filters the list,
     * preselects the recommended package and builds the horizontal package adapter on the main
     * thread.
     */
    fun getPackageList() {
        ApiManage.getApi()
            .getPackageList(mApp.token, mApp.appChannel, MyUtils.getPackageName())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { PackageListBean() }
            .doOnNext { packageListBean ->
                dismissDialog()
                // A failed request has already been turned into an empty PackageListBean by
                // onErrorReturn, so it also passes through these checks.
                if (packageListBean != null) {
                    if (packageListBean.code == 1) {
                        if (packageListBean.data != null && packageListBean.data.size > 0) {
                            //马甲包中满足条件时过滤掉名称含“天会员”的套餐
                            if (AdUtils.isPDFMaJia(this) && mApp.token.isNotEmpty() && App.buySingPack != "0") {
                                packageListBean.data.forEachIndexed { _, data ->
                                    if (!data.name.contains("天会员")) {
                                        packList.add(data)
                                    }
                                }
                            } else {
                                packList = packageListBean.data
                            }
                            //默认选中推荐套餐
                            packList.forEachIndexed { _, data ->
                                packList2.add(data)
                                // Every package marked recommended is flagged checked, and the
                                // last one in the list wins for packId, the button price and the
                                // App fields. For example, flags "0","1","0" select the second
                                // package.
                                if (data.recommend == "1") {
                                    data.setIscheck(true)
                                    packId = data.id
                                    activity_open_vip_ok.text = "立即开通￥" + data.money
                                    // money must be a numeric string, because BigDecimal rejects
                                    // anything else.
                                    App.payMoney = BigDecimal(data.money)
                                    // The super-package flag depends only on the package id being
                                    // "13".
                                    if (data.id == "13") {
                                        App.isSuperPack = true
                                    }
                                    App.goodsId = data.id
                                    App.goodsName = data.name
                                    App.goodsNumber = 1
                                    // Html.fromHtml renders the expiry date in the orange colour
                                    // inside the label.
                                    activity_open_vip_buy_alltime.text =
                                        Html.fromHtml("购买至<font color=\"#FA991B\">" + data.expdate + "</font>")
                                }
                            }
                            mAdapter =
                                object : BaseQuickAdapter<PackageListBean.Data, BaseViewHolder>(R.layout.item_buy_pack_list, packList) {
                                    override fun convert(helper: BaseViewHolder?, item: PackageListBean.Data?) {
                                        val title = helper?.getView<TextView>(R.id.item_buy_pack_list_title)
                                        val youhui = helper?.getView<TextView>(R.id.item_buy_pack_list_youhui)
                                        val youhuiUnit = helper?.getView<TextView>(R.id.item_buy_pack_list_youhui_unit)
                                        val yuanjia = helper?.getView<TextView>(R.id.item_buy_pack_list_yuanjia)
                                        val shengLayout = helper?.getView<RelativeLayout>(R.id.item_buy_pack_list_sheng_layout)
                                        val jiaobiao = helper?.getView<RelativeLayout>(R.id.item_buy_pack_list_jiaobiao)
                                        val layout = helper?.getView<RelativeLayout>(R.id.item_buy_pack_list_layout)
                                        val time = helper?.getView<TextView>(R.id.item_buy_pack_list_time)
                                        val shengText = helper?.getView<TextView>(R.id.item_buy_pack_list_sheng_text)
                                        title?.text = item?.name
                                        // The current price is shown bare, and the unit text "元/"
                                        // plus exptime_text sits in a separate view.
                                        youhui?.text = item?.money
                                        yuanjia?.text = "¥" + item?.market_price
                                        //原价加删除线
                                        yuanjia?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                        time?.text = "元/" + item?.exptime_text
                                        shengText!!.text = item?.memo
                                        // The corner badge appears only on recommended packages.
                                        if (item?.recommend == "1") {
                                            jiaobiao?.visibility = View.VISIBLE
                                        } else {
                                            jiaobiao?.visibility = View.GONE
                                        }
                                        // A checked package gets the selected background, brown
                                        // text and the visible saving note; an unchecked one gets
                                        // the plain background, grey text and a hidden note.
                                        if (item?.isIscheck()!!) {
                                            layout?.background =
                                                ContextCompat.getDrawable(this@OpenVipActivity, R.drawable.taocan_bg_select)
                                            title?.setTextColor(Color.parseColor("#5E3419"))
                                            youhui?.setTextColor(Color.parseColor("#5E3419"))
                                            youhuiUnit?.setTextColor(Color.parseColor("#5E3419"))
                                            shengLayout?.visibility = View.VISIBLE
                                        } else {
                                            layout?.background =
                                                ContextCompat.getDrawable(this@OpenVipActivity, R.drawable.taocan_bg_noselect)
                                            title?.setTextColor(Color.parseColor("#666666"))
                                            youhui?.setTextColor(Color.parseColor("#333333"))
                                            youhuiUnit?.setTextColor(Color.parseColor("#333333"))
                                            shengLayout?.visibility = View.GONE
                                        }
                                        // The listener is reattached on every bind, so it always
                                        // acts on the item currently shown in this row.
                                        helper?.itemView?.setOnClickListener {
                                            packId = item?.id!!
                                            activity_open_vip_ok.text = "立即开通￥" + item?.money
                                            App.payMoney = BigDecimal(item?.money)
                                            // Cleared again when the tapped package is not id
                                            // "13", unlike the preselection, which only sets it.
                                            App.isSuperPack = item?.id == "13"
                                            App.goodsId = item?.id
                                            App.goodsName = item?.name
                                            App.goodsNumber = 1
                                            activity_open_vip_buy_alltime.text =
                                                Html.fromHtml("购买至<font color=\"#FA991B\">" + item?.expdate + "</font>")
                                            // Exactly one package, the one at the tapped row's
                                            // position, stays checked after a tap, so the next
                                            // redraw shows a single selection.
                                            packList.forEachIndexed { index, data ->
                                                data.setIscheck(helper != null && index == helper.layoutPosition)
                                            }
                                            // Refers to the anonymous adapter itself, which is
                                            // captured for the posted refresh.
                                            val adapter = this
                                            //列表正在布局时延后刷新
                                            if (activity_open_vip_rv?.isComputingLayout!!) {
                                                activity_open_vip_rv?.post { adapter.notifyDataSetChanged() }
                                            } else {
                                                adapter.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            activity_open_vip_rv.adapter = mAdapter
                        } else {
                            MyToastUtils.showToast("没有获取到套餐信息!")
                        }
                    } else {
                        MyToastUtils.showToast(packageListBean.msg)
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    /**
     * Loads a single package for the current token and, on success, sets the price, the App goods
     * fields and packId the same way a package tap does. It does not touch the adapter or
     * App.isSuperPack.
     */
    fun getSinglePack() {
        ApiManage.getApi()
            .getSinglePackage(mApp.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { SinglePackageBean() }
            .doOnNext { singlePackageBean ->
                dismissDialog()
                if (singlePackageBean != null) {
                    if (singlePackageBean.code == 1) {
                        if (singlePackageBean.data != null) {
                            // price must also be a numeric string for the BigDecimal below.
                            singlePrice = singlePackageBean.data.price
                            activity_open_vip_ok.text = "立即开通￥" + singlePrice
                            App.payMoney = BigDecimal(singlePrice)
                            App.goodsId = singlePackageBean.data.id
                            App.goodsName = singlePackageBean.data.name
                            App.goodsNumber = 1
                            packId = singlePackageBean.data.id
                        } else {
                            MyToastUtils.showToast("没有获取到套餐信息!")
                        }
                    } else {
                        MyToastUtils.showToast(singlePackageBean.msg)
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    /**
     * Requests payment data for packId with quantity num and the chosen paytype. It then starts
     * the WeChat or Alipay payment with the returned data.
     */
    fun getBuyInFor(num: String) {
        // packNameId is left empty when the app title string equals that exact name; otherwise the
        // app's own package name is sent.
        val packNameId = if ("转转大师PDF转换器" == resources.getString(R.string.title_name)) {
            ""
        } else {
            AppUtils.getAppPackageName()
        }
        MyLogUtils.testLog(
            "packId：" + packId + "\nnum:" + num + "\npaytype:" + paytype + "\nmApp.appChannel:" +
                    mApp.appChannel + "\npackNameId:" + packNameId + "\nMyUtils.getPhoneBrand():" +
                    MyUtils.getPhoneBrand() + "\nhandleType:" + handleType
        )
        // The token and handleType go along with the package, quantity, pay type, channel, package
        // name and phone brand.
        ApiManage.getApi()
            .buyPack(packId, num, paytype, mApp.appChannel, packNameId, MyUtils.getPhoneBrand(), mApp.token, handleType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BuyPackBean() }
            .doOnNext { buyPackBean ->
                dismissDialog()
                // Logs the whole response serialized back to JSON.
                MyLogUtils.testLog("buyPackBean:" + Gson().toJson(buyPackBean))
                if (buyPackBean != null) {
                    if (buyPackBean.code == 1) {
                        if (buyPackBean.data != null) {
                            // Any pay type other than "wechat" goes to Alipay.
                            if (paytype == "wechat") {
                                // WeChat must be both installed and new enough for payment before
                                // a request is built; each failure shows its own toast.
                                if (MyUtils.isWXAppInstalled()) {
                                    if (MyUtils.isWXSupport()) {
                                        // The data field is turned back into text and parsed as
                                        // the JSON fields that a WeChat PayReq needs.
                                        val dataBean = Gson().fromJson(buyPackBean.data.toString(), WechatBackInForBean::class.java)
                                        val msgApi2 = mApp.msgApi2
                                        val req = PayReq()
                                        req.appId = dataBean.appid
                                        req.partnerId = dataBean.partnerid
                                        //prepay_id是调用微信统一下单接口返回的prepay_id参数值
                                        req.prepayId = dataBean.prepayid
                                        req.packageValue = dataBean.getmPackage()
                                        req.nonceStr = dataBean.noncestr
                                        req.timeStamp = dataBean.timestamp
                                        req.sign = dataBean.sign
                                        // The request is handed to the SDK client held on App;
                                        // this method only launches the payment.
                                        msgApi2.sendReq(req)
                                    } else {
                                        MyToastUtils.showToast("当前微信版本不支持支付功能,请升级!")
                                    }
                                } else {
                                    MyToastUtils.showToast("该设备没有安装微信!")
                                }
                            } else {
                                // For Alipay the data field, as text, is the signed order string
                                // passed straight to payV2.
                                zhifubaoPay(buyPackBean.data.toString())
                            }
                        } else {
                            MyToastUtils.showToast("获取支付信息失败!")
                        }
                    } else {
                        MyToastUtils.showToast(buyPackBean.msg)
                    }
                } else {
                    MyLogUtils.testLog("服务异常22:")
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError {
                MyLogUtils.testLog("服务异常21:" + it.message)
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }


    /**
     * Created on the main thread during construction, so the no-argument Handler posts to the main
     * looper, where views and finish() may be used.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            run {
                // handleMessage ignores msg.what and treats every message as an Alipay result; the
                // Map comes from payV2.
                val result = PayResult(msg.obj as Map<String, String>)
                // Only result status "9000" counts as success; any other status shows the memo
                // text returned by Alipay.
                if (TextUtils.equals(result.getResultStatus(), "9000")) {
                    MyToastUtils.showToast("支付成功")
                    App.isVip = "1"
                    // The update event carries the amount and goods details that were stored on
                    // App when the package was chosen, tagged "alibaba" as the channel.
                    EventBus.getDefault().post(
                        MainEvent("updata",
                            App.payMoney.toString(),
                            "alibaba",
                            App.goodsId,
                            App.goodsName,
                            App.goodsNumber
                        )
                    )

                    EventBus.getDefault().post(OrderRecordEvent("pay"))

                    EventBus.getDefault().post(MyEvent("pay", App.goodsName))
                    // The three events are posted before the screen closes.
                    finish()
                } else {
                    MyToastUtils.showToast(result.getMemo())
                }
            }
        }
    }

    fun zhifubaoPay(orderInfo: String) {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread and
        // passes its result to mHandler.
        val payRunnable = Runnable {
            // 创建支付宝支付类
            val alipay = PayTask(this@OpenVipActivity)
            // 调用支付接口，传递参数(商户在服务端签名后的信息)
            val result = alipay.payV2(orderInfo, true)
            //发送到Handler处理
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        Thread(payRunnable).start()
    }

    /**
     * Handles OpenVipEvent on the main thread: "exit" closes the screen, "login" redraws the
     * header with the same rules as onCreate, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(mainEvent: OpenVipEvent) {
        if (mainEvent.type == "exit") {
            finish()
        } else if (mainEvent.type == "login") {
            // Repeats onCreate's header logic so that a login made from this screen shows up
            // without reopening it.
            if (mApp.token.isEmpty()) {
                activity_open_vip_id.text = "立即登录"
                activity_open_vip_icon.visibility = View.GONE
                activity_open_vip_time.text = "登录后畅享更多功能"
            } else {
                activity_open_vip_icon.visibility = View.VISIBLE
                activity_open_vip_id.text = App.name
                if (App.isVip == "1") {
                    activity_open_vip_time.text = App.vipTimeText
                    activity_open_vip_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.viplogo_icon))
                    ImageLoadUtils.loadCircleCropImage(App.head, activity_open_vip_head, R.drawable.head_icon)
                    activity_open_vip_time.setTextColor(Color.parseColor("#C7962A"))
                } else {
                    activity_open_vip_time.text = "暂时还不是会员"
                    activity_open_vip_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.notviplogo_icon))
                    ImageLoadUtils.loadCircleCropImage(App.head, activity_open_vip_head, R.drawable.head_icon)
                    activity_open_vip_time.setTextColor(Color.parseColor("#909090"))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared amount to zero so App.payMoney no longer holds this screen's price
        // after it closes.
        App.payMoney = BigDecimal(0)
    }
}
