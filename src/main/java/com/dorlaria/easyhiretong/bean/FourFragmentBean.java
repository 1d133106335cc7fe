/*
 * Nests the user's details two levels deep, as status, then data, then user_info, so a reader
 * walks getData().getUser_info() and either step can be null. When this class reads an answer that
 * has only a code and a message, data stays null and only code and msg are set. Every user field
 * is a String, including the flags, and nothing here converts or checks them.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * The signed-in user's details from userInfo; other answers that carry only a code and a message
 * are read with it too.
 */
public class FourFragmentBean {

    private int code;
    private String msg;
    /**
     * Null for the code-and-message answers, so a caller checks it before calling getUser_info().
     */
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
        private UserInfoBean user_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class UserInfoBean {
            private String user_type;
            private String user_type_checking;
            /**
             * is_authentication and is_jiasu are text rather than booleans, so a caller compares
             * them with equals, not with == or as a truth value.
             */
            private String is_authentication;
            private String is_jiasu;
            private String package_type;
            private String extension_status;
            private String nickname;
            private String mobile;
            private String avatar;

            public String getUser_type() {
                return user_type;
            }

            public String getUser_type_checking() {
                return user_type_checking;
            }

            public String getIs_authentication() {
                return is_authentication;
            }

            public String getIs_jiasu() {
                return is_jiasu;
            }

            public String getPackage_type() {
                return package_type;
            }

            public String getExtension_status() {
                return extension_status;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
