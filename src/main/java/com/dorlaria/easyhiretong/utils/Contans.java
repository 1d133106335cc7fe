package com.dorlaria.easyhiretong.utils;

/**
 * Shared keys and answer codes. The keys name the stored login values in SharedPreferenceUtil,
 * the codes are the server's "code" field.
 */
public class Contans {

    //请求成功
    public static final int LOGIN_CODE1 = 1;
    //登录失效，需重新登录
    public static final int LOGIN_CODE2 = 401;

    //登录凭证
    public static final String LOGIN_TOKEN = "token";
    //用户id
    public static final String LOGIN_USERID = "user_id";
    //用户类型：1 游客，2 老师，3 学校
    public static final String LOGIN_TYPE = "user_type";
}
