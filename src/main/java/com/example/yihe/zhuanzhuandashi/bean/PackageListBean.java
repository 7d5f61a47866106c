/*
 * Holds the parsed reply of ApiService.getPackageList: the inherited base fields plus a list of
 * purchasable entries, which Gson fills by matching JSON keys to field names.
 */
package com.example.yihe.zhuanzhuandashi.bean;

import java.util.List;

public class PackageListBean extends BaseSocketBean {
    /**
     * Stays null when the reply carries no data key, so iterating it needs a null check.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String id;
        private String name;
        /**
         * Prices and dates arrive as strings exactly as sent, so any arithmetic or comparison
         * needs parsing by the caller. The underscored names must match the reply's keys for Gson
         * to fill them.
         */
        private String money;
        private String market_price;
        private String exptime_text;
        private String memo;
        private String recommend;
        private String expdate;
        /**
         * Defaults to false and changes only through setIscheck or a matching key in the reply.
         * The accessor name isIscheck follows from the field name.
         */
        private boolean ischeck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getExptime_text() {
            return exptime_text;
        }

        public void setExptime_text(String exptime_text) {
            this.exptime_text = exptime_text;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getExpdate() {
            return expdate;
        }

        public void setExpdate(String expdate) {
            this.expdate = expdate;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
