/*
 * Holds a code, a message and a list of schools. Each entry type inherits every field and getter
 * of AllSchoolListActivityBean.DataBean and adds nothing.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the school library (findSchoolList).
 */
public class SearchSchoolActivityBean {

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

    public static class DataBean extends AllSchoolListActivityBean.DataBean {
    }
}
