/*
 * The data is a bare list of rows, not a wrapper object. getData() therefore is the list itself,
 * and it is null when the answer lacks it.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the user's package purchases (packageLogList).
 */
public class InviteBuyHistoryActivityBean {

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
        private String package_name;
        private String money;
        private String createtime;
        /**
         * Each row holds its purchase time and its end time as separate text values, and nothing
         * here orders or checks them.
         */
        private String endtime;

        public String getPackage_name() {
            return package_name;
        }

        public String getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
