/*
 * Holds the list of activity categories, each an id and a name plus a check flag that the screen
 * toggles to mark the picked category.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * The activity categories (activityCate).
 */
public class AllActivitysListActivityBean {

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

    /** A category; check marks the one picked. */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * A boolean defaults to false, so every category starts unpicked until setCheck is called.
         * Nothing here keeps only one category checked, so clearing the others is the caller's
         * job.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
