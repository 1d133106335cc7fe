/*
 * Same shape as the promoter's invite list, but counted in diamonds. data holds total_diamond and
 * the list, and each ListBean is one invited friend with the amount they brought.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the friends the user invited, with the red packets each brought (myInvitation).
 */
public class MyInviteFriendActivityBean {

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
        /**
         * Text taken from the answer as a whole; it is not summed from the rows here.
         */
        private String total_diamond;
        private List<ListBean> list;

        public String getTotal_diamond() {
            return total_diamond;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /** The invited user's id. */
            private String id;
            private String avatar;
            private String nickname;
            private String invite_time_date;
            /**
             * The per-friend amount as text, to be parsed before any arithmetic.
             */
            private String diamond;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getInvite_time_date() {
                return invite_time_date;
            }

            public String getDiamond() {
                return diamond;
            }
        }
    }
}
