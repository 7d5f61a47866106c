/*
 * Server reply whose data is a list of entries, each holding image, url and title strings.
 */
package com.example.yihe.zhuanzhuandashi.bean;

import java.util.List;

public class BannerBean extends BaseSocketBean {
    /**
     * Null until set, so a reply that never fills data leaves getData returning null rather than
     * an empty list.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String image;
        private String url;
        private String title;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
