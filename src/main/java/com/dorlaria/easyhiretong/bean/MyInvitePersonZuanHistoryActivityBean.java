/*
 * A page for one invitee: data carries total_money and the list. Each ListBean has only a title, a
 * text amount and a time, with no id.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the amounts an invitee brought the promoter (extensionMyinviteLowerScoreRe).
 */
public class MyInvitePersonZuanHistoryActivityBean {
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
        private String total_money;
        private List<ListBean> list;

        public String getTotal_money() {
            return total_money;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            /**
             * Text, so parse it before summing or sorting; compared as strings, "10.00" sorts
             * before "9.00".
             */
            private String money;
            private String createtime;

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
