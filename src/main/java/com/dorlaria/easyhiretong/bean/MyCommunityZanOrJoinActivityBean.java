/*
 * One row type serves both lists, so each row names its post under community_article_id rather
 * than id, beside an avatar, a nickname, a time and the text. The outer list is null when the
 * answer lacks it.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * A page of the posts I praised (communityArticleMySupplier) or commented on
 * (communityArticleMyPart).
 */
public class MyCommunityZanOrJoinActivityBean {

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
        private String community_article_id;
        private String avatar;
        private String nickname;
        private String createtime;
        private String contnet;

        public String getCommunity_article_id() {
            return community_article_id;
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
    }
}
