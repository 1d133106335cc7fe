package com.dorlaria.easyhiretong.bean;

/**
 * A teacher's or school's name and the viewer's collection of them (teacherInfo, schoolInfo;
 * collectSchool answers code and msg).
 */
public class TeacherDetailsActivityBean {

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

    /** collect_id is "0" when not collected. */
    public static class DataBean {

        private String nickname;
        private String collect_id;

        public String getNickname() {
            return nickname;
        }

        public String getCollect_id() {
            return collect_id;
        }
    }
}
