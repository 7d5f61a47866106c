/*
 * Reads the typed text aloud with the platform TextToSpeech engine, set to Chinese at normal pitch
 * and rate once the engine reports it is ready; the engine is stopped and shut down when the
 * screen is destroyed.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import java.util.Locale

class TextVoiceActivity : BaseActivity<BasePresent>() {
    /**
     * Null until onCreate; the engine becomes usable only after the init listener fires.
     */
    var tts:TextToSpeech? = null
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_voice)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_text_voice_back).setOnClickListener { finish() }
        // Initialisation is asynchronous, so language, pitch and rate are applied inside the
        // listener and only on SUCCESS.
        tts = TextToSpeech(this, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                //开启朗读的关键的三行
                tts?.setLanguage(Locale.CHINA)
                tts?.setPitch(1.0f)
                tts?.setSpeechRate(1.0f)
            }
        })
        // QUEUE_FLUSH drops whatever is still being spoken and starts the new text at once.
        findViewById<TextView>(R.id.activity_text_voice_play).setOnClickListener{
            var text = findViewById<EditText>(R.id.activity_text_voice_edittext).text
            //开启朗读的关键
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
        }
        findViewById<TextView>(R.id.activity_text_voice_save).setOnClickListener {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //关闭朗读的关键
        if(tts!=null){
            tts?.stop()
            tts?.shutdown()
        }
    }
}
