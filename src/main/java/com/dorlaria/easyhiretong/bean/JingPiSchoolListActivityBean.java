package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * Teachers matched to a school (accurateMatchTeacher) and the page they are on.
 */
public class JingPiSchoolListActivityBean {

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

    /** A matched teacher: its row and its user id. */
    public static class DataBean extends AllTeacherListActivityBean.DataBean {

        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
