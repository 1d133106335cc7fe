package com.dorlaria.easyhiretong.bean;

/**
 * The messages summary (Message/index): for each kind, the latest text and its state ("0" unread,
 * otherwise nothing new), and the platform's customer-service phone. Read answers
 * (msgRead, commentMsgRead, exchangeMsgRead) use only its code and message.
 */
public class ThreeFragmentBean2 {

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
        private ChatRecordBean chat_record;
        private MessageBean message;
        private MessageBean comment;
        private MessageBean exchange_msg;

        public ChatRecordBean getChat_record() {
            return chat_record;
        }

        public MessageBean getMessage() {
            return message;
        }

        public MessageBean getComment() {
            return comment;
        }

        public MessageBean getExchange_msg() {
            return exchange_msg;
        }

        public static class MessageBean {
            private String content;
            private String state;

            public String getContent() {
                return content;
            }

            public String getState() {
                return state;
            }
        }

        public static class ChatRecordBean extends MessageBean {
            private String platform_phone;

            public String getPlatform_phone() {
                return platform_phone;
            }
        }
    }
}
