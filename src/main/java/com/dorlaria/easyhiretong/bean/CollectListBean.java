package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the user's collections (collectionList): teachers, schools or news.
 */
public class CollectListBean {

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
     * A collected teacher or school (its row), or a news item (title, image, time); user_id is the
     * collected item's id.
     */
    public static class DataBean extends AllTeacherListActivityBean.DataBean {

        private String user_id;
        private String title;
        private String image;
        private String createtime;

        public String getUser_id() {
            return user_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
