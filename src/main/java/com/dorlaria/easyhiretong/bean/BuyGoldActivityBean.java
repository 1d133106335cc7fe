/*
 * Carries the current gold balance, a note and the top-up options under data. Each option pairs a
 * price with the gold it buys, both as strings, and has a check flag for the screen's selection.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * The gold balance, the top-up choices and the note below them (getMoney).
 */
public class BuyGoldActivityBean {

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
         * There are two money fields: this one is the balance, while CurrencyListBean.money is the
         * price of one option.
         */
        private String money;
        private String info;
        private List<CurrencyListBean> currency_list;

        public String getMoney() {
            return money;
        }

        public String getInfo() {
            return info;
        }

        public List<CurrencyListBean> getCurrency_list() {
            return currency_list;
        }

        public static class CurrencyListBean {
            private String id;
            private String money;
            private String gold;
            /** The chosen one; set on the screen only. */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getGold() {
                return gold;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Nothing clears the flags on the other options, so keeping a single choice is up to
             * the caller.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
