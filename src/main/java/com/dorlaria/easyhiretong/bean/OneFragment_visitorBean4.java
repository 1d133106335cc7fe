/*
 * Holds the parsed bannerList answer: a status code, a message and two banner lists. Each banner
 * entry carries an image, a type and the link or text it opens. Nothing in these classes assigns
 * the fields, so they keep null or 0 until something outside fills them from the answer.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * Answer of bannerList: the home's top banners (list_home) and its lower banners (list_bottom).
 */
public class OneFragment_visitorBean4 {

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
         * Both lists use the same ListBean, so top and lower banners carry identical fields.
         * Either list stays null if nothing assigns it.
         */
        private List<ListBean> list_home;
        private List<ListBean> list_bottom;

        public List<ListBean> getList_home() {
            return list_home;
        }

        public List<ListBean> getList_bottom() {
            return list_bottom;
        }

        public static class ListBean {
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
}
