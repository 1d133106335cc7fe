/*
 * Carries everything the teacher certification form needs in one answer: the certification state
 * and read flag, any reason given, the saved form in info, and the two-level major tree. The tree
 * is category (MajorListBean) over majors (InfoBeanX). Each major's is_select and idyiji have
 * setters, so the form marks its choices and records the owning category on the objects
 * themselves. Everything else is read-only. The saved form keeps ids and names side by side for
 * province and city, so either can be restored without a lookup.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * authenticationInfo: the certification status, the saved form (info) and the major tree
 * (category > majors), each major marked is_select when the saved form chose it.
 */
public class AuthenticationTeacherActivityBean {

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
         * The certification state is a string, and its values are not interpreted here.
         */
        private String is_authentication;
        /**
         * The read flag and the reason are strings too, and the reason may be null when none is
         * given.
         */
        private String is_read;
        private String authentication_reason;
        /**
         * info may be null, so check it before reading the saved form from it.
         */
        private InfoBean info;
        private List<MajorListBean> major_list;

        public String getIs_authentication() {
            return is_authentication;
        }

        public String getIs_read() {
            return is_read;
        }

        public String getAuthentication_reason() {
            return authentication_reason;
        }

        public InfoBean getInfo() {
            return info;
        }

        public List<MajorListBean> getMajor_list() {
            return major_list;
        }

        /**
         * Every scalar here, age included, is a string, so any numeric use needs parsing.
         */
        public static class InfoBean {
            private String avatar;
            private String real_name;
            private String school_name;
            private String graduate_school;
            private String gender;
            private String age;
            /**
             * Province and city each keep an id and a name, so a picker selection and the
             * displayed text can both be restored from this one object.
             */
            private String province_id;
            private String province_name;
            private String city_id;
            private String city_name;
            private String wx_num;
            private String work_ask;
            private String work;
            private String five_insurances;
            /**
             * The salary bounds are strings, matching the shape of the salary picker choices in
             * AuthenticationTeacherActivityBean2.
             */
            private String salary_start;
            private String salary_end;
            /**
             * student_card, school_cart and info_imgs are lists of strings that may be null rather
             * than empty when absent.
             */
            private List<String> student_card;
            private List<String> school_cart;
            /**
             * This info is a plain string, unrelated to the InfoBean field of the same name one
             * level up.
             */
            private String info;
            private List<String> info_imgs;
            private String mobile;

            public String getAvatar() {
                return avatar;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getSchool_name() {
                return school_name;
            }

            public String getGraduate_school() {
                return graduate_school;
            }

            public String getGender() {
                return gender;
            }

            public String getAge() {
                return age;
            }

            public String getProvince_id() {
                return province_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getWx_num() {
                return wx_num;
            }

            public String getWork_ask() {
                return work_ask;
            }

            public String getWork() {
                return work;
            }

            public String getFive_insurances() {
                return five_insurances;
            }

            public String getSalary_start() {
                return salary_start;
            }

            public String getSalary_end() {
                return salary_end;
            }

            public List<String> getStudent_card() {
                return student_card;
            }

            public List<String> getSchool_cart() {
                return school_cart;
            }

            public String getInfo() {
                return info;
            }

            public List<String> getInfo_imgs() {
                return info_imgs;
            }

            public String getMobile() {
                return mobile;
            }
        }

        /**
         * A category whose info holds the majors below it. A major refers back to its category
         * only through idyiji, which is set on the major.
         */
        public static class MajorListBean {
            private String id;
            private String name;
            private List<InfoBeanX> info;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<InfoBeanX> getInfo() {
                return info;
            }

            /** A major; idyiji is its category's id, set by the form. */
            public static class InfoBeanX {
                private String id;
                private String name;
                /**
                 * is_select defaults to false, so a major reads as unchosen unless the answer
                 * marks it or the form calls setIs_select.
                 */
                private boolean is_select;
                private String idyiji;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isIs_select() {
                    return is_select;
                }

                /**
                 * Writes straight into the loaded tree, so a selection lasts only as long as this
                 * object does; parsing a fresh answer starts again from the server's marks.
                 */
                public void setIs_select(boolean is_select) {
                    this.is_select = is_select;
                }

                public String getIdyiji() {
                    return idyiji;
                }

                public void setIdyiji(String idyiji) {
                    this.idyiji = idyiji;
                }
            }
        }
    }
}
