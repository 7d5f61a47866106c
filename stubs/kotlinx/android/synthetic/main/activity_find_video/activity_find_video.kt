// Stand-in for the accessors that the kotlin-android-extensions plugin generated from activity_find_video.xml
// (the plugin is not to be had): each id this app uses, found by R.id, typed as in the layout.
package kotlinx.android.synthetic.main.activity_find_video

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yihe.zhuanzhuandashi.R

/**
 * The plugin turns these properties, used inside an Activity, into cached lookups. Each getter
 * here instead runs findViewById anew every time it is read.
 */
val Activity.activity_find_video_all: RadioButton
    get() = findViewById(R.id.activity_find_video_all)

val Activity.activity_find_video_back: ImageView
    get() = findViewById(R.id.activity_find_video_back)

val Activity.activity_find_video_edit: EditText
    get() = findViewById(R.id.activity_find_video_edit)

val Activity.activity_find_video_hint: TextView
    get() = findViewById(R.id.activity_find_video_hint)

val Activity.activity_find_video_no_file: LinearLayout
    get() = findViewById(R.id.activity_find_video_no_file)

val Activity.activity_find_video_nopermission: LinearLayout
    get() = findViewById(R.id.activity_find_video_nopermission)

val Activity.activity_find_video_permissoon_hint: TextView
    get() = findViewById(R.id.activity_find_video_permissoon_hint)

val Activity.activity_find_video_progress: ProgressBar
    get() = findViewById(R.id.activity_find_video_progress)

val Activity.activity_find_video_qq: RadioButton
    get() = findViewById(R.id.activity_find_video_qq)

val Activity.activity_find_video_radiogroup: RadioGroup
    get() = findViewById(R.id.activity_find_video_radiogroup)

val Activity.activity_find_video_rv: RecyclerView
    get() = findViewById(R.id.activity_find_video_rv)

val Activity.activity_find_video_seek: ImageView
    get() = findViewById(R.id.activity_find_video_seek)

val Activity.activity_find_video_seek_layout: LinearLayout
    get() = findViewById(R.id.activity_find_video_seek_layout)

val Activity.activity_find_video_setting: TextView
    get() = findViewById(R.id.activity_find_video_setting)

val Activity.activity_find_video_weixin: RadioButton
    get() = findViewById(R.id.activity_find_video_weixin)

val Activity.activity_find_video_xiangce: RadioButton
    get() = findViewById(R.id.activity_find_video_xiangce)

val Activity.layout_status_height: View
    get() = findViewById(R.id.layout_status_height)
