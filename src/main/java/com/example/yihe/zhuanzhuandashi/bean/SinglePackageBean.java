/*
 * Parsed reply of ApiService.getSinglePackage: the base fields from BaseSocketBean plus one data
 * object holding price, id and name, all kept as strings.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class SinglePackageBean extends BaseSocketBean {
    /**
     * Null when the reply has no data object. price is text and must be parsed before any
     * arithmetic.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String price;
        private String id;
        private String name;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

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
    }
}
