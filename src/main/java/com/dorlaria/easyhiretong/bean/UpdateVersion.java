package com.dorlaria.easyhiretong.bean;

/**
 * Answer of checkUpdate: whether a newer version is out (is_update 1), whether it is forced
 * (enforce 1), its notes and the package's address.
 */
public class UpdateVersion {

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

    public static class DataBean {
        private int is_update;
        private int enforce;
        private String content;
        private String downloadurl;

        public int getIs_update() {
            return is_update;
        }

        public int getEnforce() {
            return enforce;
        }

        public String getContent() {
            return content;
        }

        public String getDownloadurl() {
            return downloadurl;
        }
    }
}
