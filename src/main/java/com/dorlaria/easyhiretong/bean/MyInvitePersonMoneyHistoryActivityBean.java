/*
 * Lists the records for one invited friend. data holds a total and the rows, and each row has its
 * own id, title, amount and time, with the friend's avatar and nickname repeated on every row.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the red packets an invited friend brought the user (myInvitationDiamondRecord).
 */
public class MyInvitePersonMoneyHistoryActivityBean {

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
         * A text total for the friend. It is not derived from the list here, so it can differ from
         * the sum of the one page shown.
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
            private String id;
            private String title;
            /**
             * Text; "10" and "5" parsed and added give 15.
             */
            private String diamond;
            private String createtime;
            /** The friend who brought it. */
            private String avatar;
            private String nickname;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDiamond() {
                return diamond;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
