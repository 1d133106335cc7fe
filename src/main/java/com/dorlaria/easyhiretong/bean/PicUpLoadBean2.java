package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * Answer of a batch upload: one entry per file, in the order sent.
 */
public class PicUpLoadBean2 {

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
        private String url;
        private String fullurl;

        public String getUrl() {
            return url;
        }

        public String getFullurl() {
            return fullurl;
        }
    }
}
