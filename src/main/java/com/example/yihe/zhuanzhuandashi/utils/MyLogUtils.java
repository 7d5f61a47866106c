/*
 * Debug output through LogUtils, controlled by the public, mutable isDebug flag, plus a helper
 * that appends one line to a fixed log file on external storage.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SDCardUtils;

import java.io.File;
import java.io.RandomAccessFile;

public class MyLogUtils {
    public static boolean isDebug = true;
    public static void d(String tag, Object content) {
        if (isDebug) LogUtils.d(tag, content);
    }

    public static void testLog(Object content) {
        if (isDebug) {
            LogUtils.d("testLog", content);
        }
    }

    /**
     * 在sd卡中，写入文本
     * @param strcontent
     */
    public static void writeTxtToFile(String strcontent) {
        // The parent folders and file are created on first use. Seeking to the current length
        // appends each line, and "rwd" mode writes content through to storage on every write. Any
        // failure, such as missing storage permission, is silently dropped.
        String strFilePath = SDCardUtils.getSDCardPathByEnvironment() + "/xixijinrong/log/" +"log.txt";
        // 每次写入时，都换行写
        String strContent = strcontent + "\r\n";
        try {
            File file = new File(strFilePath);
            if (!file.exists()) {
                File dir = file.getParentFile();
                dir.mkdirs();
                file.createNewFile();
            }
            try (RandomAccessFile raf = new RandomAccessFile(file, "rwd")) {
                raf.seek(file.length());
                raf.write(strContent.getBytes());
            }
        } catch (Exception e) {
        }
    }


}
