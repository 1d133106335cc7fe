/*
 * Holds a code, a message and a single data block for either payment kind. Because one class
 * covers both, the fields of the kind not in use may stay null.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * A payment order (rechargeMoney, pay, payBusiness): the Alipay order string, or the WeChat pay
 * request's fields.
 */
public class ZhiFuBaoBean {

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
        private String restult;
        /**
         * appid through sign are the WeChat fields; all of them are strings and none is parsed
         * here.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getRestult() {
            return restult;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
