/*
 * Wraps the list of replies to one comment. Each reply carries its author, text and time, plus a
 * children list of answers beneath it. Children hold no children of their own, so nesting stops at
 * two levels.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * The replies to one comment, each with its own children (communityCommentDetail).
 */
public class CommunityDetailsAnswerActivityBean {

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
        private String comment_avatar;
        private String comment_nickname;
        private String comment_content;
        private String createtime;
        /**
         * children may be null rather than empty when a reply has no answers.
         */
        private List<ChildrenBean> children;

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

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * A child has no avatar or time, only two names and the text, so a child row can show less
         * than its parent reply.
         */
        public static class ChildrenBean {
            private String id;
            private String comment_nickname;
            private String reply_nickname;
            private String comment_content;

            public String getId() {
                return id;
            }

            public String getComment_nickname() {
                return comment_nickname;
            }

            public String getReply_nickname() {
                return reply_nickname;
            }

            public String getComment_content() {
                return comment_content;
            }
        }
    }
}
