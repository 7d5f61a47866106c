/*
 * Pairs a File with a long duration and a boolean pwd flag; duration defaults to 0 and pwd to
 * false, and the File is neither opened nor checked here.
 */
package com.example.yihe.zhuanzhuandashi.bean;

import java.io.File;

public class FilePwdBean {
    private File file;
    private long duration;
    private boolean pwd;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isPwd() {
        return pwd;
    }

    public void setPwd(boolean pwd) {
        this.pwd = pwd;
    }
}
