/*
 * Parsed reply of ApiService.checkVideoOpen: a list of entries that each hold only is_ad as a
 * string. The list is null when the reply has none.
 */
package com.example.yihe.zhuanzhuandashi.bean;

import java.util.List;

public class VideoOpenBean extends BaseSocketBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String is_ad;

        public String getIs_ad() {
            return is_ad;
        }

        public void setIs_ad(String is_ad) {
            this.is_ad = is_ad;
        }
    }
}
