/*
 * Carries one page of an invitee's own invitations: a code, a message, a total and the invited
 * users. Each user has an avatar, a nickname, an invite date and the money credited to the
 * promoter. The getters only return the fields, and amounts stay strings, so any sum or comparison
 * needs parsing first.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the people an invitee invited, with the money each brought the promoter (extensionMyinviteLowerRecord).
 */
public class OtherInviteFriendActivityBean {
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
         * The total across the invitations, kept as text like the money field of each entry.
         */
        private String total_money;
        private List<ListBean> list;

        public String getTotal_money() {
            return total_money;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String invited_user_id;
            private String avatar;
            private String nickname;
            private String invite_time_date;
            private String money;

            public String getInvited_user_id() {
                return invited_user_id;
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

            public String getMoney() {
                return money;
            }
        }
    }
}
