/*
 * Models the three-level region tree behind the cascading pickers: data.list holds provinces, each
 * province's info holds its cities, and each city's info holds its areas. All three levels extend
 * Region, which stores id, pid, code and name and returns name as the picker text, so an object of
 * any level can go straight into a picker list. Every level has setters, so the tree can be built
 * or edited in code as well as read.
 */
package com.dorlaria.easyhiretong.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * The region tree: provinces (ListBean), their cities (InfoBeanX) and the cities' areas (InfoBean).
 * Each level is a Region and shows its name in the pickers.
 */
public class AddressBean2 {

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

    /**
     * What every level of the tree holds.
     */
    public static class Region implements IPickerViewData {
        /**
         * id, pid and code are all strings, and nothing here checks that a child's pid matches its
         * parent's id.
         */
        private String id;
        private String pid;
        private String code;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The picker calls this to label each row, and a null name gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * ListBean and InfoBeanX both call their child list info, but the element types differ:
         * cities under a province, areas under a city.
         */
        public static class ListBean extends Region {
            private List<InfoBeanX> info;

            public List<InfoBeanX> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBeanX> info) {
                this.info = info;
            }

            public static class InfoBeanX extends Region {
                private List<InfoBean> info;

                public List<InfoBean> getInfo() {
                    return info;
                }

                public void setInfo(List<InfoBean> info) {
                    this.info = info;
                }

                /**
                 * The leaf level adds nothing to Region and has no info list, which ends the tree
                 * at three levels.
                 */
                public static class InfoBean extends Region {
                }
            }
        }
    }
}
