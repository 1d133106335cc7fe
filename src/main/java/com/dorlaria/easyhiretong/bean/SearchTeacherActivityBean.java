/*
 * Holds a code, a message and a list of teachers. Each entry type inherits every field and getter
 * of AllTeacherListActivityBean.DataBean and adds nothing.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the teacher library (findTeacherList).
 */
public class SearchTeacherActivityBean {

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

    public static class DataBean extends AllTeacherListActivityBean.DataBean {
    }
}
