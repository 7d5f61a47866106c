// Stand-in for the accessors that the kotlin-android-extensions plugin generated from activity_audio_clip.xml
// (the plugin is not to be had): each id this app uses, found by R.id, typed as in the layout.
package kotlinx.android.synthetic.main.activity_audio_clip

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK
import com.example.yihe.zhuanzhuandashi.widget.CutMusicLineSeekBar
import com.example.yihe.zhuanzhuandashi.widget.RangeView

/**
 * Each getter runs findViewById on the activity every time it is read, where the plugin's
 * synthetic properties keep found views in a per-activity cache.
 */
val Activity.activity_audio_clip_back: ImageView
    get() = findViewById(R.id.activity_audio_clip_back)

val Activity.activity_audio_clip_divide_time: TextView
    get() = findViewById(R.id.activity_audio_clip_divide_time)

val Activity.activity_audio_clip_end_add: ImageView
    get() = findViewById(R.id.activity_audio_clip_end_add)

val Activity.activity_audio_clip_end_divtime: TextView
    get() = findViewById(R.id.activity_audio_clip_end_divtime)

val Activity.activity_audio_clip_end_reduce: ImageView
    get() = findViewById(R.id.activity_audio_clip_end_reduce)

val Activity.activity_audio_clip_ok: TextView
    get() = findViewById(R.id.activity_audio_clip_ok)

val Activity.activity_audio_clip_path: TextView
    get() = findViewById(R.id.activity_audio_clip_path)

val Activity.activity_audio_clip_rangeView: RangeView
    get() = findViewById(R.id.activity_audio_clip_rangeView)

val Activity.activity_audio_clip_seekbar: SeekBar
    get() = findViewById(R.id.activity_audio_clip_seekbar)

val Activity.activity_audio_clip_speed_seekbar: AppCompatSeekBar
    get() = findViewById(R.id.activity_audio_clip_speed_seekbar)

val Activity.activity_audio_clip_speed_seekbar_text: TextView
    get() = findViewById(R.id.activity_audio_clip_speed_seekbar_text)

val Activity.activity_audio_clip_start_add: ImageView
    get() = findViewById(R.id.activity_audio_clip_start_add)

val Activity.activity_audio_clip_start_divtime: TextView
    get() = findViewById(R.id.activity_audio_clip_start_divtime)

val Activity.activity_audio_clip_start_reduce: ImageView
    get() = findViewById(R.id.activity_audio_clip_start_reduce)

val Activity.activity_audio_clip_volume_seekbar: AppCompatSeekBar
    get() = findViewById(R.id.activity_audio_clip_volume_seekbar)

val Activity.activity_audio_clip_volume_seekbar_text: TextView
    get() = findViewById(R.id.activity_audio_clip_volume_seekbar_text)

val Activity.activity_audio_cut_seekbar: CutMusicLineSeekBar
    get() = findViewById(R.id.activity_audio_cut_seekbar)

val Activity.activity_audio_details_alltime: TextView
    get() = findViewById(R.id.activity_audio_details_alltime)

val Activity.activity_audio_details_btn: ImageView
    get() = findViewById(R.id.activity_audio_details_btn)

val Activity.activity_audio_details_nowtime: TextView
    get() = findViewById(R.id.activity_audio_details_nowtime)

val Activity.activity_audio_details_seekBar: SeekBar
    get() = findViewById(R.id.activity_audio_details_seekBar)

val Activity.audio_view: VideoPlayerIJK
    get() = findViewById(R.id.audio_view)

val Activity.layout_status_height: View
    get() = findViewById(R.id.layout_status_height)
