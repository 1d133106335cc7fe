/*
 * Each news row inherits every field of the video list's row type and adds only news_id, so a
 * change to that parent changes this row too.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of industry news (newsList).
 */
public class LookInformationActivityBean {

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

    public static class DataBean extends ActionAllVideoActivityBean.DataBean {

        private String news_id;

        public String getNews_id() {
            return news_id;
        }
    }
}
