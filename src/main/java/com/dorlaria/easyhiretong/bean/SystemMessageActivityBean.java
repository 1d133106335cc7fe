/*
 * Holds a code, a message and a list of notices. Each notice has an id, a title, content, a
 * creation time and a read flag, all strings.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the system notices (Message/msgList), newest first; is_read "1" once read.
 */
public class SystemMessageActivityBean {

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
        private String title;
        private String content;
        private String createtime;
        private String is_read;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the content field under this spelling, so callers must use this getter name.
         */
        public String getContnet() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getIs_read() {
            return is_read;
        }
    }
}
