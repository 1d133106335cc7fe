/*
 * Outer status plus a DataBean holding the session values and a nested user_info that exposes only
 * the mobile number here. A caller reads the token and id through getData(). When data is absent,
 * getData() is null, so reading the token needs a non-null data first.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * Answer of a login: the user's id, token and type, whether this is the first login with its
 * reward, and the user's details.
 */
public class LoginActivityBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String token;
        private String user_type;
        /**
         * is_first is text, so it is compared with equals rather than treated as a boolean.
         */
        private String is_first;
        private String new_user_diamond;
        private UserInfoBean user_info;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getIs_first() {
            return is_first;
        }

        public String getNew_user_diamond() {
            return new_user_diamond;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class UserInfoBean {
            private String mobile;

            public String getMobile() {
                return mobile;
            }
        }
    }
}
