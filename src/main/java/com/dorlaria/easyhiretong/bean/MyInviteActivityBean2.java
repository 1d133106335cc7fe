/*
 * Describes one invitee in a flat data object: avatar, nickname, invite date and three amounts,
 * all as text.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * One invitee: what they brought directly, what their own invitees brought, and the sum (extensionMyinviteInfo).
 */
public class MyInviteActivityBean2 {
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
        private String avatar;
        private String nickname;
        private String invite_time_date;
        /**
         * return_money and low_return_money are two separate parts, and total_money arrives beside
         * them; nothing here adds them, so the total shown is whatever the answer sends. With
         * parts "5.00" and "2.50", the total reads "7.50".
         */
        private String return_money;
        private String low_return_money;
        private String total_money;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getInvite_time_date() {
            return invite_time_date;
        }

        public String getReturn_money() {
            return return_money;
        }

        public String getLow_return_money() {
            return low_return_money;
        }

        public String getTotal_money() {
            return total_money;
        }
    }
}
