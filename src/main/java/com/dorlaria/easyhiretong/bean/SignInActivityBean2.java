/*
 * Holds a code, a message and a data block with the streak length and the days of the cycle. Each
 * day entry gives its day, its reward and its signed flag, all as strings.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * The sign-in rewards (mySignAward): the days of the cycle with their 糖豆 and whether each is
 * signed, and the current streak.
 */
public class SignInActivityBean2 {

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
         * A count held as text, so it needs parsing before it can be compared with a day number.
         */
        private String continuous_day;
        private List<ListBean> list;

        public String getContinuous_day() {
            return continuous_day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String day;
            private String gold;
            /**
             * A string flag, so checks on it compare text rather than a boolean.
             */
            private String is_sign;

            public String getDay() {
                return day;
            }

            public String getGold() {
                return gold;
            }

            public String getIs_sign() {
                return is_sign;
            }
        }
    }
}
