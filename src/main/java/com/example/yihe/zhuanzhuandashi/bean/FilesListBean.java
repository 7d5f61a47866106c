/*
 * One row of the file list; FilesFragment fills id, name, size and createtime from disk, leaves
 * remark and ischeck unset, and sends the whole list through Gson.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class FilesListBean {
    private String id;
    private String new_file_name;
    private long new_file_size;
    /**
     * FilesFragment stores seconds here and multiplies by 1000 to display.
     */
    private long createtime;
    private String remark;
    /**
     * Its getter is named isIscheck to match the field; false until set.
     */
    private boolean ischeck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNew_file_name() {
        return new_file_name;
    }

    public void setNew_file_name(String new_file_name) {
        this.new_file_name = new_file_name;
    }

    public long getNew_file_size() {
        return new_file_size;
    }

    public void setNew_file_size(long new_file_size) {
        this.new_file_size = new_file_size;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
