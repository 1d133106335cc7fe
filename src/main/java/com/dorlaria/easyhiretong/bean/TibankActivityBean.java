package com.dorlaria.easyhiretong.bean;

/**
 * The withdrawal bank card (extensionWithdrawalBank); the submit and withdrawal answers only carry msg.
 */
public class TibankActivityBean {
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
        private String bank_name;
        private String bank_card_no;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }
    }
}
