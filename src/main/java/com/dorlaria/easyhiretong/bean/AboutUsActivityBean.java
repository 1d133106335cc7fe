package com.dorlaria.easyhiretong.bean;

/**
 * Answer of aboutUs: the about-us text (HTML) and the customer-service WeChat accounts for
 * teachers and for schools. The agreement, privacy and help-article pages read their title and
 * text (HTML) with it too.
 */
public class AboutUsActivityBean {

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
        private String content;
        private String teacher_weixin;
        private String school_weixin;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTeacher_weixin() {
            return teacher_weixin;
        }

        public String getSchool_weixin() {
            return school_weixin;
        }
    }
}
