/*
 * Wraps data.list, a list of picker choices shared by two answers. A salary answer fills
 * salary_start and salary_end, a work answer fills name, and whatever the answer omits stays null.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * A list of choices for the certification pickers: salary ranges (getUsersalary: salary_start,
 * salary_end) or work experience (getWork: name).
 */
public class AuthenticationTeacherActivityBean2 {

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

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Unlike most ids in these beans, id is an int, so a missing id reads 0.
             */
            private int id;
            private String name;
            private String salary_start;
            private String salary_end;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSalary_start() {
                return salary_start;
            }

            public String getSalary_end() {
                return salary_end;
            }
        }
    }
}
