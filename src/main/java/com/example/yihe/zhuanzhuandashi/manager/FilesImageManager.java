/*
 * Maps file extensions, feature titles and feature type codes to icons, MIME types, lists of
 * accepted extensions and yes/no flags, and starts the audio and video feature screens from a
 * preview. Most lookups test whether an upper- or lower-cased extension is a substring of one of
 * the slash-joined static extension lists near the end of the class. Those lists therefore drive
 * getFileImage, getEndName, isNoUnZip, isNoYulan3, isYulanType and getImageTextList together.
 * Display titles become type codes through getTitleType, and goToZhuanhuan uses those codes to
 * fill its "type" extra. The single instance from getInstance holds only the title and icon
 * arrays, so its methods need no call order.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioClipActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioGeShiActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioReduceActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioSpeedActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.VideoToAudioActivity;
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean;
import com.example.yihe.zhuanzhuandashi.bean.ImageTextBean;
import com.example.yihe.zhuanzhuandashi.bean.MenuInforBean;
import com.example.yihe.zhuanzhuandashi.utils.MyUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件后缀类型转图标
 */
public class FilesImageManager {

    /**
     * Volatile, so a thread that passes the unlocked null check in getInstance sees a fully built
     * object and not one still being constructed.
     */
    private static volatile FilesImageManager mInstance=null;

