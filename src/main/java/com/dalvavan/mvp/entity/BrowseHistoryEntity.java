/*
 * Response model for the browsing history: data wraps list, and each entry describes a course with
 * name, cover, video count, duration and resource count.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 浏览历史
 */
public class BrowseHistoryEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        /**
         * Named List, hiding java.util.List inside this class.
         */
        public static class List {
            String openCourseName;
            String coverUrl;
            int videoCount;
            /**
             * Kept as a String, so any formatting of the duration comes from the server.
             */
            String videoDuration;
            /**
             * Count of all resources of the course, separate from videoCount.
             */
            int resourcesTotalCount;

            public String getOpenCourseName() {
                return openCourseName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getVideoCount() {
                return videoCount;
            }

            public String getVideoDuration() {
                return videoDuration;
            }

            public int getResourcesTotalCount() {
                return resourcesTotalCount;
            }
        }
    }
}
