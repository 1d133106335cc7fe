/*
 * Holds a code, a message and a list of advert pages placed directly under data. Each page has the
 * same fields as the splash banner in StartActivityBean, plus an id.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * Answer of openAdvertise: the home advert pages, each with its type ("1" a link, "2" a text page).
 */
public class StartActivityBean2 {

    private int code;
    private String msg;
    /**
     * The list keeps the order the pages arrive in, since nothing here sorts it; it is null if
     * never assigned.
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
        /**
         * This is the one field the splash banner lacks, and it identifies each page.
         */
        private String id;
        private String image;
        private String banner_type;
        private String link_url;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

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
