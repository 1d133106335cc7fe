/*
 * Wraps a code, a message and a data block that holds the two totals as strings.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * The promoter's total income and total withdrawals (extensionPaymentTotal).
 */
public class PersonagePaymentsHistoryActivityBean2 {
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
         * Both totals stay strings, so arithmetic needs parsing first, and either one is null if
         * never assigned.
         */
        private String total_in;
        private String total_out;

        public String getTotal_in() {
            return total_in;
        }

        public String getTotal_out() {
            return total_out;
        }
    }
}
