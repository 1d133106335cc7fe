/*
 * One status plus a data object with three text values: the link, the poster image and the packet
 * amount. The amount stays text until a caller parses it.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * The user's invite link, the invitation poster and the red packet a friend brings (invitation).
 */
public class InviteFriendActivityBean {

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
         * getInvite_link() returns null when the key is absent.
         */
        private String invite_link;
        private String invitation_img;
        private String invite_friends_diamond;

        public String getInvite_link() {
            return invite_link;
        }

        public String getInvitation_img() {
            return invitation_img;
        }

        public String getInvite_friends_diamond() {
            return invite_friends_diamond;
        }
    }
}
