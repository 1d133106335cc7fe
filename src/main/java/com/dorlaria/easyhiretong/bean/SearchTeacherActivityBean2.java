package com.dorlaria.easyhiretong.bean;

/**
 * The answer of findJudge: its code and message only.
 */
public class SearchTeacherActivityBean2 {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
