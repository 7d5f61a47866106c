// Stand-in for the accessors that the kotlin-android-extensions plugin generated from activity_audio_speed.xml
// (the plugin is not to be had): each id this app uses, found by R.id, typed as in the layout.
package kotlinx.android.synthetic.main.activity_audio_speed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK
import com.warkiz.widget.IndicatorSeekBar

/**
 * Inside an Activity subclass, the plugin's own properties cache each view after its first lookup.
 * These getters are plain functions that call findViewById again on every read.
 */
val Activity.activity_audio_speed_add: ImageView
    get() = findViewById(R.id.activity_audio_speed_add)

val Activity.activity_audio_speed_alltime: TextView
    get() = findViewById(R.id.activity_audio_speed_alltime)

val Activity.activity_audio_speed_audio_view: VideoPlayerIJK
    get() = findViewById(R.id.activity_audio_speed_audio_view)

val Activity.activity_audio_speed_back: ImageView
    get() = findViewById(R.id.activity_audio_speed_back)

val Activity.activity_audio_speed_nowtime: TextView
    get() = findViewById(R.id.activity_audio_speed_nowtime)

val Activity.activity_audio_speed_ok: TextView
    get() = findViewById(R.id.activity_audio_speed_ok)

val Activity.activity_audio_speed_play: ImageView
    get() = findViewById(R.id.activity_audio_speed_play)

val Activity.activity_audio_speed_reduce: ImageView
    get() = findViewById(R.id.activity_audio_speed_reduce)

val Activity.activity_audio_speed_seekBar: SeekBar
    get() = findViewById(R.id.activity_audio_speed_seekBar)

val Activity.activity_audio_speed_seekbar: IndicatorSeekBar
    get() = findViewById(R.id.activity_audio_speed_seekbar)

val Activity.activity_audio_speed_seekbar_layout: LinearLayout
    get() = findViewById(R.id.activity_audio_speed_seekbar_layout)

val Activity.activity_audio_speed_title: TextView
    get() = findViewById(R.id.activity_audio_speed_title)

val Activity.activity_audio_speed_type: TextView
    get() = findViewById(R.id.activity_audio_speed_type)

val Activity.activity_audio_speed_volume_seekbar: IndicatorSeekBar
    get() = findViewById(R.id.activity_audio_speed_volume_seekbar)

val Activity.activity_audio_volume_add: ImageView
    get() = findViewById(R.id.activity_audio_volume_add)

val Activity.activity_audio_volume_reduce: ImageView
    get() = findViewById(R.id.activity_audio_volume_reduce)

val Activity.activity_audio_volume_seekbar_layout: LinearLayout
    get() = findViewById(R.id.activity_audio_volume_seekbar_layout)

val Activity.layout_status_height: View
    get() = findViewById(R.id.layout_status_height)
