/*
 * Wraps one stored address as a status code, a message and data.info, whose six string fields hold
 * the recipient, phone, merged region name, area id, street detail and default flag. Only getters
 * exist, so the form can read these values but cannot write them back through this type.
 */
package com.dorlaria.easyhiretong.bean;

/**
 * One stored address, as the edit screen fills its form.
 */
public class AddOrEditAddressActivityBean {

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
        /**
         * info sits one level below data, and a missing info leaves getInfo returning null.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String address_realname;
            private String address_mob_phone;
            private String mergename;
            private String area_id;
            private String address_detail;
            /**
             * The default flag is a string, not a boolean, so it has to be compared as text.
             */
            private String address_is_default;

            public String getAddress_realname() {
                return address_realname;
            }

            public String getAddress_mob_phone() {
                return address_mob_phone;
            }

            public String getMergename() {
                return mergename;
            }

            public String getArea_id() {
                return area_id;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public String getAddress_is_default() {
                return address_is_default;
            }
        }
    }
}
