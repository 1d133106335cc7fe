/*
 * Holds a code, a message and a data block with a title, the page body and a creation time, all
 * strings. Both endpoints fill this same shape.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * A text page: an activity's introduction (activityIntroduction) or a news article
 * (activityNewsinfo).
 */
public class WebDetailsActivityBean {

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

        private String title;
        /**
         * The page body as one string, returned without any change.
         */
        private String content;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
