/*
 * Holds a page of activities, each reusing every field of ActionDetailsActivityBean's activity
 * info by extending it and adding the activity's id.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of activities (activityList).
 */
public class AllActivitysListActivityBean2 {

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

    /**
     * The id is declared here, not in the parent, so the detail answer's activity info carries
     * none.
     */
    public static class DataBean extends ActionDetailsActivityBean.DataBean.ActivityInfoBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
