/*
 * One wide row type serves every home list section. Each section fills only the fields it uses,
 * and any field its answer lacks stays null. Person rows use the name, gender, major and salary
 * fields, activity and partner rows use title and image, and matched pairs use avatar and
 * to_avatar. The school and teacher match beans extend this DataBean and add a user id, so any
 * field added here appears in them too.
 */
package com.dorlaria.easyhiretong.bean;

import java.util.List;

/**
 * Answer of the home's list sections: teachers and schools (goldMedalTeacher, hotSchool,
 * recentUpdatesSchool, lastestTeacherHome), activities (activityDisplay) and partners
 * (venturePartners) with their picture and title, and matched pairs (successAbutment) with both
 * avatars.
 */
public class OneFragment_visitorBean3 {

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
        private String avatar;
        private String nickname;
        private String gender;
        private String package_type;
        /**
         * A list of strings, null when absent; a caller joining it for display has to handle both
         * null and empty.
         */
        private List<String> major_names;
        private String graduate_school;
        /**
         * salary_start and salary_end are separate texts, and nothing here checks their order, so
         * a range of "8000" to "5000" is kept as given.
         */
        private String salary_start;
        private String salary_end;
        private String shortname;
        private String work;
        private String to_avatar;
        private String contnet;
        private String school_id;
        private String teacher_id;
        private String title;
        private String image;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getGender() {
            return gender;
        }

        public String getPackage_type() {
            return package_type;
        }

        public List<String> getMajor_names() {
            return major_names;
        }

        public String getGraduate_school() {
            return graduate_school;
        }

        public String getSalary_start() {
            return salary_start;
        }

        public String getSalary_end() {
            return salary_end;
        }

        public String getShortname() {
            return shortname;
        }

        public String getWork() {
            return work;
        }

        public String getTo_avatar() {
            return to_avatar;
        }

        public String getContnet() {
            return contnet;
        }

        public String getSchool_id() {
            return school_id;
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
