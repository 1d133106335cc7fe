package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * The home's schools matched to the teacher (accurateMatchSchool type 1): home rows
 * with the school's user id.
 */
public class OneFragment_TeacherBean {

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

    public static class DataBean extends OneFragment_visitorBean3.DataBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
