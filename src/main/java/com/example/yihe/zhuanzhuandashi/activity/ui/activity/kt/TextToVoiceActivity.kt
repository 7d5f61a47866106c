/*
 * Synthesises speech from the typed text with the NativeNui TTS engine, wraps the returned raw PCM
 * in a WAV header, and plays or saves it. Listen and save both go through synthesize. It reuses
 * the cached tts.wav when the text and voice settings match the last run; otherwise it starts the
 * engine and stores a callback in afterSynthesis. The engine streams audio into pcm through
 * onTtsDataCallback and signals the end with TTS_EVENT_END. finishSynthesis then writes the file
 * and runs the stored callback once. init must run before any synthesis; onCreate calls it with
 * type 1.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.NativeNui
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.AnchorListBean
import com.example.yihe.zhuanzhuandashi.bean.TitleSelectBean
import com.example.yihe.zhuanzhuandashi.bean.VoiceSelectBean
import com.example.yihe.zhuanzhuandashi.databinding.ActivityTextToVoiceBinding
import com.example.yihe.zhuanzhuandashi.databinding.DialogChangAnchorBinding
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.jaygoo.widget.RangeSeekBar
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 文字转音频：输入文字，选发音人、语速、音量、语调，试听，保存成音频文件
 */
class TextToVoiceActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    lateinit var binding: ActivityTextToVoiceBinding
    /**
     * One player reused for every preview; listen resets it each time and onDestroy releases it.
     */
    var mediaPlayer = MediaPlayer()
    var nui_tts_instance = NativeNui()
    /**
     * Current voice code; it must equal the englishName of one entry in voiceList, which showVoice
     * relies on.
     */
    var font_name = "cmn"
    /**
     * Speed, volume and pitch are kept as strings because they go unchanged into setparamTts and
     * into the cache key.
     */
    var yusu = "1.0"
    var yinliang = "1"
    var yudiao = "0"
    var voiceList = mutableListOf<VoiceSelectBean>()
    var anchorDialog: AlertDialog? = null
    /**
     * Sample rate asked of the engine and written into the WAV header; the two must agree or
     * playback runs at the wrong speed.
     */
    private val sampleRate = 16000
    private val audioCallback = AudioTrackCallback()
    /**
     * Collects PCM chunks from the engine for the current synthesis; it is reset at each start and
     * read once at the end.
     */
    private val pcm = ByteArrayOutputStream()
    // 已合成的文字和参数，没变时直接播放或保存
    private var synthesized = ""
    /**
     * Callback to run with the finished WAV; set for each synthesis and cleared after use or on
     * error.
     */
    private var afterSynthesis: ((File) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextToVoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        binding.activityTextToVoiceBack.setOnClickListener { finish() }
        binding.ttsQuitBtn.setOnClickListener { finish() }

        // Four fixed voices; only the first starts checked, matching the initial font_name "cmn".
        voiceList = mutableListOf(
            voice(R.drawable.head1, "普通话", "中文", "cmn", true),
            voice(R.drawable.head2, "粤语", "中文", "yue", false),
            voice(R.drawable.head3, "美式英语", "英文", "en-us", false),
            voice(R.drawable.head4, "英式英语", "英文", "en-gb-x-rp", false)
        )
        binding.activityTextToVoiceRv.layoutManager = LinearLayoutManager(this)
        binding.activityTextToVoiceRv.adapter = VoiceListAdapter(voiceList, this)
        binding.activityTextToVoiceSeekBarSetting.setOnClickListener {
            // 展开发音人列表
            binding.activityTextToVoiceRvLayout.visibility = View.VISIBLE
            binding.activityTextToVoiceNormalLayout.visibility = View.GONE
        }
        binding.activityTextToVoiceChangeAnchor.setOnClickListener { showAnchorDialog() }

        // Speed choices; the entry equal to yusu ("1.0") starts checked.
        val speeds = mutableListOf("0.5", "0.75", "1.0", "1.5", "2.0").map {
            TitleSelectBean().apply { title = it; isCheck = it == yusu }
        }.toMutableList()
        val speedList = findViewById<RecyclerView>(R.id.activity_text_to_voice_yusu_rv)
        speedList.layoutManager = TypeGridLayoutManager(this)
        speedList.adapter = TypeListAdapter(speeds, this, speedList)
        val volume = findViewById<RangeSeekBar>(R.id.activity_text_to_voice_yinliang)
        // Volume covers 0 to 2 and starts at 1, matching yinliang's default "1"; pitch below
        // covers -500 to 500 and starts at 0, matching yudiao's "0".
        volume.setRange(0f, 2f)
        volume.setProgress(1f)
        volume.setOnRangeChangedListener(YinliangRangeListener(findViewById(R.id.activity_text_to_voice_yinliang_num), this))
        val pitch = findViewById<RangeSeekBar>(R.id.activity_text_to_voice_yudiao)
        pitch.setRange(-500f, 500f)
        pitch.setProgress(0f)
        pitch.setOnRangeChangedListener(YudiaoRangeListener(findViewById(R.id.activity_text_to_voice_yudiao_num), this))

        binding.activityTextToVoiceEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 5000, e.g. 120 characters shows "120/5000"; the
                // counter by itself does not limit input.
                binding.activityTextToVoiceTextNum.text = "${s?.length ?: 0}/5000"
            }
        })
        binding.activityTextToVoiceTextDelte.setOnClickListener { binding.activityTextToVoiceEdittext.setText("") }

        binding.ttsStartBtn.setOnClickListener { listen() }
        binding.activityAudioReducePlayLayout.setOnClickListener {
            // The same button toggles: it pauses a playing preview, otherwise it synthesises if
            // needed and plays from the start.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                binding.activityAudioReducePlay.setImageResource(R.drawable.play_red_icon)
            } else listen()
        }
        binding.ttsPauseBtn.setOnClickListener { if (mediaPlayer.isPlaying) mediaPlayer.pause() }
        binding.ttsResumeBtn.setOnClickListener { mediaPlayer.start() }
        binding.ttsCancelBtn.setOnClickListener {
            // Cancels a synthesis in progress and stops playback; a stopped player needs the reset
            // in listen before it can play again.
            nui_tts_instance.cancelTts("")
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
        }
        binding.activityTextToVoiceChangeSave.setOnClickListener { save() }
        binding.activityTextToVoiceSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek the player; progress is in milliseconds because the max is
                // set to the duration.
                if (fromUser) mediaPlayer.seekTo(progress)
                binding.activityTextToVoiceStartTime.text = MyUtils.stringForTime2(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        init(1)
    }

    private fun voice(image: Int, name: String, str: String, englishName: String, check: Boolean) = VoiceSelectBean().apply {
        this.image = image
        this.name = name
        this.str = str
        this.englishName = englishName
        this.isCheck = check
    }

    /** 初始化合成引擎；type 2 是换了发音人后重新初始化 */
    fun init(type: Int) {
        nui_tts_instance.tts_initialize(object : INativeTtsCallback {
            override fun onTtsEventCallback(event: Constants.TtsEvent, taskId: String, retCode: Int) {
                runOnUiThread {
                    when (event) {
                        // Events are handled on the UI thread, so the dialog and the player are
                        // only touched there.
                        Constants.TtsEvent.TTS_EVENT_END -> finishSynthesis()
                        Constants.TtsEvent.TTS_EVENT_ERROR -> {
                            dismissDialog()
                            // On error the pending callback is dropped and the cache key cleared,
                            // so the next request synthesises again instead of reusing a
                            // half-written result.
                            afterSynthesis = null
                            synthesized = ""
                            MyToastUtils.showToast("合成失败：$retCode")
                        }
                        else -> {}
                    }
                }
            }

            override fun onTtsDataCallback(data: ByteArray) {
                // Chunks are appended under pcm's lock because synthesize resets the same buffer
                // and finishSynthesis reads it.
                synchronized(pcm) { pcm.write(data) }
            }
        })
        nui_tts_instance.setparamTts("font_name", font_name)
        nui_tts_instance.setparamTts("sample_rate", "$sampleRate")
        // A freshly initialised engine invalidates the cached result, so the key is cleared.
        synthesized = ""
        showVoice()
        // Only type 2 closes the loading dialog.
        if (type == 2) dismissDialog()
    }

    /** 显示正在用的发音人（font_name） */
    private fun showVoice() {
        voiceList.forEach { it.isCheck = it.englishName == font_name }
        // first throws NoSuchElementException if font_name matches no voice's englishName.
        val voice = voiceList.first { it.isCheck }
        binding.activityTextToVoicePic.setImageResource(voice.image)
        binding.activityTextToVoiceName.text = voice.name
        binding.activityTextToVoiceType.text = voice.str
        binding.activityTextToVoiceRv.adapter?.notifyDataSetChanged()
    }

    /**
     * Cache key joining the raw text and the four settings with "|", e.g. "hi|cmn|1.0|1|0"; a
     * change in any part forces a new synthesis. The text is not trimmed here, so added trailing
     * spaces also count as a change.
     */
    private fun settings() = "${binding.activityTextToVoiceEdittext.text}|$font_name|$yusu|$yinliang|$yudiao"

    /** 合成当前文字（参数没变时用上次的结果），然后交给 next */
    private fun synthesize(next: (File) -> Unit) {
        val text = binding.activityTextToVoiceEdittext.text.toString().trim()
        if (text.isEmpty()) {
            MyToastUtils.showToast("请输入要转换的文字!")
            return
        }
        val cache = File(App.APP_CACHE_PATH, "tts.wav")
        // Reuse needs both a matching key and the file still on disk.
        if (synthesized == settings() && cache.isFile) {
            next(cache)
            return
        }
        showDialog()
        // Clears audio left from a previous run so chunks from two syntheses don't mix.
        synchronized(pcm) { pcm.reset() }
        // Only one callback can be pending; a second request before TTS_EVENT_END replaces the
        // first.
        afterSynthesis = next
        // The key is stored before the engine finishes; an error later clears it in the event
        // callback.
        synthesized = settings()
        nui_tts_instance.setparamTts("font_name", font_name)
        nui_tts_instance.setparamTts("speed_level", yusu)
        nui_tts_instance.setparamTts("volume", yinliang)
        nui_tts_instance.setparamTts("pitch_level", yudiao)
        // Settings are pushed just before startTts so the engine uses the current values.
        nui_tts_instance.startTts("", text)
    }

    private fun finishSynthesis() {
        dismissDialog()
        val cache = File(App.APP_CACHE_PATH, "tts.wav")
        cache.parentFile?.mkdirs()
        // Copies the buffer under the lock, then writes the file outside it.
        val data = synchronized(pcm) { pcm.toByteArray() }
        FileOutputStream(cache).use { out ->
            val h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            h.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray()).put("fmt ".toByteArray())
                .putInt(16).putShort(1).putShort(1).putInt(sampleRate).putInt(sampleRate * 2)
                .putShort(2).putShort(16).put("data".toByteArray()).putInt(data.size)
            out.write(h.array())
            out.write(data)
        }
        // The callback runs after the file is closed, so it sees the whole WAV.
        afterSynthesis?.invoke(cache)
        afterSynthesis = null
    }

    /** 试听 */
    fun listen() {
        synthesize { file ->
            mediaPlayer.reset()
            mediaPlayer.setDataSource(file.path)
            mediaPlayer.setOnCompletionListener {
                audioCallback.playOver()
                binding.activityAudioReducePlay.setImageResource(R.drawable.play_red_icon)
            }
            // prepare is synchronous, so the duration in milliseconds is known at once and sets
            // the seek bar max and end label.
            mediaPlayer.prepare()
            binding.activityTextToVoiceSeekbar.max = mediaPlayer.duration
            binding.activityTextToVoiceEndTime.text = MyUtils.stringForTime2(mediaPlayer.duration)
            mediaPlayer.start()
            audioCallback.playStart()
            binding.activityAudioReducePlay.setImageResource(R.drawable.pause_red_icon)
        }
    }

    /** 保存到 App.APP_DOWN_PATH 并打开预览 */
    fun save() {
        synthesize { file ->
            val name = MyUtils.cheCkName("文字转音频_${MyUtils.getDateName()}.wav", App.APP_DOWN_PATH)
            val out = File(App.APP_DOWN_PATH, name)
            // Copies the cached WAV, overwriting any file of the same name, so the cache remains
            // for later previews.
            file.copyTo(out, true)
            MyUtils.saveData(out.path, System.currentTimeMillis(), name)
            MyUtils.updateGallery(this, out.path)
            val intent = Intent(this, VideoYuLanActivity::class.java)
            intent.putExtra("path", out.path)
            intent.putExtra("type", "audio")
            startActivity(intent)
        }
    }

    fun showAnchorDialog() {
        val dialogBinding = DialogChangAnchorBinding.inflate(layoutInflater)
        // The dialog list is rebuilt from voiceList each time, in the same order.
        val anchors = voiceList.map { AnchorListBean().apply { nameChinese = it.name; nameEnglish = it.englishName } }.toMutableList()
        dialogBinding.dialogChangAnchorRecyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.dialogChangAnchorRecyclerView.adapter = AnchorListAdapter(anchors, this)
        anchorDialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.dialogChangAnchorClose.setOnClickListener { anchorDialog?.dismiss() }
        dialogBinding.dialogChangAnchorOk.setOnClickListener { anchorDialog?.dismiss() }
        anchorDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running synthesis and frees the player.
        nui_tts_instance.cancelTts("")
        mediaPlayer.release()
    }
}
