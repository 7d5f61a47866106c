// Stand-in for the accessors that the kotlin-android-extensions plugin generated from activity_open_vip.xml
// (the plugin is not to be had): each id this app uses, found by R.id, typed as in the layout.
package kotlinx.android.synthetic.main.activity_open_vip

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yihe.zhuanzhuandashi.R

/**
 * Unlike the plugin, which caches views found through these properties within an Activity, each
 * getter here looks its view up by id on every access.
 */
val Activity.activity_open_vip_alipay: RadioButton
    get() = findViewById(R.id.activity_open_vip_alipay)

val Activity.activity_open_vip_back: ImageView
    get() = findViewById(R.id.activity_open_vip_back)

val Activity.activity_open_vip_buy_alltime: TextView
    get() = findViewById(R.id.activity_open_vip_buy_alltime)

val Activity.activity_open_vip_check: CheckBox
    get() = findViewById(R.id.activity_open_vip_check)

val Activity.activity_open_vip_head: ImageView
    get() = findViewById(R.id.activity_open_vip_head)

val Activity.activity_open_vip_icon: ImageView
    get() = findViewById(R.id.activity_open_vip_icon)

val Activity.activity_open_vip_id: TextView
    get() = findViewById(R.id.activity_open_vip_id)

val Activity.activity_open_vip_layout: LinearLayout
    get() = findViewById(R.id.activity_open_vip_layout)

val Activity.activity_open_vip_ok: TextView
    get() = findViewById(R.id.activity_open_vip_ok)

val Activity.activity_open_vip_quanyi_rv: RecyclerView
    get() = findViewById(R.id.activity_open_vip_quanyi_rv)

val Activity.activity_open_vip_rv: RecyclerView
    get() = findViewById(R.id.activity_open_vip_rv)

val Activity.activity_open_vip_tiaokuan: TextView
    get() = findViewById(R.id.activity_open_vip_tiaokuan)

val Activity.activity_open_vip_time: TextView
    get() = findViewById(R.id.activity_open_vip_time)

val Activity.activity_open_vip_typegroup: RadioGroup
    get() = findViewById(R.id.activity_open_vip_typegroup)

val Activity.activity_open_vip_weixin: RadioButton
    get() = findViewById(R.id.activity_open_vip_weixin)
