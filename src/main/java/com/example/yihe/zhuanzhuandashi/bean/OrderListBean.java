/*
 * Reply whose data lists records, each with order_no, name, money, pay_type and status strings and
 * a long createtime.
 */
package com.example.yihe.zhuanzhuandashi.bean;

import java.util.List;

/**
 * 订单记录
 */
public class OrderListBean extends BaseSocketBean {
    /**
     * There is no setter, so data can be filled only by reflection-based parsing and is null until
     * then.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String order_no;
        private String name;
        private String money;
        private String pay_type;
        private String status;
        /**
         * money stays a String, so amounts reach callers as text.
         */
        private long createtime;

        public String getOrder_no() {
            return order_no;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getStatus() {
            return status;
        }

        public long getCreatetime() {
            return createtime;
        }
    }
}
