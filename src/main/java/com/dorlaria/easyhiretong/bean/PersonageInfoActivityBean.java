/*
 * Holds a code, a message and a data block with the profile's avatar, nickname, introduction,
 * status and image list. Every value is a string except the images, which are a list of strings.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * The promotion profile (extensionPersonalProfile) and the answer of its submission.
 */
public class PersonageInfoActivityBean {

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
        private String extension_avatar;
        private String extension_nickname;
        private String extension_info;
        /**
         * A string, not a number; the class gives no meaning to its values.
         */
        private String extension_status;
        /**
         * Stays null unless something assigns it, so a missing list must be checked before
         * iterating.
         */
        private List<String> extension_images;

        public String getExtension_avatar() {
            return extension_avatar;
        }

        public String getExtension_nickname() {
            return extension_nickname;
        }

        public String getExtension_info() {
            return extension_info;
        }

        public String getExtension_status() {
            return extension_status;
        }

        public List<String> getExtension_images() {
            return extension_images;
        }
    }
}
