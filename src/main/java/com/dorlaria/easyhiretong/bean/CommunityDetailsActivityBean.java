/*
 * Holds one community post in data: author, time, city, text, pictures, counters, praise state,
 * tags and top-level comments. The same class also reads the short answers of the praise, comment
 * and share calls. Those answers carry no data, so getData returns null for them and only code and
 * msg apply.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * A community post with its pictures, tags and top-level comments (communityDetail); the answers
 * of praise, comment and share count, which carry only a code and a message, are read with it too.
 */
public class CommunityDetailsActivityBean {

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
        private String id;
        private String avatar;
        private String nickname;
        private String createtime;
        private String city_name;
        private String contnet;
        /**
         * images is one string rather than a list, so splitting it into several pictures happens
         * outside this bean.
         */
        private String images;
        /**
         * The three counters are strings, so updating one after a praise, comment or share needs
         * parsing first.
         */
        private String support_num;
        private String comment_num;
        private String share_num;
        /**
         * The praise state is a string flag, not a boolean.
         */
        private String is_praise;
        private List<String> major_names;
        /**
         * Holds only the top-level comments; the replies to a comment come from
         * CommunityDetailsAnswerActivityBean.
         */
        private List<CommentBean> comment;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getContnet() {
            return contnet;
        }

        public String getImages() {
            return images;
        }

        public String getSupport_num() {
            return support_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getIs_praise() {
            return is_praise;
        }

        public List<String> getMajor_names() {
            return major_names;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public static class CommentBean {
            private String id;
            private String comment_avatar;
            private String comment_nickname;
            private String comment_content;
            private String createtime;

            public String getId() {
                return id;
            }

            public String getComment_avatar() {
                return comment_avatar;
            }

            public String getComment_nickname() {
                return comment_nickname;
            }

            public String getComment_content() {
                return comment_content;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
