package com.dorlaria.easyhiretong.bean;

/**
 * Answer of myFeedback: a code and a message.
 */
public class FeedbackActivityBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
