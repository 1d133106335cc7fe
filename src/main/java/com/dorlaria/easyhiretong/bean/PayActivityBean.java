package com.dorlaria.easyhiretong.bean;

/**
 * A package's price (packagePay) with the red-packet deduction and the gold balance.
 */
public class PayActivityBean {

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
        private PackInfoBean pack_info;
        /** Red packets held. */
        private String score;
        /** Red packets this package may use. */
        private String pound_score;
        /** The amount they take off the price. */
        private String pound_money;
        /** Gold (糖豆) balance. */
        private String money;
        /** Gold per yuan. */
        private String money_pound;

        public PackInfoBean getPack_info() {
            return pack_info;
        }

        public String getScore() {
            return score;
        }

        public String getPound_score() {
            return pound_score;
        }

        public String getPound_money() {
            return pound_money;
        }

        public String getMoney() {
            return money;
        }

        public String getMoney_pound() {
            return money_pound;
        }

        public static class PackInfoBean {
            private String money;

            public String getMoney() {
                return money;
            }
        }
    }
}
