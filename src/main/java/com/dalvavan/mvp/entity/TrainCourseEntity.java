/*
 * Models a training-course list under UpperBaseEntity's Code and Message result; the courses sit
 * in Data.list, each with a name, a cover, video stats and an optional validity window.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

import java.util.ArrayList;

/**
 * 培训课程列表
 */
public class TrainCourseEntity extends UpperBaseEntity {
    /**
     * Capitalised like the base class's Code and Message fields, unlike the lowercase data field
     * of BaseErrorEntity subclasses; its getter is still getData.
     */
    DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public static class DataEntity {
        ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        /**
         * 一门课程；有效期可为空
         */
        public static class List {
            String courseName;
            String coverUrl;
            String videoDuration;
            int videoCount;
            int resourcesTotalCount;
            /**
             * Boxed as Long so an absent date stays null; unboxing it into a primitive, as in long
             * t = getValidBeginDate(), throws NullPointerException when the value is null.
             */
            Long validBeginDate;
            Long validEndDate;

            public String getCourseName() {
                return courseName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getVideoDuration() {
                return videoDuration;
            }

            public int getVideoCount() {
                return videoCount;
            }

            public int getResourcesTotalCount() {
                return resourcesTotalCount;
            }

            public Long getValidBeginDate() {
                return validBeginDate;
            }

            public Long getValidEndDate() {
                return validEndDate;
            }
        }
    }
}
