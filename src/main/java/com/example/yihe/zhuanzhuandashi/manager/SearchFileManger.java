/*
 * Walks a directory tree recursively and collects files whose extension matches a given list, with
 * size floors in the video and audio variants, plus helpers that pick the newest file and compare
 * a file's timestamp to a reference time. Each search call checks the shared static isExit flag,
 * so another thread can cut a walk short while files already found are still returned. Each search
 * filters a directory listing, adds the files that pass, recurses into subdirectories and merges
 * their results into its own fresh list.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import com.blankj.utilcode.util.FileUtils;
import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class SearchFileManger {
    /**
     * Checked on entry to every recursive call, so setting it stops the walk at the next
     * directory; nothing here resets it, so FindVideoActivity and FileListActivity clear it
     * before their scans.
     */
    public static boolean isExit = false;


    /**
     * Directories always pass the filter so the walk can descend, while files pass only when
     * checkFileNameEnd matches. Result order follows listFiles order, which the platform does not
     * guarantee.
     */
    public static List<File> searchFiles(final File root,
                                         final String fileEnd) {
        List<File> resultFileList = new ArrayList<File>();
        if (!root.exists()) {
            return resultFileList;
        }
        if (isExit) {
            return resultFileList;
        }
        // A root that is itself a file is added without any extension check; listFiles on a file
        // returns null, so the method then ends at the null check with just that file.
        if (root.isFile()) {
            resultFileList.add(root);
        }
        File[] subFiles = root.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {

                if (file.isDirectory()) {
                    return true;
                } else if (file.isFile() && checkFileNameEnd(file.getName(), fileEnd)) {
                    return true;
                }
                return false;
            }
        });
        // listFiles returns null when the path is not a directory or cannot be read, so that
        // branch ends here with whatever was added so far.
        if (subFiles == null) {
            return resultFileList;
        }
        for (File file : subFiles) {
            if (file.isFile()) {
                resultFileList.add(file);
            } else {
                resultFileList.addAll(searchFiles(file, fileEnd));
            }
        }
        return resultFileList;
    }

    /**
     * Same walk as searchFiles, but a file must also be larger than 10 KB to be kept; rule is
     * handed on unchanged to each recursive call.
     */
    public static List<File> searchVideoFiles(final File root,
                                              final String fileEnd, final String rule) {
        MyLogUtils.testLog("searchVideoFiles");
        List<File> resultFileList = new ArrayList<File>();
        if (!root.exists()) {
            return resultFileList;
        }
        if (isExit) {
            return resultFileList;
        }
        if (root.isFile()) {
            resultFileList.add(root);
        }
        File[] subFiles = root.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {

                if (file.isDirectory()) {
                    return true;
                } else if (file.isFile() && checkVideoSize(file) && checkFileNameEnd(file.getName(), fileEnd)) {
                    return true;
                }
                return false;
            }
        });
        if (subFiles == null) {
            return resultFileList;
        }
        for (File file : subFiles) {
            if (file.isFile()) {
                resultFileList.add(file);
            } else {
                resultFileList.addAll(searchVideoFiles(file, fileEnd,rule));
            }
        }
        return resultFileList;
    }

    /**
     * Same walk as searchFiles, but a file must also be larger than 1024 bytes to be kept.
     */
    public static List<File> searchAudioFiles(final File root,
                                              final String fileEnd) {
        List<File> resultFileList = new ArrayList<File>();
        if (!root.exists()) {
            return resultFileList;
        }
        if (isExit) {
            return resultFileList;
        }
        if (root.isFile()) {
            resultFileList.add(root);
        }
        File[] subFiles = root.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {

                if (file.isDirectory()) {
                    return true;
                } else if (file.isFile() && checkImageSize(file) && checkFileNameEnd(file.getName(), fileEnd)) {
                    return true;
                }
                return false;
            }
        });
        if (subFiles == null) {
            return resultFileList;
        }
        for (File file : subFiles) {
            if (file.isFile()) {
                resultFileList.add(file);
            } else {
                resultFileList.addAll(searchAudioFiles(file, fileEnd));
            }
        }
        return resultFileList;
    }

    /**
     * True when environmentList ends with any entry of environments, and false for an empty array;
     * for example {".mp4"} against "a.mp4" is true.
     */
    static boolean contains(String[] environments, String environmentList) {
        for (String each : environments) {
            if (environmentList.endsWith(each)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Keeps the file with the strictly greatest lastModified, so on a tie the earlier file in the
     * list wins; returns null for an empty list or when every timestamp is 0.
     */
    public static File getLastFile(List<File> resultList) {
        long maxLastModified = 0;
        File result = null;
        for (File file : resultList) {
            if (file.lastModified() > maxLastModified) {
                maxLastModified = file.lastModified();
                result = file;
            }
        }
        return result;
    }

    /**
     * True when the modification time lies within 5000 ms of lastTime in either direction: with
     * lastTime 10000, a file at 14999 passes and one at 15000 fails.
     */
    public static boolean checkFile(File file, long lastTime) {
        MyLogUtils.d("SearchFileManger", "file.lastModified=" + file.lastModified() + "/time=" + lastTime);
        return (Math.abs(lastTime - file.lastModified()) < 5000);
    }

    /**
     * Strictly greater than 10240 bytes, so a file of exactly 10 KB is rejected.
     */
    private static boolean checkVideoSize(File file) {
        long dletmanager = FileUtils.getFileLength(file.getAbsolutePath());

        return dletmanager > 10 * 1024;
    }

    private static boolean checkFileName(String filename) {
        String[] split = App.getApp().getFileNameRule().split(",");
        for (String s : split) {

            if (filename.toUpperCase().contains(s)) {
                return true;
            }

        }
        return false;
    }

    /**
     * fileEnd holds one extension or several joined by "/", each with its leading dot, such as
     * ".mp4/.avi". The name's extension runs from its last dot to the end and is compared ignoring
     * case, so "clip.MP4" matches and "a.tar.gz" is tested as ".gz"; a name without a dot never
     * matches.
     */
    private static boolean checkFileNameEnd(String filename, String fileEnd) {
        if(fileEnd.contains("/")){
            String[] split = fileEnd.split("/");
            if(filename.contains(".")){
                String substring = filename.substring(filename.lastIndexOf("."), filename.length());
                for (int i = 0; i < split.length; i++) {
                    if(split[i].toUpperCase().equals(substring.toUpperCase())){
                        return true;
                    }
                }
            }
        }else{
            if(filename.contains(".")){
                String substring = filename.substring(filename.lastIndexOf("."), filename.length());
                if (fileEnd.toUpperCase().equals(substring.toUpperCase())) {
                    return true;
                }
            }
        }


        return false;
    }

    /**
     * Strictly greater than 1024 bytes.
     */
    private static boolean checkImageSize(File file) {
        long dletmanager = FileUtils.getFileLength(file.getAbsolutePath());
        return dletmanager > 1024;
    }

}
