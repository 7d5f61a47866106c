/*
 * Extracts every entry of a RAR archive with junrar into a destination folder, which defaults to
 * the archive's own folder. Each entry name is normalised to forward slashes and joined to the
 * destination. isInsideDir then checks it against the destination's canonical path before a folder
 * is created or a file is written. A failure is logged and closes the calling screen's dialog,
 * which requires the Activity to be a BaseActivity.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import android.app.Activity;

import com.example.yihe.zhuanzhuandashi.base.BaseActivity;
import com.github.junrar.Archive;
import com.github.junrar.UnrarCallback;
import com.github.junrar.rarfile.FileHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UnZipUtils {
    // 解压文件的方法
    public static void doUnRar(final Activity mContext, String srcPath, String dstPath, UnrarCallback callback) {

        Archive archive = null;
        File file = new File(srcPath);
        if (dstPath == null || "".equals(dstPath)) {
            dstPath = file.getParentFile().getPath();// 未指定目标路径时解压到源文件所在目录,"/"可以写可以不写
        }
        // dstPath is non-empty here. A trailing separator is added so that joining it with an
        // entry name gives a child path such as out/a.txt rather than outa.txt.
        char endChar = dstPath.charAt(dstPath.length() - 1);
        if (endChar != '/' && endChar != '\\') {
            dstPath += File.separator;
        }

        FileOutputStream fos = null;
        try {
            archive = new Archive(file, callback);
            int size = archive.getFileHeaders().size();
            String basePath = new File(dstPath).getCanonicalPath();

            for (int i = 0; i < archive.getFileHeaders().size(); i++) {
                FileHeader fh = archive.getFileHeaders().get(i);

                //文件名
                String fileName;
                if (fh.isUnicode()) {
                    fileName = fh.getFileNameW().trim();
                }
                else {
                    fileName = fh.getFileNameString().trim();
                }
                // 替换分隔符
                fileName = fileName.replaceAll("\\\\", "/");

                // With backslashes already turned into slashes, nested entries map to subfolders.
                // Entries whose path resolves outside the destination, such as ../x, are skipped.
                File saveFile = new File(dstPath + fileName);
                if (!isInsideDir(basePath, saveFile)) {
                    continue;
                }
                if (fh.isDirectory()) {
                    saveFile.mkdirs();
                }
                else {
                    File parentFile = saveFile.getParentFile();
                    // Parent folders are created first because FileOutputStream fails when the
                    // directory is missing.
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    fos = new FileOutputStream(saveFile);
                    archive.extractFile(fh, fos);
                    // Each entry's stream is closed right after extraction. The finally block
                    // closes fos again, which has no effect on an already closed stream.
                    fos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((BaseActivity) mContext).dismissDialog();
            MyLogUtils.testLog("解压失败==" + e.toString());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (archive != null) {
                try {
                    archive.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static boolean isInsideDir(String basePath, File target) throws IOException {
        String targetPath = target.getCanonicalPath();
        // Canonical paths resolve .. and links. The separator suffix stops /sdcard/out from
        // accepting /sdcard/out2/a, while the equals test accepts the destination folder itself.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }
}
