/*
 * Brings the balance and the two range totals as text, next to the list of records. Each
 * DiamondRecordBean has a title, an amount, a type and a time. The balance arrives under my_score.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * The red-packet balance, the income and spending in the range, and its records (myDiamond).
 */
public class MyZuanActivityBean {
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
        private String my_score;
        private String income_diamond;
        /**
         * Income and spending are separate text fields, and the balance is not computed from them
         * here, so my_score need not equal income minus expenditure.
         */
        private String expenditure_diamond;
        private List<DiamondRecordBean> diamond_record;

        public String getMy_score() {
            return my_score;
        }

        public String getIncome_diamond() {
            return income_diamond;
        }

        public String getExpenditure_diamond() {
            return expenditure_diamond;
        }

        public List<DiamondRecordBean> getDiamond_record() {
            return diamond_record;
        }

        public static class DiamondRecordBean {
            private String title;
            private String diamond;
            private String type;
            private String createtime;

            public String getTitle() {
                return title;
            }

            public String getDiamond() {
                return diamond;
            }

            public String getType() {
                return type;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
