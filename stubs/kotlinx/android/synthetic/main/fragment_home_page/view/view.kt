// Stand-in for the accessors that the kotlin-android-extensions plugin generated from fragment_home_page.xml
// (the plugin is not to be had): each id this app uses, found by R.id, typed as in the layout.
package kotlinx.android.synthetic.main.fragment_home_page.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yihe.zhuanzhuandashi.R

val View.fragment_home_audio_clip: TextView
    get() = findViewById(R.id.fragment_home_audio_clip)

val View.fragment_home_audio_division: TextView
    get() = findViewById(R.id.fragment_home_audio_division)

val View.fragment_home_audio_format: TextView
    get() = findViewById(R.id.fragment_home_audio_format)

val View.fragment_home_audio_jiangzao: TextView
    get() = findViewById(R.id.fragment_home_audio_jiangzao)

val View.fragment_home_audio_merge: TextView
    get() = findViewById(R.id.fragment_home_audio_merge)

val View.fragment_home_audio_recording: TextView
    get() = findViewById(R.id.fragment_home_audio_recording)

val View.fragment_home_audio_speed: TextView
    get() = findViewById(R.id.fragment_home_audio_speed)

val View.fragment_home_audio_volume: TextView
    get() = findViewById(R.id.fragment_home_audio_volume)

val View.fragment_home_page_rv: RecyclerView
    get() = findViewById(R.id.fragment_home_page_rv)

val View.fragment_home_page_rv1: RecyclerView
    get() = findViewById(R.id.fragment_home_page_rv1)

val View.fragment_home_recording_to_text: TextView
    get() = findViewById(R.id.fragment_home_recording_to_text)

val View.fragment_home_text_to_voice: TextView
    get() = findViewById(R.id.fragment_home_text_to_voice)

val View.fragment_home_text_to_voice2: TextView
    get() = findViewById(R.id.fragment_home_text_to_voice2)

val View.fragment_home_video_to_text: TextView
    get() = findViewById(R.id.fragment_home_video_to_text)

val View.fragment_home_video_to_voice: TextView
    get() = findViewById(R.id.fragment_home_video_to_voice)

val View.wenjianku: TextView
    get() = findViewById(R.id.wenjianku)
