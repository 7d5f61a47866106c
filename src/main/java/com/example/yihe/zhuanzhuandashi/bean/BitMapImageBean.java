/*
 * Pairs an in-memory Bitmap with a path string; nothing ties the two together, so each is set
 * separately.
 */
package com.example.yihe.zhuanzhuandashi.bean;

import android.graphics.Bitmap;

public class BitMapImageBean {
    private Bitmap bitmap;
    private String path;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
