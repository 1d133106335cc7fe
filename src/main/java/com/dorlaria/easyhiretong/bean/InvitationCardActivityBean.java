/*
 * Carries a status and a data object holding a single image field. If data is absent, getData()
 * returns null and there is no picture to read.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * The background picture of a shared card (msgshare).
 */
public class InvitationCardActivityBean {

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

        public String getImage() {
            return image;
        }
    }
}
