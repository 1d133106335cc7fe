package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the user's sign-in history (mySignRecord): each day signed, the streak day it
 * counted as and the 糖豆 it earned.
 */
public class SignInActivityBean {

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
        private String day;
        private String gold;
        private String createtime;

        public String getDay() {
            return day;
        }

        public String getGold() {
            return gold;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
