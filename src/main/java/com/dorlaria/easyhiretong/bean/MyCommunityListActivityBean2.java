package com.dorlaria.easyhiretong.bean;

/**
 * The answer of deleteCommunityArticle: a code and a message.
 */
public class MyCommunityListActivityBean2 {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
