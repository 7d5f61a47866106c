/*
 * Describes one media file as MyUtils.getVideoFile fills it in: name, absolute path, size,
 * last-modified time and duration.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class VideoFileBean {
    private String fileName;
    private String path;
    /**
     * Milliseconds since the epoch, taken from File.lastModified, which gives 0 for a missing or
     * unreadable file.
     */
    private long modfiedTime;
    private long size;
    /**
     * MyUtils.getVideoFile never sets it, so it stays null unless some other caller does.
     */
    private String origin;
    /**
     * Milliseconds from MyUtils.getLocalVideoDuration, which gives 0 when the length cannot be
     * read.
     */
    private long duration;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getModfiedTime() {
        return modfiedTime;
    }

    public void setModfiedTime(long modfiedTime) {
        this.modfiedTime = modfiedTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
