/*
 * Holds one page of payment entries as a list placed directly under data. Each entry has a title,
 * an amount, a type and a creation time, all as strings.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the promoter's income (type 1) and withdrawals (type 2) (extensionPaymentDetails).
 */
public class PersonagePaymentsHistoryActivityBean {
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
        private String title;
        private String money;
        /**
         * Stored as a string, so "1" and "2" are matched as text, not as numbers.
         */
        private String type;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
