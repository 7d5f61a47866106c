/*
 * Groups a name, a type string and a Drawable object; unlike ImageTextBean's int id, the image is
 * held as the drawable itself.
 */
package com.example.yihe.zhuanzhuandashi.bean;

import android.graphics.drawable.Drawable;

public class MenuInforBean {
    private String name;
    private String type;
    private Drawable drawable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
