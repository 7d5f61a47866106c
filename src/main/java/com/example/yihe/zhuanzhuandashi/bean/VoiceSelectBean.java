/*
 * Mutable holder for one choice in a list: an int image value, three text fields and a checked
 * flag.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class VoiceSelectBean {
    /**
     * Typed int, so it stores a number rather than loaded image data.
     */
    private int image;
    private String name;
    private String str;
    private String englishName;
    /**
     * Starts false. Nothing here keeps only one entry checked, so any exclusive selection is up to
     * the caller.
     */
    private boolean check;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
