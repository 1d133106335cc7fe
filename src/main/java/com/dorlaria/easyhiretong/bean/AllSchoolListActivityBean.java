/*
 * Wraps a list of school rows behind a code and a message. AllTeacherListActivityBean and
 * CollectListBean extend this row type, so a field added or renamed here changes what those lists
 * read too.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * Schools as the lists show them (hot, latest, week, search, matches, collections): one row each.
 */
public class AllSchoolListActivityBean {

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

    /** A school's row: name, avatar, package badge, majors, region, work, salary range. */
    public static class DataBean {

        private String id;
        private String nickname;
        private String avatar;
        private String package_type;
        /**
         * major_names is a list of strings while every other field is a single string, and it may
         * be null or empty.
         */
        private List<String> major_names;
        private String shortname;
        private String work;
        /**
         * Both salary bounds are strings, so numeric sorting or range checks need parsing first,
         * and a missing bound reads null.
         */
        private String salary_start;
        private String salary_end;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPackage_type() {
            return package_type;
        }

        public List<String> getMajor_names() {
            return major_names;
        }

        public String getShortname() {
            return shortname;
        }

        public String getWork() {
            return work;
        }

        public String getSalary_start() {
            return salary_start;
        }

        public String getSalary_end() {
            return salary_end;
        }
    }
}
