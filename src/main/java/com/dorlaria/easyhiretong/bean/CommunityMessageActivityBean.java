/*
 * Holds one page of notices as plain data: the outer object carries the status code, the message
 * and the list, and each DataBean is one notice row. Nothing in the class assigns the fields, so
 * they keep Java's defaults (code 0, everything else null) until something fills them by
 * reflection.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the community notices (Message/commentMsgList), newest first: pl_id the comment, ca_id its article, who wrote it, the article's text, is_read "1" once read.
 */
public class CommunityMessageActivityBean {

    private int code;
    private String msg;
    /**
     * Null, not an empty list, when the answer lacks this key, so a caller checks it before
     * iterating.
     */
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
        private String pl_id;
        private String ca_id;
        private String nickname;
        private String avatar;
        private String content;
        private String article;
        private String createtime;
        /**
         * Kept as text, so "1".equals(getIs_read()) stays safe when the value is null, while
         * getIs_read().equals("1") would throw.
         */
        private String is_read;

        public String getPl_id() {
            return pl_id;
        }

        public String getCa_id() {
            return ca_id;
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

        public String getArticle() {
            return article;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getIs_read() {
            return is_read;
        }
    }
}
