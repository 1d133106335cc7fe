/*
 * Wraps the picture and the fee of the promotion plan shown before joining, both as strings under
 * data.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * The promotion plan before joining (businessProjectNotjoin): its picture and its fee.
 */
public class ChuangyeWeiActivityBean {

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
        private String business_img;
        /**
         * The price is kept as the string received, so any number shown or charged has to be
         * derived from it by the reader.
         */
        private String business_price;

        public String getBusiness_img() {
            return business_img;
        }

        public String getBusiness_price() {
            return business_price;
        }
    }
}
