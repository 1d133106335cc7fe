/*
 * A page of posts held as a bare list. Each row carries the post's id, type, text and time, plus
 * three counts.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * A page of my own posts (communityArticleMyPulish).
 */
public class MyCommunityListActivityBean {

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
        private String id;
        private String type;
        private String contnet;
        private String createtime;
        /**
         * The three counts are text, so summing or incrementing one needs parsing first;
         * concatenating "3" with 1 gives "31", not 4.
         */
        private String support_num;
        private String comment_num;
        private String share_num;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContnet() {
            return contnet;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getSupport_num() {
            return support_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getShare_num() {
            return share_num;
        }
    }
}
