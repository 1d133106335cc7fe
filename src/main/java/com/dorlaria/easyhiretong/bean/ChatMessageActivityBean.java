/*
 * Wraps one page of chat notices, each with an id, a text, a creation time and a read flag, all as
 * strings.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the chat notices (Message/exchangeMsgList), newest first; is_read "1" once read.
 */
public class ChatMessageActivityBean {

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
        private String content;
        private String createtime;
        /**
         * The read flag is a string, so test it with "1".equals(value) rather than as a boolean;
         * that form also handles a missing flag without error.
         */
        private String is_read;

        public String getId() {
            return id;
        }

        public String getContent() {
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
