package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of an activity's videos, photos or news (activityVideo, activityImage, activityNews).
 */
public class ActionAllVideoActivityBean {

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

    /** A video (name, cover, url), a photo (image_url) or a news item (title, image, time). */
    public static class DataBean {

        private String id;
        private String name;
        private String video_url;
        private String cover_image;
        private String image_url;
        private String title;
        private String image;
        private String createtime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getImage_url() {
            return image_url;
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
