/*
 * Combines two things in one answer: the list of packages on sale and the user's current package
 * in package_info. Each ListBean is one offer with its id, name, price, earlier price, length and
 * image. PackageInfoBean describes the package the user already holds.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * The accelerate packages on sale and the user's current one (packageList).
 */
public class InviteAcceleratePackageActivity2Bean {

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
        private List<ListBean> list;
        /** Null while the user has no package. */
        private PackageInfoBean package_info;

        public List<ListBean> getList() {
            return list;
        }

        public PackageInfoBean getPackage_info() {
            return package_info;
        }

        public static class ListBean {
            private String id;
            private String name;
            /**
             * money and old_money are both text, and nothing here compares or checks them; any
             * discount arithmetic has to parse both first.
             */
            private String money;
            private String old_money;
            /**
             * month is text too, so a length such as "12" must be parsed before it is used in any
             * date arithmetic.
             */
            private String month;
            private String image;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public String getOld_money() {
                return old_money;
            }

            public String getMonth() {
                return month;
            }

            public String getImage() {
                return image;
            }
        }

        public static class PackageInfoBean {
            private String package_name;
            private String endtime;
            private String image;

            public String getPackage_name() {
                return package_name;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
