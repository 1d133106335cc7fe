package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * Schools matched to a teacher (accurateMatchSchool), the page they are on; also the answer of the
 * ...More checks.
 */
public class JingPiTeacherListActivityBean {

    private int code;
    private String msg;
    private int page;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getPage() {
        return page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A matched school: its row and its user id. */
    public static class DataBean extends AllSchoolListActivityBean.DataBean {

        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
