/*
 * Holds a code, a message and a list of posts placed directly under data. Each post has the
 * author's avatar and nickname, a time, the text, the images, a praised flag and its praise,
 * comment and share counts, all kept as strings.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * A page of community posts (communityArticle); examine_status is "1" when the signed-in user
 * has praised the post.
 */
public class TwoFragmentBean {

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
        private String avatar;
        private String nickname;
        private String createtime;
        /**
         * The post's text, read through getContnet.
         */
        private String contnet;
        /**
         * One string rather than a list, and the class does not split it.
         */
        private String images;
        private String examine_status;
        /**
         * The counts are strings with no setters, so a changed count cannot be written back into
         * this object.
         */
        private String support_num;
        private String comment_num;
        private String share_num;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getContnet() {
            return contnet;
        }

        public String getImages() {
            return images;
        }

        public String getExamine_status() {
            return examine_status;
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