    /**
     * Private, so instances come only from getInstance.
     */
    private FilesImageManager() {

    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check, made under the class lock, stops two threads that both saw null from each creating an
     * instance.
     */
    public static FilesImageManager getInstance(){
          if(mInstance==null){
              synchronized (FilesImageManager.class){
                  if(mInstance==null){
                      mInstance=new FilesImageManager();
                  }
              }
          }

          return  mInstance;
    }



    /**
     * 获得功能菜单的名称、类型和图标
     * @param context
     * @param menuTitle
     * @return
     */
    public MenuInforBean getMenuInfor(Context context,String menuTitle) {
        // Builds the menu bean from the title shown on screen. Any title not listed below falls to
        // default and keeps its original text, with type "weizhi" and the weizhi3 icon.
        MenuInforBean bean = new MenuInforBean();
        String type = "weizhi";
        Drawable dable = null;
        // Upper-casing changes only Latin letters and leaves the Chinese labels as they are, so a
        // title must match a label exactly apart from the case of such letters.
        switch (menuTitle.toUpperCase()) {
            case "视频提取音频":
                dable = ContextCompat.getDrawable(context, R.drawable.videotoaudio_image);
                menuTitle = "视频提取音频";
                type = "videotomp3";
                break;
            case "格式转换":
                dable = ContextCompat.getDrawable(context, R.drawable.audiogeshi_image);
                // Only this case replaces the title with a longer display name. Every other case
                // writes back the same text it matched.
                menuTitle = "音频格式转换";
                type = "audioformat";
                break;
            case "音频变速":
                dable = ContextCompat.getDrawable(context, R.drawable.audiospeed_image1);
                menuTitle = "音频变速";
                type = "audiospeed";
                break;
            case "修改音量":
                dable = ContextCompat.getDrawable(context, R.drawable.xiugaiyinliang_image);
                menuTitle = "修改音量";
                type = "audiovolume";
                break;
            case "音频裁剪":
                dable = ContextCompat.getDrawable(context, R.drawable.audioclip_image);
                menuTitle = "音频裁剪";
                type = "audioclip";
                break;
            case "音频降噪":
                dable = ContextCompat.getDrawable(context, R.drawable.audiojiangzao_image1);
                menuTitle = "音频降噪";
                type = "audioreduce";
                break;
            case "音频编辑":
                dable = ContextCompat.getDrawable(context, R.drawable.audioedit_image);
                menuTitle = "音频编辑";
                type = "audioedit";
                break;
            case "伴奏/人声分离":
                dable = ContextCompat.getDrawable(context, R.drawable.audiofenli_image);
                menuTitle = "伴奏/人声分离";
                type = "audioseparate";
                break;
            case "音频拼接":
                dable = ContextCompat.getDrawable(context, R.drawable.audiomerge_image);
                menuTitle = "音频拼接";
                type = "audiomerge";
                break;
            case "文字转音频":
                dable = ContextCompat.getDrawable(context, R.drawable.texttoaudio_image);
                menuTitle = "文字转音频";
                type = "texttoaudio";
                break;
            case "录音转文字":
                dable = ContextCompat.getDrawable(context, R.drawable.audiototext_image);
                menuTitle = "录音转文字";
                type = "audiototext";
                break;
            default:
                dable = ContextCompat.getDrawable(context, R.drawable.weizhi3);
                break;
        }
        bean.setName(menuTitle);
        bean.setType(type);
        bean.setDrawable(dable);
        return bean;
    }


    /**
     * 通过后缀获得图标
     *
     * @param context
     * @param endName
     * @return
     */
    public Drawable getFileImage(Context context, String endName, int isStyle) {
        Drawable dable = null;
        int fileId = 0;
        // Categories are tried in the order image, video, audio, text, html, and the first list
        // that contains endName wins. Matching is a case-insensitive substring test, so ".JPG",
        // "jpg" and even the fragment ".jp" all select the image icon.
        if (image.toUpperCase().contains(endName.toUpperCase())) {// 图片格式
            // An isStyle of 1 picks the first icon set, and any other value picks the alternate
            // set.
            fileId = isStyle == 1 ? R.drawable.jpg : R.drawable.jpg2;
        } else if (video.toUpperCase().contains(endName.toUpperCase())) {// 视频格式
            fileId = isStyle == 1 ? R.drawable.video : R.drawable.video2;
        } else if (recordFileList.toUpperCase().contains(endName.toUpperCase())) {// 语音
            // Audio and text each have one icon, whatever isStyle is.
            fileId = R.drawable.audio_icon;
        } else if (txt.toUpperCase().contains(endName.toUpperCase())) {// 文档格式
            fileId = R.drawable.txt_icon;
        } else if (html.toUpperCase().contains(endName.toUpperCase())) {// 网页格式
            // With the alternate style, html files get the same weizhi2 icon as unknown files.
            fileId = isStyle == 1 ? R.drawable.html : R.drawable.weizhi2;
        } else {
            fileId = isStyle == 1 ? R.drawable.weizhi : R.drawable.weizhi2;
        }

        dable = ContextCompat.getDrawable(context, fileId);
        return dable;
    }


    /**
     * 通过功能获得后缀说明
     *
     * @param type
     * @return
     */
    public String getEndName(String type) {
        // Returns the upper-cased, slash-joined extensions that a feature accepts. For example,
        // "audioclip" gives ".MP3/.WMV/.M4P/..." and any type not listed gives an empty string.
        // The switch is case-sensitive, and a null type throws NullPointerException.
        String endName = "";
        switch (type) {
            case "audiospeed":
            case "luyin":
            case "audioformat":
            case "audiovolume":
            case "audioclip":
            case "audioreduce":
            case "audiomerge":
            case "audiodivision"://音频分割

                // Audio features read recording, which lacks the .ac3 entry found in
                // recordFileList.
                endName = recording.toUpperCase();
                break;
            case "videocompress":
                endName = video.toUpperCase();
                break;
            case "pdfcompress":
            case "pdfdelsign":
            case "pdfmerge":
            case "pdfsplit":
            case "pdfsign":
            case "pdftest":
            case "pdfgetimage":
            case "pdfdecode":
            case "pdfrotate":
            case "pdftoword":
            case "pdftocad":
            case "pdftotxt":
            case "pdftohtml":
            case "pdftoimage":
            case "pdftoexcel":
            case "pdftoppt":
                endName = pdf.toUpperCase();
                break;
            case "wordmerge":
            case "wordtopdf":
            case "wordcompress":
            case "wordtoimage":
            case "wordtest":
                endName = word.toUpperCase();
                break;
            case "pptmerge":
            case "ppttopdf":
            case "pptcompress":
            case "ppttoimage":
                endName = ppt.toUpperCase();
                break;
            case "excelmerge":
            case "exceltopdf":
            case "exceltoimage":
                endName = excel.toUpperCase();
                break;
            case "txttopdf":
                endName = txt.toUpperCase();
                break;
            case "cadtopdf":
            case "cadtoimage":
            case "cadtodwf":
            case "cadversion":
                endName = cad.toUpperCase();
                break;
            case "unzipfile":
                endName = yasuo.toUpperCase();
                break;
            case "wpstopdf":
                // Single fixed extensions that are not held in any static list.
                endName = ".WPS";
                break;
            case "xpstopdf":
                endName = ".XPS";
                break;
            case "booktoword":
                // Each of the three book conversions drops its own target format from the book
                // list. booktoword drops .docx, booktotxt drops .txt and booktopdf drops .pdf.
                endName = (".epub/.mobi/.txt/.pdf").toUpperCase();
                break;
            case "booktotxt":
                endName = (".epub/.mobi/.pdf/.docx").toUpperCase();
                break;
            case "booktopdf":
                endName = (".epub/.mobi/.txt/.docx").toUpperCase();
                break;
            case "bookgeshi":
                endName = book.toUpperCase();
                break;
            case "filepack":
                // Joins several lists with "/" into one string, which callers can search the same
                // way as a single list.
                endName = (pdf + "/" + word + "/" + ppt + "/" + excel + "/" + image + "/" + video + "/" + html + "/" + cad + "/.epub/.txt").toUpperCase();
                break;
            case "fileread":
                endName = (pdf + "/" + word + "/" + ppt + "/" + excel + "/.epub/.txt").toUpperCase();
                break;
            default:
                break;
        }
        return endName;
    }


    /**
     * 获得是否不能解压缩
     *
     * @param endName
     * @return
     */
    public boolean isNoUnZip(String endName) {
        // True when endName is a substring of noyasuo, which is yasuo without .zip. So ".rar"
        // gives true and ".zip" gives false, but a fragment such as ".z" also gives true.
        if (noyasuo.toUpperCase().contains(endName.toUpperCase())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断该功能是否可以存图
     *
     * @param title
     * @return
     */
    public boolean isSaveImage(String title) {
        // Exact, case-sensitive title comparison. Calling equals on the literal means a null title
        // returns false instead of throwing.
        if ("PDF转图片".equals(title) || "PDF图片获取".equals(title) || "Word转图片".equals(title)
                || "PPT转图片".equals(title) || "Excel转图片".equals(title)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 获得文件类型
     *
     * @param filePath
     * @return
     */
    public  String getType(String filePath) {
        String type = "*/*";
        String fileType = MyUtils.getFileType(filePath);
        // The labels are lower-case with no dot, and the switch is case-sensitive. Some values
        // share a type, for example "ppt" and "dps", and "epub" is reported as text/plain.
        switch (fileType) {
            case "doc":// word
                type = "application/msword";
                break;
            case "docx":
                type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                break;
            case "wps":
                type = "application/vnd.ms-works";
                break;
            case "ppt":
            case "dps":
                type = "application/vnd.ms-powerpoint";
                break;
            case "pptx":
                type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                break;
            case "txt":// 纯文本文档
            case "epub":
                type = "text/plain";
                break;
            case "pdf":// pdf文档
                type = "application/pdf";
                break;
            case "xls":
            case "et":// 电子表格
                type = "application/vnd.ms-excel";
                break;
            case "xlsx":
                type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                break;
            case "dwg":// cad文档
                type = "application/x-dwg";
                break;
            case "dxf":// cad文档
                type = "application/x-dxf";
                break;
            case "zip":// 压缩包
                type = "application/x-zip-compressed";
                break;
            case "html":// 网页
                type = "text/html";
                break;
            case "z":
                type = "application/x-compress";
                break;
            default:
                type = "*/*";
                break;
        }
        return type;
    }

    /**
     * Slash-separated extension lists that every lookup in this class searches by substring, so
     * editing one changes icons, accepted inputs and preview flags together. They are public,
     * static and not final, so any code can reassign them.
     */
    public static String cad = ".dwg/.dxf";

    /**
     * .wmv is in both this list and recording. getImageTextList checks recording first, so it
     * offers audio features for a .wmv file.
     */
    public static String video = ".mp4/.wmv/.avi/.mov/.flv/.mkv/.mpg/.rmvb/.mpeg/.asf/.vob/.rm/.ogv/.webm/.3gp/" +
            ".m4v";
    public static String image = ".jpg/.jpeg/.png/.bmp/.wmf/.tif/.gif/.emf/.ico/.heic";
    public static String book = ".epub/.mobi/.txt/.pdf/.docx";
    public static String pdf = ".pdf";
    public static String html = ".html";
    public static String ppt = ".ppt/.pptx/.dps";
    public static String excel = ".xls/.xlsx/.et";
    public static String word = ".doc/.docx/.wps";
    /**
     * noyasuo is this list without .zip, and isNoUnZip depends on that difference.
     */
    public static String yasuo = ".zip/.rar/.arj/.gz/.z/.7z/.br";
    public static String noyasuo = ".rar/.arj/.gz/.z/.7z/.br";
    public static String recording = ".mp3/.wmv/.m4p/.amr/.wma/.ogg/.aac/.flac/.m4a/.wav";
    /**
     * recordFileList is recording plus .ac3. getFileImage reads recordFileList, while getEndName,
     * isNoYulan3 and getImageTextList read recording.
     */
    public static String recordFileList = ".mp3/.wmv/.m4p/.amr/.wma/.ogg/.aac/.flac/.m4a/.wav/.ac3";
    public static String txt = ".txt";




    /**
     * 判断该功能是否不支持预览
     *
     * @param title
     * @return
     */
    public boolean isNoYulan(String title) {

        // Title-based check. Only these seven exact titles return true, and a null title returns
        // false.
        if ("PDF转Html".equals(title) || "PDF转CAD".equals(title) || "视频压缩".equals(title) || "PDF拆分".equals(title) || "CAD转DWF".equals(title)
                || "CAD版本转换".equals(title) || "ZIP压缩".equals(title)) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * 判断该功能是否属于批量处理功能
     *
     * @param title
     * @return
     */
    public boolean isHavePiLiang(String title) {
        // Exact, case-sensitive match against a fixed set of titles. Any other title, including
        // null, returns false.
        if ("PDF转Word".equals(title) || "PDF转Excel".equals(title) || "PDF转PPT".equals(title)
                || "CAD转DWF".equals(title) || "转成PDF".equals(title) || "转成TXT".equals(title) || "PDF转Html".equals(title) || "PDF转TXT".equals(title)
                || "Word转PDF".equals(title) || "Excel转PDF".equals(title) || "PPT转PDF".equals(title) || "TXT转PDF".equals(title) || "视频压缩".equals(title) || "PDF转CAD".equals(title)

                || "CAD转PDF".equals(title) || "转成Word".equals(title) || "PDF删减水印".equals(title) || "PDF压缩".equals(title) || "Word压缩".equals(title) || "PPT压缩".equals(title) || "ZIP压缩".equals(title) || "音频拼接".equals(title) || "音频格式转换".equals(title)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断该结果类型是否不支持预览
     *
     * @param endName
     * @return
     */
    public boolean isNoYulan2(String endName) {
        // Same kind of check as isNoYulan, but keyed on result type codes such as "pdf2html"
        // instead of display titles.
        if ("pdf2html".equals(endName) || "pdf2cad".equals(endName) || "videocompress".equals(endName) || "split".equals(endName) || "cad2dwf".equals(endName)
                || "cad2ver".equals(endName) || "pdf2zip".equals(endName)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断该后缀是否不支持预览
     *
     * @param endName
     * @return
     */
    public boolean isNoYulan3(String endName) {
        // Case-insensitive substring test against the html, cad, video, audio and yasuo lists.
        // "MP4" returns true, and ".pdf" returns false because none of these lists contains it.
        if (html.toLowerCase().contains(endName.toLowerCase()) || cad.toLowerCase().contains(endName.toLowerCase()) || video.toLowerCase().contains(endName.toLowerCase()) || recording.toLowerCase().contains(endName.toLowerCase()) || yasuo.toLowerCase().contains(endName.toLowerCase())) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断是否是merge文件功能
     *
     * @param title
     * @return
     */
    public boolean isMergeFilePower(String title) {
        // Only these three exact titles return true.
        if ("Excel合并".equals(title) || "Word合并".equals(title) || "PPT合并".equals(title)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是VipPower功能
     *
     * @param title
     * @return
     */
    public boolean isShuiYinVipPower(String title) {
        // Only the two titles PDF添加水印 and PDF删减水印 return true.
        if ("PDF添加水印".equals(title) || "PDF删减水印".equals(title)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断是否是预览
     *
     * @param endName
     * @return
     */
    public boolean isYulanType(String endName) {
        // Builds the set of extensions that can be previewed. ".docx" matches through the word
        // list, while ".dwg" does not, because cad is not included.
        String type = pdf + "/" + word + "/" + ppt + "/" + excel + "/" + html + "/.epub/" +
                ".txt";
        return type.toUpperCase().contains(endName.toUpperCase());
    }


    /**
     * Parallel arrays in which title i goes with icon i. Both must keep the same length and order,
     * because getImageTextList indexes them together.
     */
    private String[] audioTitleList = {"音频变速", "格式转换", "音频裁剪", "音频降噪", "修改音量"};
    private int[] audioImageList = {R.drawable.audiospeed_image1, R.drawable.audiogeshi_image, R.drawable.audioclip_image,
            R.drawable.audiojiangzao_image1, R.drawable.xiugaiyinliang_image};


    /**
     * The video counterpart of the audio arrays, with the same rule that index i pairs a title
     * with its icon.
     */
    private String[] videoTitleList = {"视频提取音频"};
    private int[] videoImageList = {R.drawable.videotoaudio_image};


    /**
     * 获得音频文件或者视频文件的可使用功能列表
     *
     * @param type
     * @param endName
     * @return
     */
    public List<ImageTextBean> getImageTextList(String type, String endName) {
        // Only the first matching category is used, and a file that matches neither gives an empty
        // list.
        List<ImageTextBean> list = new ArrayList<>();


        // The lower-cased value from MyUtils.getFileType is searched as a substring of recording,
        // and audio is tested before video.
        if (recording.contains(MyUtils.getFileType(endName).toLowerCase())) {
            for (int i = 0; i < audioTitleList.length; i++) {
                // Leaves out the feature the user is already in. For example, with type 音频裁剪 an
                // audio file gets four of the five entries.
                if (!audioTitleList[i].equals(type)) {
                    ImageTextBean imageTextBean = new ImageTextBean();
                    imageTextBean.setTitle(audioTitleList[i]);
                    imageTextBean.setUrl(audioImageList[i]);
                    list.add(imageTextBean);
                }
            }
        } else if (video.contains(MyUtils.getFileType(endName).toLowerCase())) {
            for (int i = 0; i < videoTitleList.length; i++) {
                if (!videoTitleList[i].equals(type)) {
                    ImageTextBean imageTextBean = new ImageTextBean();
                    imageTextBean.setTitle(videoTitleList[i]);
                    imageTextBean.setUrl(videoImageList[i]);
                    list.add(imageTextBean);
                }
            }
        }
        return list;

    }


    /**
     * 标记文件类型
     *
     * @param endName
     * @return
     */
    private String getFileType(String endName) {

        // Classifies endName as "word", "excel" or "ppt", in that order, and returns "" when
        // nothing matches.
        String type = "";
        String[] wordList = word.split("/");
        String[] excelList = excel.split("/");
        String[] pptList = ppt.split("/");

        for (int i = 0; i < wordList.length; i++) {
            // The list entry must contain the extension, so a value "doc" matches both .doc and
            // .docx. The first list that matches wins.
            if (wordList[i].toUpperCase().contains(MyUtils.getFileType(endName).toUpperCase())) {
                type = "word";
                break;
            }
        }

        // The later lists are searched only while no earlier list has matched.
        if (TextUtils.isEmpty(type)) {
            for (int i = 0; i < excelList.length; i++) {
                if (excelList[i].toUpperCase().contains(MyUtils.getFileType(endName).toUpperCase())) {
                    type = "excel";
                    break;
                }
            }
        }


        if (TextUtils.isEmpty(type)) {
            for (int i = 0; i < pptList.length; i++) {
                if (pptList[i].toUpperCase().contains(MyUtils.getFileType(endName).toUpperCase())) {
                    type = "ppt";
                    break;
                }
            }
        }


        return type;
    }


    /**
     * 从预览界面跳转到对应的功能页面
     *
     * @param context
     * @param title
     * @param endName 文件路径
     */
    public void goToZhuanhuan(Context context, String title, String endName) {
        // Builds a FileInForBean from the path, file name, last-modified time and length, then
        // starts the screen that belongs to the title.
        final File file = new File(endName);
        FileInForBean infoBean = new FileInForBean();
        infoBean.setPath(endName);
        infoBean.setName(file.getName());
        // File.lastModified gives 0 when the file does not exist.
        infoBean.setTime(file.lastModified());
        infoBean.setSize(FileUtils.getFileLength(file.getAbsolutePath()));

        Intent intent = new Intent();

        // The type code from getTitleType, passed to the screen as the "type" extra.
        String typeClass = getTitleType(title);
        // Titles other than the six handled here start no screen, and every screen that is started
        // gets isYuLan set to true. The switch is case-sensitive.
        switch (title) {
            case "音频变速":
            case "修改音量":
                intent.setClass(context, AudioSpeedActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("data",new Gson().toJson(infoBean));
                intent.putExtra("type",typeClass);
                intent.putExtra("isYuLan",true);
                context.startActivity(intent);
                break;
            // This screen takes a JSON list holding one bean and the longer title 音频格式转换. The
            // other audio screens take a single bean.
            case "格式转换":
                List<FileInForBean> fileList=new ArrayList<>();
                fileList.add(infoBean);
                intent.setClass(context,AudioGeShiActivity.class);
                intent.putExtra("title","音频格式转换");
                intent.putExtra("data",new Gson().toJson(fileList));
                intent.putExtra("type",typeClass);
                intent.putExtra("isYuLan",true);
                context.startActivity(intent);

                break;
            case "音频裁剪":
                intent.setClass(context,AudioClipActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("data",new Gson().toJson(infoBean));
                intent.putExtra("type",typeClass);
                intent.putExtra("isYuLan",true);
                context.startActivity(intent);
                break;
            case "音频降噪":
                intent.setClass(context,AudioReduceActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("data",new Gson().toJson(infoBean));
                intent.putExtra("type",typeClass);
                intent.putExtra("isYuLan",true);
                context.startActivity(intent);
                break;
            // Video extraction receives the raw path in "path" and no "data" extra.
            case "视频提取音频":
                intent.setClass(context, VideoToAudioActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("path",endName);
                intent.putExtra("type",typeClass);
                intent.putExtra("isYuLan",true);
                context.startActivity(intent);
                break;
            }

    }


    /**
     * Maps display titles to type codes, many of which getEndName also accepts. Unknown titles
     * give "", and a null title throws in the switch.
     */
    private String getTitleType(String title) {
        String type = "";
        switch (title) {

            case "PDF转图片":
                type = "pdftoimage";
                break;
            case "PDF转Word":
                type = "pdftoword";
                break;

            case "PDF转Excel":
                type = "pdftoexcel";
                break;

            case "PDF转PPT":
                type = "pdftoppt";
                break;

            case "PDF转Html":
                type = "pdftohtml";
                break;
            case "PDF转TXT":
                type = "pdftotxt";
                break;
            case "PDF转CAD":
                type = "pdftocad";
                break;

            case "转成Word":
                type = "booktoword";
                break;

            case "转成PDF":
                type = "booktopdf";
                break;

            case "转成TXT":
                type = "booktotxt";
                break;
            case "TXT转PDF":
                type = "txttopdf";
                break;
            case "Word转图片":
                type = "wordtoimage";
                break;

            case "Excel转图片":
                type = "exceltoimage";
                break;

            case "PPT转图片":
                type = "ppttoimage";
                break;
            case "Word转PDF":
                type = "wordtopdf";
                break;
            case "PPT转PDF":
                type = "ppttopdf";
                break;
            case "Excel转PDF":
                type = "exceltopdf";
                break;
            case "音频变速":
                type = "audiospeed";
                break;
            case "音频拼接":
                type = "audiomerge";
                break;
            case "音频裁剪":
                type = "audioclip";
                break;
            case "音频降噪":
                type = "audioreduce";
                break;
            case "音频编辑":
                type = "audioedit";
                break;
            case "修改音量":
                type = "audiovolume";
                break;
            case "格式转换":
                type = "audioformat";
                break;
            case "视频提取音频":// 视频提取音频
                type = "videotomp3";
                break;
            case "伴奏/人声分离":
                type = "audioseparate";
                break;
            case "文字转音频":
                type = "texttoaudio";
                break;
            case "录音转文字":
                type = "audiototext";
                break;
            case "PDF压缩":
                type = "pdfcompress";
                break;
            case "PDF拆分":
                type = "pdfsplit";
                break;
            case "Word压缩":
                type = "wordcompress";
                break;
            case "PPT压缩":
                type = "pptcompress";
                break;
            case "PDF旋转":
                type = "pdfrotate";
                break;
            case "PDF解密":
                type = "pdfdecode";
                break;
            case "PDF图片获取":
                type = "pdfgetimage";
                break;


        }
        return type;
    }


    // 判断是否为支持的文件类型
    public boolean isSupportType(String suffix) {
        // Expects an upper-case extension with no dot. The comparison is exact, so "pdf" and
        // ".PDF" return false, and a null suffix throws because equals is called on it.
        if (suffix.equals("PDF") || suffix.equals("DOCX") || suffix.equals("EPUB") || suffix.equals("MOBI") || suffix.equals("TXT")
                || suffix.equals("XLS") || suffix.equals("XLSX") || suffix.equals("AZW3")) {
            return true;
        } else {
            return false;
        }

    }
}
