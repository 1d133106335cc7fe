package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * Teachers as the lists show them: one row each.
 */
public class AllTeacherListActivityBean {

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

    /** A teacher's row: a school's row plus gender and graduate school. */
    public static class DataBean extends AllSchoolListActivityBean.DataBean {

        private String gender;
        private String graduate_school;

        public String getGender() {
            return gender;
        }

        public String getGraduate_school() {
            return graduate_school;
        }
    }
}
