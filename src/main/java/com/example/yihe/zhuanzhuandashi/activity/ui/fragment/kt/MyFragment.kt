/*
 * Shows the signed-in user's profile and membership state on this tab, and opens the account,
 * membership, order, policy and support screens. Profile data comes from getInfor. It fetches the
 * data on a background thread, copies it into this fragment's fields and App's static fields,
 * fills the views, and calls checkVipName to pick the plan tag and action label. updataView
 * rebuilds the same views from the App fields alone. mainEvent chooses between that redraw, a
 * refresh after payment and a logged-out reset. The click handlers forward the cached fields as
 * intent extras, and EventBus registration and request subscriptions are tied to the view's
 * lifetime because every update path reads views through requireView().
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AboutActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.CheHuiActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.CustomerServiceActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.LookTextActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.OrderRecordActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.PersonalInforActivity
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.WebViewActivity
import com.example.yihe.zhuanzhuandashi.base.BaseFragment
import com.example.yihe.zhuanzhuandashi.bean.FileCountBean
import com.example.yihe.zhuanzhuandashi.bean.MyBean
import com.example.yihe.zhuanzhuandashi.event.MyEvent
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yihe.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseFragment() {
    /**
     * Set in onViewCreated by casting the host. The login prompt is shown through it when a
     * token-gated control is tapped while mApp.token is empty.
     */
    var mainActivity: MainActivity? = null
    var startTime: Long = 0L
    /**
     * Holds the profile values from the last getInfor or updataView. The click handlers pass them
     * on as intent extras, and the logout paths in mainEvent and onHiddenChanged reset them to
     * these initial values.
     */
    var name: String = ""
    /**
     * "1" marks a member, the same value compared against the server's isvip and App.isVip. A
     * "pay" event sets it before the refreshed profile arrives.
     */
    var isVip: String = "0"
    var vipTime: String = ""
    /**
     * Holds either a "yyyy-MM-dd到期" date string or the HTML remaining-count markup built in
     * getInfor. checkVipName tests App.vipTimeText for the "到期" suffix, not this field.
     */
    var vipTimeText: String = "开通VIP解锁更多功能，尊享全部权益"
    var head: String = ""
    var phone: String = ""
    var mHasShowDownloadActive: Boolean = false
    var isAdShow: Boolean = false
    /**
     * Holds the last name passed to checkVipName. After logout it is "立即登录", and with no plan it
     * is empty.
     */
    var packName: String = ""
    /**
     * Collects both request subscriptions. onDestroyView calls clear rather than dispose, which
     * cancels them but keeps the container usable when this fragment instance gets a new view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        mainActivity = activity as MainActivity
        // This registration is paired with the unregister in onDestroyView, so a recreated view
        // does not register the same instance twice. EventBus rejects a second registration with
        // an exception.
        EventBus.getDefault().register(this)
        requireView().findViewById<TextView>(R.id.fragment_my_version).text = "V ${AppUtils.getAppVersionName()}"
        val map = HashMap<String, String>()
        map["page"] = "我的"
        // The same "page_my" analytics event is sent again from onHiddenChanged each time the tab
        // is shown.
        MobclickAgent.onEvent(activity, "page_my", map)
        // The settings icon, the header row and the avatar all share this logic. With no token
        // they prompt login; otherwise they open the personal-info screen with the cached profile
        // fields, which are only filled once getInfor or updataView has run.
        requireView().findViewById<ImageView>(R.id.fragment_my_setting).setOnClickListener {
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog1()
            } else {
                val intent = Intent(activity, PersonalInforActivity::class.java)
                intent.putExtra("name", name.takeIf { it.isNotEmpty() } ?: "")
                intent.putExtra("isVip", isVip)
                intent.putExtra("vipTime", vipTime)
                intent.putExtra("vipTimeText", vipTimeText)
                intent.putExtra("head", head)
                intent.putExtra("phone", phone)
                intent.putExtra("packName", packName)
                startActivity(intent)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.fragment_my_head_layout).setOnClickListener {
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog1()
            } else {
                val intent = Intent(activity, PersonalInforActivity::class.java)
                intent.putExtra("name", name.takeIf { it.isNotEmpty() } ?: "")
                intent.putExtra("isVip", isVip)
                intent.putExtra("vipTime", vipTime)
                intent.putExtra("vipTimeText", vipTimeText)
                intent.putExtra("head", head)
                intent.putExtra("phone", phone)
                intent.putExtra("packName", packName)
                startActivity(intent)
            }
        }
        requireView().findViewById<ImageView>(R.id.fragment_my_head).setOnClickListener {
            if (mApp.token.isEmpty()) {
                mainActivity?.showloginDialog1()
            } else {
                val intent = Intent(activity, PersonalInforActivity::class.java)
                intent.putExtra("name", name.takeIf { it.isNotEmpty() } ?: "")
                intent.putExtra("isVip", isVip)
                intent.putExtra("vipTime", vipTime)
                intent.putExtra("vipTimeText", vipTimeText)
                intent.putExtra("head", head)
                intent.putExtra("phone", phone)
                intent.putExtra("packName", packName)
                startActivity(intent)
            }
        }
        // Unlike the profile controls, this purchase entry opens without checking mApp.token and
        // logs its own analytics event first.
        requireView().findViewById<LinearLayout>(R.id.fragment_my_vip).setOnClickListener {
            val map1 = HashMap<String, String>()
            map1["page"] = "我的进购买会员页"
            MobclickAgent.onEvent(activity, "page_my_vip", map1)
            val intent = Intent(activity, OpenVipActivity::class.java)
            intent.putExtra("handleType", "my")
            startActivity(intent)
        }
        requireView().findViewById<LinearLayout>(R.id.fragment_my_guanyu).setOnClickListener { startActivity(Intent(activity, AboutActivity::class.java)) }
        // Both policy rows reuse LookTextActivity and differ only in the "name" extra.
        requireView().findViewById<LinearLayout>(R.id.fragment_my_yinsi).setOnClickListener {
            val intent = Intent(activity, LookTextActivity::class.java)
            intent.putExtra("name", "隐私政策")
            startActivity(intent)
        }
        requireView().findViewById<LinearLayout>(R.id.fragment_my_xieyi).setOnClickListener {
            val intent = Intent(activity, LookTextActivity::class.java)
            intent.putExtra("name", "用户协议")
            startActivity(intent)
        }
        requireView().findViewById<LinearLayout>(R.id.fragment_my_kefu).setOnClickListener { startActivity(Intent(activity, CustomerServiceActivity::class.java)) }
        requireView().findViewById<LinearLayout>(R.id.fragment_my_beianhao).setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", "https://beian.miit.gov.cn")
            intent.putExtra("isBeiAn", true)
            startActivity(intent)
        }
        // The order-record screen also receives packName, which is set by the last checkVipName
        // call.
        requireView().findViewById<LinearLayout>(R.id.fragment_my_dingdan).setOnClickListener {
            if (mApp.token.isNotEmpty()) {
                val intent = Intent(activity, OrderRecordActivity::class.java)
                intent.putExtra("name", name)
                intent.putExtra("isVip", isVip)
                intent.putExtra("vipTime", vipTime)
                intent.putExtra("vipTimeText", vipTimeText)
                intent.putExtra("head", head)
                intent.putExtra("packName", packName)
                startActivity(intent)
            } else {
                mainActivity?.showloginDialog1()
            }
        }
        // Without a token no request is made. The layout keeps its own default texts until a login
        // event or onHiddenChanged updates it.
        if (mApp.token.isNotEmpty()) getInfor()

        // The revocation screen opens without a login check.
        requireView().findViewById<LinearLayout>(R.id.fragment_my_chehui).setOnClickListener { startActivity(Intent(activity, CheHuiActivity::class.java)) }
    }

    /**
     * Fetches the profile for the token, channel and package name, and handles the response on the
     * main thread because the handler writes views. onErrorReturn turns request failures into an
     * empty MyBean. It sets code 401 when the error's text contains "401", which leads to the
     * re-login toast; every other failure falls through to the server-message branch. doOnError
     * therefore only sees exceptions thrown inside doOnNext itself.
     */
    fun getInfor() {
        ApiManage.getApi().getMy(mApp.token, mApp.appChannel, AppUtils.getAppPackageName())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                val it1 = MyBean()
                if (it.toString().contains("401")) {
                    it1.code = 401
                }
                return@onErrorReturn it1
            }
            .doOnNext {
                // The loading dialog is dismissed on every response, whether or not showDialog was
                // called first; the first load from onViewCreated shows none.
                dismissDialog()
                if (it != null) {
                    if (it.code == 1) {
                        if (it.data != null) {
                            // Values are copied both here and into App's statics so that
                            // updataView can later rebuild the same screen without a request.
                            App.getApp().setUserId(it.data.user_id)
                            name = it.data.nickname
                            isVip = it.data.isvip
                            requireView().findViewById<TextView>(R.id.fragment_my_name).text = name
                            head = it.data.avatar
                            phone = it.data.mobile
                            ImageLoadUtils.loadCircleCropImage(it.data.avatar, requireView().findViewById(R.id.fragment_my_head), R.drawable.head_icon)
                            App.isVip = it.data.isvip
                            App.vip_type = it.data.vip_type
                            App.vip_times = it.data.vip_times
                            App.free_times = it.data.free_times
                            App.buySingPack = it.data.have_singleday_package
                            App.name = name
                            App.head = head
                            App.mobile = phone
                            spUtils.put("isVip", App.isVip)
                            requireView().findViewById<TextView>(R.id.fragment_my_id).text = "ID:${it.data.user_id}"
                            // Non-members go to the else branch. It restores the default texts and
                            // passes "" to checkVipName, which hides the tag and sets the button
                            // to "立即开通".
                            if (it.data.isvip == "1") {
                                if (it.data.vip != null) {
                                    App.vipName = it.data.vip.name
                                }
                                requireView().findViewById<TextView>(R.id.fragment_my_vip_type).text = "VIP会员"
                                // Quota values are copied only when the plan carries package_auth;
                                // otherwise App keeps the limits it held before.
                                if (it.data.vip != null && it.data.vip.package_auth != null) {
                                    // getFileCount's result is delivered later through the
                                    // main-thread scheduler, after this handler returns. So
                                    // App.VipDayCiShu, assigned below, is already set when the
                                    // remaining count is computed.
                                    if (App.vipName.contains("季") || App.vipName.contains("周")) {
                                        getFileCount()
                                    }
                                    App.Viplimit = it.data.vip.package_auth.file_maxsize.toInt()
                                    App.VipDayCiShu = it.data.vip.package_auth.file_limit_num.toInt()
                                    App.VipShuiYin = it.data.vip.package_auth.have_watermark.toInt()
                                    App.VipHeBing = it.data.vip.package_auth.table_merge.toInt()
                                    App.VipPiLiang = it.data.vip.package_auth.batch_process.toInt()
                                }
                                // Only vip_type "1" gets an expiry date. Any other type, or a
                                // missing vip object, shows the remaining-use count from
                                // App.vip_times instead.
                                if (it.data.vip != null && App.vip_type == "1") {
                                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                                    // exptime is in seconds, so it is multiplied by 1000 for the
                                    // millisecond value TimeUtils expects. It is then rendered as
                                    // yyyy-MM-dd in the device's time zone.
                                    val time = TimeUtils.millis2String(it.data.vip.exptime.toLong() * 1000, sdf)
                                    // vipTime keeps the raw seconds string. vipTimeText holds the
                                    // formatted date plus "到期", the suffix that checkVipName and
                                    // updataView look for.
                                    vipTime = it.data.vip.exptime
                                    vipTimeText = "${time}到期"
                                    App.vipTime = vipTime
                                    App.vipTimeText = vipTimeText
                                    requireView().findViewById<TextView>(R.id.fragment_my_time).text = "会员有效期至：${time}"
                                } else {
                                    // This is HTML markup, so it is shown through Html.fromHtml.
                                    // updataView shows it the same way.
                                    vipTimeText = "会员：<font color=\"#FB4F4B\">剩余${App.vip_times}次</font>"
                                    App.vipTimeText = vipTimeText
                                    requireView().findViewById<TextView>(R.id.fragment_my_time).text = Html.fromHtml(vipTimeText)
                                }
                                // checkVipName must run after App.vipTimeText is assigned above,
                                // because it reads that value to choose the renewal label. With no
                                // vip object the name "按次购买" is used; it contains none of the
                                // keywords, so the tag is hidden and the button reads "立即开通".
                                if (it.data.vip != null) {
                                    checkVipName(it.data.vip.name)
                                } else {
                                    checkVipName("按次购买")
                                }
                            } else {
                                requireView().findViewById<TextView>(R.id.fragment_my_time).text = "开通VIP解锁更多功能，尊享全部权益"
                                requireView().findViewById<TextView>(R.id.fragment_my_vip_type).text = "开通VIP会员"
                                checkVipName("")
                            }
                        } else {
                            MyToastUtils.showToast("获取我的信息失败!")
                        }
                    } else if (it.code == 401) {
                        MyToastUtils.showToast("请重新登录!")
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } else {
                    MyToastUtils.showToast("获取我的信息失败!")
                }
            }.doOnError {
                dismissDialog()
                MyToastUtils.showToast("获取我的信息失败!")
            }.subscribe().let { disposables.add(it) }

    }

    /**
     * Sets the plan tag and the action label from keywords in name, and stores name in packName.
     * Branches are tested in order, so a name holding both "月" and "年" is treated as monthly, and
     * one holding "年" and "超级" as yearly. The action label changes only when App.vipTimeText
     * contains "到期"; for a count-based plan the label keeps its previous text.
     */
    fun checkVipName(name: String) {
        packName = name
        requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).visibility = View.VISIBLE
        if (name.contains("周") || name.contains("月") || name.contains("季")) {
            if (name.contains("周")) {
                requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).text = "周卡会员"
            } else if (name.contains("月")) {
                requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).text = "月度会员"
            } else {
                requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).text = "季度会员"
            }
            requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).setBackgroundResource(R.drawable.bg_eeeeee_10)

            if (App.vipTimeText.contains("到期")) {

                // The date is parsed as midnight at the start of the expiry day in the device's
                // time zone. Less than 86,400,000 ms (one day) left gives "立即续费": 20 hours left is
                // 72,000,000 ms, below the limit, while 3 days is 259,200,000 ms and gives "立即升级".
                // An expiry already past gives a negative difference, which also selects renewal.
                if (TimeUtils.string2Millis(App.vipTimeText.replace("到期", ""), SimpleDateFormat("yyyy-MM-dd")) - System.currentTimeMillis() < 1000 * 60 * 60 * 24) {
                    requireView().findViewById<TextView>(R.id.fragment_my_vip_text).text = "立即续费"
                } else {
                    requireView().findViewById<TextView>(R.id.fragment_my_vip_text).text = "立即升级"
                }
            }
        } else if (name.contains("年")) {
            if (App.vipTimeText.contains("到期")) {
                // Yearly plans use a seven-day window of 604,800,000 ms. With 5 days left
                // (432,000,000 ms) the label is "立即续费"; with 10 days left it is "立即升级".
                if (TimeUtils.string2Millis(App.vipTimeText.replace("到期", ""), SimpleDateFormat("yyyy-MM-dd")) - System.currentTimeMillis() < 1000 * 60 * 60 * 24 * 7) {
                    requireView().findViewById<TextView>(R.id.fragment_my_vip_text).text = "立即续费"
                } else {
                    requireView().findViewById<TextView>(R.id.fragment_my_vip_text).text = "立即升级"
                }
            }
            requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).text = "年度会员"
            requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).setBackgroundResource(R.drawable.bg_bae0ff_10)
        } else if (name.contains("超级")) {
            if (App.vipTimeText.contains("到期")) {
                // Super membership uses the same seven-day window, but outside it offers "续费会员"
                // instead of an upgrade.
                if (TimeUtils.string2Millis(App.vipTimeText.replace("到期", ""), SimpleDateFormat("yyyy-MM-dd")) - System.currentTimeMillis() < 1000 * 60 * 60 * 24 * 7) {
                    requireView().findViewById<TextView>(R.id.fragment_my_vip_text).text = "立即续费"
                } else {
                    requireView().findViewById<TextView>(R.id.fragment_my_vip_text).text = "续费会员"
                }
            }
            requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).text = "超级会员"
            requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).setBackgroundResource(R.drawable.bg_ffcd92_10)
        } else if (name.contains("登录")) {
            requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_vip_text).text = "开通VIP"
        } else {
            // The tag is hidden in both of these branches; a plan name shows it again.
            requireView().findViewById<TextView>(R.id.fragment_my_vip_tag).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.fragment_my_vip_text).text = "立即开通"
        }
    }

    /**
     * Called when the host shows or hides this fragment without replacing it. Each time the tab
     * becomes visible the profile is fetched again behind a loading dialog. With no token, the
     * header and cached fields are reset to their logged-out values instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (mApp.token.isNotEmpty()) {
                showDialog()
                getInfor()
            } else {
                requireView().findViewById<TextView>(R.id.fragment_my_name).text = "立即登录"
                ImageLoadUtils.loadCircleCropImage(R.drawable.head_icon, requireView().findViewById(R.id.fragment_my_head), R.drawable.head_icon)
                checkVipName("立即登录")
                name = ""
                isVip = "0"
                vipTime = ""
                vipTimeText = "开通VIP解锁更多功能，尊享全部权益"
                head = ""
            }
            val map = HashMap<String, String>()
            map["page"] = "我的"
            MobclickAgent.onEvent(activity, "page_my", map)
        }
    }


    /**
     * Runs on the main thread because it writes views. "login" and "updata" redraw from App's
     * fields without a request. "pay" shows the purchased plan name at once and fetches again
     * after 500 ms. Any other type is treated as logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(mainEvent: MyEvent) {
        if (mainEvent.type == "login" || mainEvent.type == "updata") {
            updataView()
        } else if (mainEvent.type == "pay") {
            isVip = "1"
            checkVipName(mainEvent.name)
            showDialog()
            // The Handler is not cancelled in onDestroyView, so the view check keeps the delayed
            // fetch from reaching requireView() after the view is gone.
            Handler().postDelayed({
                if (view != null) getInfor()
            }, 500)
        } else {
            //退出登录
            requireView().findViewById<TextView>(R.id.fragment_my_time).text = "开通VIP解锁更多功能，尊享全部权益"

            requireView().findViewById<TextView>(R.id.fragment_my_id).text = "登录后畅享更多功能"
            requireView().findViewById<TextView>(R.id.fragment_my_name).text = "立即登录"
            requireView().findViewById<TextView>(R.id.fragment_my_vip_type).text = "开通VIP会员"
            // The remaining-count line is hidden here and in updataView's non-member branch; only
            // getFileCount makes it visible.
            requireView().findViewById<TextView>(R.id.fragment_my_cishu1).visibility = View.GONE
            ImageLoadUtils.loadCircleCropImage(R.drawable.head_icon, requireView().findViewById(R.id.fragment_my_head), R.drawable.head_icon)
            checkVipName("立即登录")

            name = ""
            isVip = "0"
            vipTime = ""
            vipTimeText = "开通VIP解锁更多功能，尊享全部权益"
            head = ""
        }
    }

    /**
     * Rebuilds the screen from the App statics, so it shows whatever values were last stored
     * there. It takes the plan tag from App.goodsName rather than from the server's plan name. For
     * names containing "季" or "周" it also requests today's usage count.
     */
    fun updataView() {
        name = App.name
        isVip = App.isVip
        requireView().findViewById<TextView>(R.id.fragment_my_name).text = name
        head = App.head
        phone = App.mobile
        ImageLoadUtils.loadCircleCropImage(head, requireView().findViewById(R.id.fragment_my_head), R.drawable.head_icon)
        requireView().findViewById<TextView>(R.id.fragment_my_id).text = "ID:${App.getApp().userId_2}"
        if (App.isVip == "1") {
            vipTime = App.vipTime
            vipTimeText = App.vipTimeText
            // The "yyyy-MM-dd到期" string that getInfor builds loses its last two characters, the
            // "到期" suffix; the "剩余N次" markup of a pay-per-use plan is shown as HTML, as there.
            requireView().findViewById<TextView>(R.id.fragment_my_time).text = if (App.vipTimeText.contains("到期")) "会员有效期至：${App.vipTimeText.subSequence(0, App.vipTimeText.length - 2)}" else Html.fromHtml(App.vipTimeText)

            requireView().findViewById<TextView>(R.id.fragment_my_vip_type).text = "VIP会员"
            checkVipName(App.goodsName)
            if (App.goodsName.contains("季") || App.goodsName.contains("周")) {
                getFileCount()
            }
        } else {
            requireView().findViewById<TextView>(R.id.fragment_my_time).text = "开通VIP解锁更多功能，尊享全部权益"
            requireView().findViewById<TextView>(R.id.fragment_my_vip_type).text = "开通VIP会员"
            requireView().findViewById<TextView>(R.id.fragment_my_cishu1).visibility = View.GONE
            checkVipName("")
        }
    }

    /**
     * Asks the server for usage counted against mApp.imei with fixed arguments and shows the
     * remaining daily count. Only names containing "季" or "周" reach it. Failures are replaced by
     * an empty FileCountBean, so they show up through its code and msg rather than through
     * doOnError.
     */
    fun getFileCount() {
        ApiManage.getApi().getCount(mApp.imei, "0", "0", "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { return@onErrorReturn FileCountBean() }
            .doOnNext {
                dismissDialog()
                if (it != null) {
                    if (it.code == 1) {
                        MyLogUtils.d("upRecord", "已用次数：${it.data}")
                        // it.data is the number already used today. For example, a daily limit of
                        // 10 with 3 used shows 7.
                        val i = App.VipDayCiShu - it.data
                        requireView().findViewById<TextView>(R.id.fragment_my_cishu1).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.fragment_my_cishu1).text =
                            Html.fromHtml("今日剩余压缩次数：<font color=\"#333333\">${i}次</font>")
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }.doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }.subscribe().let { disposables.add(it) }
    }

    /**
     * This balances the register call in onViewCreated and drops pending profile requests. The
     * event and request handlers call requireView(), which would throw once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        disposables.clear()
    }

    /**
     * Returns fixed layout params of 344 by 68 dp, converted to pixels for the current screen
     * density.
     */
    private fun getUnifiedBannerLayoutParams(): LinearLayout.LayoutParams {
        val point = Point()
        requireActivity().windowManager.defaultDisplay.getSize(point)
        return LinearLayout.LayoutParams(ConvertUtils.dp2px(344f), ConvertUtils.dp2px(68f))
    }
}
