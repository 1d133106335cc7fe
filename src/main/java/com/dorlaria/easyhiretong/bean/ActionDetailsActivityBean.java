/*
 * Holds one activity answer: a status code, a message and a DataBean that groups the activity's
 * own fields with three lists of videos, images and news. The three list item types extend
 * ActionAllVideoActivityBean.DataBean, so they share every field and getter of the paged list
 * items, and news items add a news_id on top. Nothing in this class assigns a field, so any value
 * the answer lacks stays null, or 0 for code.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * An activity with its first videos, photos and news (activityInfo).
 */
public class ActionDetailsActivityBean {

    /**
     * The status is an int, so a missing value reads 0 and can't be told apart from a real 0.
     */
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

    /**
     * Any of the three lists may be null rather than empty when absent, so check before iterating.
     */
    public static class DataBean {

        private ActivityInfoBean activity_info;
        private List<ActivityVideoBean> activity_video;
        private List<ActivityImgBean> activity_img;
        private List<ActivityNewsBean> activity_news;

        public ActivityInfoBean getActivity_info() {
            return activity_info;
        }

        public List<ActivityVideoBean> getActivity_video() {
            return activity_video;
        }

        public List<ActivityImgBean> getActivity_img() {
            return activity_img;
        }

        public List<ActivityNewsBean> getActivity_news() {
            return activity_news;
        }

        /**
         * Every field is a string, including activity_time, end_time and activity_status, so any
         * date parsing or status comparison is left to whoever reads this bean.
         */
        public static class ActivityInfoBean {

            private String name;
            private String image;
            private String activity_time;
            private String address;
            private String end_time;
            private String activity_status;
            private String propagate_video;
            private String propagate_image;
            private String link_url;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getActivity_time() {
                return activity_time;
            }

            public String getAddress() {
                return address;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getActivity_status() {
                return activity_status;
            }

            public String getPropagate_video() {
                return propagate_video;
            }

            public String getPropagate_image() {
                return propagate_image;
            }

            public String getLink_url() {
                return link_url;
            }
        }

        /**
         * Empty subclasses keep a distinct type per list while sharing all fields of the parent
         * item, so a change to the parent's fields changes all three lists at once.
         */
        public static class ActivityVideoBean extends ActionAllVideoActivityBean.DataBean {
        }

        public static class ActivityImgBean extends ActionAllVideoActivityBean.DataBean {
        }

        /**
         * news_id is kept separately from the inherited id.
         */
        public static class ActivityNewsBean extends ActionAllVideoActivityBean.DataBean {

            private String news_id;

            public String getNews_id() {
                return news_id;
            }
        }
    }
}
