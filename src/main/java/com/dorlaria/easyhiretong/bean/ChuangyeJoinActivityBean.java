/*
 * Wraps a single value under data: the promoter's withdrawable amount.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * The promoter's withdrawable balance (businessProjectHavejoin).
 */
public class ChuangyeJoinActivityBean {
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
         * The amount is a string, so any arithmetic needs parsing first, and a missing value reads
         * null.
         */
        private String extension_money;

        public String getExtension_money() {
            return extension_money;
        }
    }
}
