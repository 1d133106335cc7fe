/*
 * Wraps one page of help articles, each holding only an id and a title; the article body is not
 * part of this answer.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of help articles (helpList): their ids and titles.
 */
public class CommonProblemActivityBean {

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
        /**
         * The id is the only key a list item gives for its article.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
