/*
 * Carries one page of the user's stored addresses under data.address_list. Each row is a flat set
 * of strings: an id plus the same fields the edit form shows, except area_id. Without area_id, a
 * row can show its region only by the merged name.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * One page of the user's addresses.
 */
public class AddressListActivityBean {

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
        private List<AddressListBean> address_list;

        public List<AddressListBean> getAddress_list() {
            return address_list;
        }

        /**
         * Every value, including the default flag, is a string, and a missing key leaves null.
         */
        public static class AddressListBean {
            private String id;
            private String address_realname;
            private String address_mob_phone;
            private String mergename;
            private String address_detail;
            private String address_is_default;

            public String getId() {
                return id;
            }

            public String getAddress_realname() {
                return address_realname;
            }

            public String getAddress_mob_phone() {
                return address_mob_phone;
            }

            public String getMergename() {
                return mergename;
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
