/*
 * Wraps one page of promotion partners, each item keeping its extension_id, title, image and
 * content as strings.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of promotion partners (extensionList).
 */
public class AllStartupProjectListActivityBean {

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

        /**
         * Items carry extension_id instead of id, unlike the other list beans, so there is no
         * getId to call.
         */
        private String extension_id;
        private String title;
        private String image;
        private String content;

        public String getExtension_id() {
            return extension_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }
}
