package com.dorlaria.easyhiretong.bean;

/**
 * Answer of one uploaded file: its path on the server and its full address.
 */
public class PicUpLoadBean {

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
