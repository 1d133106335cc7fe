/*
 * Groups one post's type, its text, its pictures as a list of strings, and its place given twice:
 * as province and city ids and as their names. For the create and update answers, data stays null.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One of my posts as the edit screen loads it (communityArticleEdit); the answers of
 * addCommunityArticle and updateCommunityArticle carry only a code and a message.
 */
public class MyCommunityCreateActivityBean {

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
        private String type;
        private String contnet;
        /**
         * Null when absent and possibly empty, so a caller indexing it must handle both null and
         * size 0.
         */
        private List<String> images;
        private String province_id;
        private String city_id;
        private String province;
        private String city;

        public String getType() {
            return type;
        }

        public String getContnet() {
            return contnet;
        }

        public List<String> getImages() {
            return images;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
