/*
 * Holds a Chinese and an English name as two plain strings, both null until set; it carries no
 * reply code.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class AnchorListBean {
    private String nameChinese;
    private String nameEnglish;

    public String getNameChinese() {
        return nameChinese;
    }

    public void setNameChinese(String nameChinese) {
        this.nameChinese = nameChinese;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }
}
