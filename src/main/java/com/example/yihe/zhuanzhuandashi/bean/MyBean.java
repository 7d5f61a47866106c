/*
 * Profile reply nesting three levels: data holds the user fields and a vip object, and vip holds
 * name, exptime and a package_auth object. Every value, flags and counts included, is a String, so
 * callers compare or parse text. Any level can be null until set, so getData, getVip and
 * getPackage_auth each need a check before going deeper.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class MyBean extends BaseSocketBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * User level of the reply; besides profile text it carries membership strings and the nested
     * vip object.
     */
    public static class DataBean {
        /**
         * isvip is text, not a boolean, so a check on it compares strings.
         */
        private String isvip;
        private String vip_type;
        /**
         * vip_times and free_times are strings too; treating them as numbers needs parsing, and
         * Integer.parseInt throws on null or non-digit text.
         */
        private String vip_times;
        private String free_times;
        /**
         * nickname, avatar and mobile are display strings, each null until set.
         */
        private String nickname;
        private String avatar;
        private String mobile;
        private String user_id;
        /**
         * have_singleday_package is likewise a string, compared as text.
         */
        private String have_singleday_package;
        /**
         * Null until set; reading vip fields needs a check on this first.
         */
        private VipBean vip;

        public String getIsvip() {
            return isvip;
        }

        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }

        public String getVip_type() {
            return vip_type;
        }

        public void setVip_type(String vip_type) {
            this.vip_type = vip_type;
        }

        public String getVip_times() {
            return vip_times;
        }

        public void setVip_times(String vip_times) {
            this.vip_times = vip_times;
        }

        public String getFree_times() {
            return free_times;
        }

        public void setFree_times(String free_times) {
            this.free_times = free_times;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getHave_singleday_package() {
            return have_singleday_package;
        }

        public void setHave_singleday_package(String have_singleday_package) {
            this.have_singleday_package = have_singleday_package;
        }

        public VipBean getVip() {
            return vip;
        }

        public void setVip(VipBean vip) {
            this.vip = vip;
        }

        /**
         * Membership level holding name, exptime and the package_auth object; exptime is a string
         * with no format enforced here.
         */
        public static class VipBean {
            private String name;
            private String exptime;
            private PackageAuthBean package_auth;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getExptime() {
                return exptime;
            }

            public void setExptime(String exptime) {
                this.exptime = exptime;
            }

            public PackageAuthBean getPackage_auth() {
                return package_auth;
            }

            public void setPackage_auth(PackageAuthBean package_auth) {
                this.package_auth = package_auth;
            }

            /**
             * Five fields, all strings, so a size, count or on/off value arrives as text and must
             * be parsed or compared by the caller.
             */
            public static class PackageAuthBean {
                /**
                 * No unit is fixed here for file_maxsize; the value is passed on exactly as
                 * received.
                 */
                private String file_maxsize;
                private String file_limit_num;
                private String have_watermark;
                private String table_merge;
                private String batch_process;

                public String getFile_maxsize() {
                    return file_maxsize;
                }

                public void setFile_maxsize(String file_maxsize) {
                    this.file_maxsize = file_maxsize;
                }

                public String getFile_limit_num() {
                    return file_limit_num;
                }

                public void setFile_limit_num(String file_limit_num) {
                    this.file_limit_num = file_limit_num;
                }

                public String getHave_watermark() {
                    return have_watermark;
                }

                public void setHave_watermark(String have_watermark) {
                    this.have_watermark = have_watermark;
                }

                public String getTable_merge() {
                    return table_merge;
                }

                public void setTable_merge(String table_merge) {
                    this.table_merge = table_merge;
                }

                public String getBatch_process() {
                    return batch_process;
                }

                public void setBatch_process(String batch_process) {
                    this.batch_process = batch_process;
                }
            }
        }
    }
}
