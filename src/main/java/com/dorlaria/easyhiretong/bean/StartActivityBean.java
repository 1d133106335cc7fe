/*
 * Holds a code, a message and one banner whose fields serve both types. Which of link_url, or
 * title and content, is used depends on banner_type.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * Answer of startPage: the splash banner, its type ("1" a link, "2" a text page) and what it opens.
 */
public class StartActivityBean {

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
        private String image;
        /**
         * Kept as a string, so it is matched against "1" and "2" as text and never parsed.
         */
        private String banner_type;
        private String link_url;
        private String title;
        private String content;

        public String getImage() {
            return image;
        }

        public String getBanner_type() {
            return banner_type;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
