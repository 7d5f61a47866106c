/*
 * Reply nesting data, then userInfo, then the token and user_id strings; each level is null until
 * set, so reaching the token means checking getData and getUserInfo first.
 */
package com.example.yihe.zhuanzhuandashi.bean;

public class LoginBean extends BaseSocketBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {
            /**
             * token and user_id are plain strings; nothing here checks them for emptiness.
             */
            private String token;
            private String user_id;

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
