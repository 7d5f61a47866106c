/*
 * Lets the user pick a target audio format for files passed in as JSON, then forwards the list and
 * the choice to PiLiangActivity. onCreate parses the intent extras and builds two lists: a
 * four-column grid of six format chips, whose one checked entry is mirrored in endName, and a
 * vertical list of each file's name, size and duration. startZhuanHuan converts only the first
 * file with FFmpegKit into App.APP_DOWN_PATH, sending a create-record request first. The handler's
 * message 1 then reads isSuccess to save the file, report a status and refresh the gallery, so it
 * must come after the conversion. play and releaseMediaPlayer share one MediaPlayerUtil instance,
 * which onDestroy frees.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yihe.zhuanzhuandashi.App
import com.example.yihe.zhuanzhuandashi.R
import com.example.yihe.zhuanzhuandashi.base.BaseActivity
import com.example.yihe.zhuanzhuandashi.base.BasePresent
import com.example.yihe.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean
import com.example.yihe.zhuanzhuandashi.bean.TitleSelectBean
import com.example.yihe.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yihe.zhuanzhuandashi.utils.MediaPlayerUtil
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils
import com.example.yihe.zhuanzhuandashi.utils.MyToastUtils
import com.example.yihe.zhuanzhuandashi.utils.MyUtils
import com.example.yihe.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type

class AudioGeShiActivity: BaseActivity<BasePresent>() {

    /**
     * Assigned in onCreate and null until then.
     */
    var listAdapter:BaseQuickAdapter<FileInForBean,BaseViewHolder>? = null

    /**
     * Filled from the "data" extra; the same instances are shown, given durations, converted from
     * index 0 and serialized again on confirm.
     */
    var mBeanList:MutableList<FileInForBean> = arrayListOf()
    var mBean:FileInForBean? = null
    var type = ""

    var endType = "mp3"

    /**
     * One player reused by every play call; it is reset before each new source and released in
     * onDestroy.
     */
    var mediaPlayer = MediaPlayerUtil()

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Format chips in display order. Index 0 ("mp3") starts checked, which matches endName's
     * initial value, so confirming without tapping a chip passes "mp3".
     */
    var types = mutableListOf("mp3", "m4a", "aac", "flac", "wma", "wav")
    var list:MutableList<TitleSelectBean> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_geshi)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this@AudioGeShiActivity)
        var gson =  Gson()
        var listType: Type = object : TypeToken<List<FileInForBean?>?>() {}.type
        // Requires a "data" extra holding a JSON array. Gson builds an ArrayList for a List type,
        // so the cast to MutableList holds; a missing extra gives null and the cast throws.
        mBeanList = gson.fromJson<List<FileInForBean>>(intent.getStringExtra("data"), listType) as MutableList<FileInForBean>
        // The string templates turn a missing extra into the text "null" rather than a null value.
        type = "${intent.getStringExtra("type")}"
        title = "${intent.getStringExtra("title")}"

        findViewById<ImageView>(R.id.activity_audio_geshi_back).setOnClickListener {
            finish()
        }


        types.forEachIndexed { index, s ->
            var bean = TitleSelectBean()
            bean.title = s
            if (index == 0){
                bean.isCheck = true
            }
            list.add(bean)
        }

        // Clearing isCheck and reading each duration once here means convert only formats stored
        // values.
        for (bean in mBeanList){
            bean.isCheck = false
            bean.duration = MyUtils.getLocalVideoDuration(bean.path)
        }

        //布局管理器
        val gridLayoutManager: GridLayoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }


        findViewById<RecyclerView>(R.id.activity_audio_geshi_typeList).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.activity_audio_geshi_typeList).addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(9F)))
        findViewById<RecyclerView>(R.id.activity_audio_geshi_typeList).adapter = object : BaseQuickAdapter<TitleSelectBean,BaseViewHolder>(R.layout.item_video_type_list1,list) {
            override fun convert(helper: BaseViewHolder, item: TitleSelectBean?) {
                //通过 getView(id)方法获取需要的控件id
                val tv_name: TextView = helper.getView<TextView>(R.id.item_video_type_list1_text)
                tv_name.setText(item!!.title)

                if (item.isCheck) {
                    tv_name.background =
                        ActivityCompat.getDrawable(this@AudioGeShiActivity, R.drawable.btn_f06448_ff5680_bg_4)
                    tv_name.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    tv_name.setBackground(
                        ActivityCompat.getDrawable(
                            this@AudioGeShiActivity,
                            R.drawable.btn_f7f2f2_bg_4
                        )
                    )
                    tv_name.setTextColor(Color.parseColor("#333333"))
                }


                //条目点击事件：选中格式
                helper.itemView.setOnClickListener(View.OnClickListener { if (!item.isCheck()) {
                    for (i in list.indices) {
                        list.get(i).setCheck(i == helper.layoutPosition)
                    }
                    endName = item.title

                    // RecyclerView throws IllegalStateException if it is notified while computing
                    // a layout, so in that case the refresh is posted to run after the pass.
                    if ( findViewById<RecyclerView>(R.id.activity_audio_geshi_typeList).isComputingLayout()) {
                        findViewById<RecyclerView>(R.id.activity_audio_geshi_typeList).post(Runnable { this.notifyDataSetChanged() })
                    } else {
                        notifyDataSetChanged()
                    }
                } })
            }

        }

        val linearLayoutManager = LinearLayoutManager(this@AudioGeShiActivity, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.activity_audio_details_audioList).layoutManager = linearLayoutManager
        listAdapter = object : BaseQuickAdapter<FileInForBean,BaseViewHolder>(R.layout.item_audio_geshi_list,mBeanList) {

            // Size and duration are formatted from the values stored during onCreate.
            override fun convert(helper: BaseViewHolder?, item: FileInForBean?) {
                var video_name1 = helper!!.getView<TextView>(R.id.item_audio_geshi_list_name1)
                var video_size1 = helper .getView<TextView>(R.id.item_audio_geshi_list_size1)
                var video_time1 = helper.getView<TextView>(R.id.item_audio_geshi_list_time1)
                video_size1.text = MyUtils.FormetFileSize(item!!.size)
                video_time1.text = MyUtils.formatTimess1(item.duration)
                video_name1.text = item.name

                MyLogUtils.testLog("hhhhhh:${item.isCheck}")
            }


        }
        findViewById<RecyclerView>(R.id.activity_audio_details_audioList).adapter = listAdapter


        // Passes the list, title, type and chosen format (as "endPathGeShi") to PiLiangActivity,
        // then finishes, so pressing back does not return here.
        findViewById<TextView>(R.id.activity_audio_details_ok).setOnClickListener {
            val gson = Gson()
            val listData = gson.toJson(mBeanList)
            val intent = Intent(this@AudioGeShiActivity, PiLiangActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", listData)
            intent.putExtra("type", type)
            intent.putExtra("endPathGeShi", endName)
            startActivity(intent)
            finish()
        }


    }



    /**
     * Shared by startZhuanHuan, createRecord and the handler. saveName and key are set for each
     * conversion, isSuccess is read on message 1, and endName comes from the format grid.
     */
    var saveName = ""
    var key = ""
    var title = ""
    var isSuccess = false
    var endName = "mp3"
    fun startZhuanHuan() {
        // saveName ends in the dot, and the output, record and saved-file names append endName.
        // For example, 1700000000000 and "mp3" give "1700000000000.mp3".
        saveName = System.currentTimeMillis().toString() + "."
        val fanhui = App.APP_DOWN_PATH + saveName + endName
        // The record key is the lowercase MD5 hex of the device id, file name, time and a
        // 10-character random code. It is sent with createRecord and later with upRecord.
        key = EncryptUtils.encryptMD5ToString(mApp.getImei() + saveName + endName + System.currentTimeMillis() + MyUtils.getRandomCode(10)).toLowerCase()
        createRecord(key)
        // comm only feeds the log line; the conversion itself uses the argument array below.
        // FFmpeg picks the output format from the endName extension.
        val comm = " -i " + "'"+mBeanList.get(0).path + "'"+" -y " +  "'"+fanhui+"'"
        MyLogUtils.testLog("comm==" + comm)
        // 以参数数组执行，避免路径中的引号破坏命令
        val session = FFmpegKit.executeWithArguments(arrayOf("-i", mBeanList.get(0).path, "-y", fanhui))
        // executeWithArguments runs synchronously, so the return code is final when it is read
        // here.
        if (session.getReturnCode().getValue() == ReturnCode.SUCCESS) {
            isSuccess = true
        }
    }


    /**
     * Registers the conversion with the server under key, sending the output file name, "local",
     * title and the source file's byte length. onErrorReturn turns any failure into an empty
     * BaseSocketBean, so the stream ends normally and the bare subscribe() never receives an
     * error.
     */
    fun createRecord(key: String) {
        ApiManage.getApi().createFileRecord(key, saveName+endName, "local",title,"${FileUtils.getFileLength(mBeanList.get(0).path)}", mApp.getAppChannel(), mApp.getImei(), MyUtils.getPhoneBrand(), AppUtils.getAppPackageName()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseSocketBean() }
            .doOnNext { baseSocketBean ->
            }
            .doOnError { throwable ->
            }
            .subscribe()
    }

    /**
     * Reports the outcome for file_key: the handler sends "3" after a successful conversion and
     * "2" after a failed one. The server reply is logged.
     */
    fun upRecord(status: String, file_key: String) {
        MyLogUtils.d("upRecord", "更新结果的key：" + file_key + ":" + status)
        ApiManage.getApi().upFileRecord(file_key, status).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { BaseSocketBean() }
            .doOnNext { baseSocketBean ->
                MyLogUtils.d("upRecord", "更新结果的key1：" + Gson().toJson(baseSocketBean))
            }
            .doOnError { throwable -> MyLogUtils.d("upRecord", "更新结果的key2：") }
            .subscribe()
    }

    /**
     * Created during field initialization on the main thread, so the no-argument Handler binds to
     * the main looper. Message 1 must be sent after startZhuanHuan returns, because it reads
     * isSuccess, saveName, endName and key.
     */
    val handler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    // On success, saveData stores the output with its name, time and format,
                    // status 3 is reported and the file is added to the gallery. On failure,
                    // status 2 is reported and a toast is shown. The dialog is dismissed in both
                    // cases.
                    1 -> {
                        if (isSuccess) {
                            MyUtils.saveData(saveName +endName,System.currentTimeMillis(),endName)
                            upRecord("3",key)
                            MyUtils.updateGallery(this@AudioGeShiActivity, App.APP_DOWN_PATH + saveName +endName)
                        } else {
                            upRecord("2",key)
                            MyToastUtils.showToast("转换失败!")
                        }
                        dismissDialog()
                    }
                }
            }
        }


    /**
     * Plays path from the start and binds the given views to it. The seek bar counts whole
     * seconds: a 125,400 ms track gives max 125, and a position of 61,900 ms gives progress 61.
     * The label text is set through runOnUiThread, so it is applied on the main thread whichever
     * thread sends the callback.
     */
    fun play(path:String,  nowtime:TextView,seekBar: SeekBar,play: ImageView) {
        mediaPlayer.reset()
        mediaPlayer.createStreamFromFile(path)
        mediaPlayer.play(true)
        seekBar.max = mediaPlayer.duration / 1000
        mediaPlayer.setOnPositionChangeListener {
            val pos: Int = it/1000
            Log.d("position", "onChange: $pos")
            seekBar.progress = pos
            runOnUiThread { nowtime.text = MyUtils.formatLongToTimeStr(pos.toLong()) }
        }

        // On completion the player rewinds to 0, and the label, play icon and bar return to their
        // start state. Every file's isCheck flag is cleared as well.
        mediaPlayer.setOnCompletionListener { mediaPlayer1 ->
            mediaPlayer1.stop()
            mediaPlayer.seekTo(0)
            nowtime.text = "00:00:00"
            play.setImageResource(R.drawable.play_icon)
            for (bean in mBeanList){
                bean.isCheck = false
            }
            seekBar.progress = 0
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        releaseMediaPlayer()
    }

    /**
     * Stops the player only if it is still playing, then releases it; after this the shared player
     * must not be used again.
     */
    fun releaseMediaPlayer() {
        if (mediaPlayer.isPlaying){
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }


}
