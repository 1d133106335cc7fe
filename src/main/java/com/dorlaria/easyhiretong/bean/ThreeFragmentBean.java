package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * The user's conversations (Message/userMsgList), newest first: the other user, the latest text and
 * its state ("0" unread). deleteUserMsgList answers with code and message only.
 */
public class ThreeFragmentBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String to_user_id;
        private String nickname;
        private String avatar;
        private String content;
        private String createtime;
        private String state;

        public String getTo_user_id() {
            return to_user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getState() {
            return state;
        }
    }
}
