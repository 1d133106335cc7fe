/*
 * Holds the majors as a two-level tree: each category has an id, a name and its child majors. Both
 * levels implement IPickerViewData, so pickerview widgets can list them directly, and each level
 * returns its name as the item text.
 */
package com.dorlaria.easyhiretong.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * The majors, two levels (majorList), for the major pickers.
 */
public class SearchSchoolActivityMajorBean {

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

    /** A category of majors and its majors. */
    public static class DataBean implements IPickerViewData {

        private String major_id;
        private String name;
        private List<SonListBean> son_list;

        public String getMajor_id() {
            return major_id;
        }

        public String getName() {
            return name;
        }

        public List<SonListBean> getSon_list() {
            return son_list;
        }

        /**
         * Returns name unchanged, so the picker label is exactly the category's name.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        /** A major; major_id is its category's. */
        public static class SonListBean implements IPickerViewData {

            private String major_id;
            /**
             * The major's own id within its category; together with major_id it identifies the
             * chosen major at both levels.
             */
            private String major_son_id;
            private String name;

            public String getMajor_id() {
                return major_id;
            }

            /**
             * These are the only setters in the file, so majors can be built or edited in code,
             * while categories can only be read.
             */
            public void setMajor_id(String major_id) {
                this.major_id = major_id;
            }

            public String getMajor_son_id() {
                return major_son_id;
            }

            public void setMajor_son_id(String major_son_id) {
                this.major_son_id = major_son_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
