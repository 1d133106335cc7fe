/*
 * Holds a code, a message and a data block that wraps the bank list. Each bank has a numeric id
 * and a name.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * The banks a withdrawal card can belong to (banklist).
 */
public class TibankActivityBean2 {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * This is the only int in the entry, so it defaults to 0 when never assigned, while
             * bankname stays null.
             */
            private int id;
            private String bankname;

            public int getId() {
                return id;
            }

            public String getBankname() {
                return bankname;
            }
        }
    }
}
