/*
 * Each row is one school with its id, avatar and nickname. The outer object follows the same code,
 * msg and data pattern as the other answers, with data null when absent.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * Answer of boutiqueSchoolList: the schools the home's school banner turns through.
 */
public class OneFragment_visitorBean2 {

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

    public static class DataBean {
        private String id;
        private String avatar;
        private String nickname;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
