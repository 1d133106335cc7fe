package com.dorlaria.easyhiretong.bean;

/**
 * Answer that carries only a code and a message, e.g. after an SMS code is sent.
 */
public class LoginGetCodeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
