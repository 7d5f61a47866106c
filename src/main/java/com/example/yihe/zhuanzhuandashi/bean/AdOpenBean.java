/*
 * Server reply adding to the shared code and msg a list of entries, each a name and a status, both
 * kept as text.
 */
package com.example.yihe.zhuanzhuandashi.bean;

import java.util.List;

public class AdOpenBean extends BaseSocketBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * status is a String, so callers compare text rather than numbers.
     */
    public static class Data {
        private String name;
        private String status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
