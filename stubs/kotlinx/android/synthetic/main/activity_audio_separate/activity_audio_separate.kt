// Stand-in for the accessors that the kotlin-android-extensions plugin generated from activity_audio_separate.xml
// (the plugin is not to be had): each id this app uses, found by R.id, typed as in the layout.
package kotlinx.android.synthetic.main.activity_audio_separate

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK

val Activity.activity_audio_separate_alltime: TextView
    get() = findViewById(R.id.activity_audio_separate_alltime)

val Activity.activity_audio_separate_back: ImageView
    get() = findViewById(R.id.activity_audio_separate_back)

val Activity.activity_audio_separate_btn: ImageView
    get() = findViewById(R.id.activity_audio_separate_btn)

val Activity.activity_audio_separate_nowtime: TextView
    get() = findViewById(R.id.activity_audio_separate_nowtime)

val Activity.activity_audio_separate_ok: TextView
    get() = findViewById(R.id.activity_audio_separate_ok)

val Activity.activity_audio_separate_seekBar: SeekBar
    get() = findViewById(R.id.activity_audio_separate_seekBar)

val Activity.activity_audio_separate_view: VideoPlayerIJK
    get() = findViewById(R.id.activity_audio_separate_view)

val Activity.layout_status_height: View
    get() = findViewById(R.id.layout_status_height)
