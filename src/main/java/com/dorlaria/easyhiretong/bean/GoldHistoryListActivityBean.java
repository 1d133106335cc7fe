/*
 * Wraps one page of gold records in three layers: status, a data object, and its list. A page with
 * no list leaves getList() null rather than empty.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the gold records (moneyList).
 */
public class GoldHistoryListActivityBean {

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
            private String title;
            /** Signed amount, e.g. "+60.00" or "-300.00". */
            private String money;
            private String createtime;

            public String getTitle() {
                return title;
            }

            /**
             * Callers that need a number parse it. Double.parseDouble accepts the leading sign, so
             * "+60.00" gives 60.0 and "-300.00" gives -300.0.
             */
            public String getMoney() {
                return money;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
