/*
 * A live search result: getData then getRows yields one Row per live session, with a subject, a
 * cover address, a status code, a view count and a start time, plus a select flag that code flips
 * through setSelect.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 直播搜索结果
 */
public class SearchLiveListEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The list is named rows here, not list as in sibling entities, so its getter is getRows.
         */
        ArrayList<Row> rows;

        public ArrayList<Row> getRows() {
            return rows;
        }

        /**
         * 一场直播；select 只在本地表示是否选中
         */
        public static class Row {
            String liveId;
            String subject;
            String coverFileUrl;
            int liveStatus;
            int viewCount;
            long startTime;
            /**
             * select starts false and only setSelect changes it, so selection state lives in each
             * Row object.
             */
            boolean select;

            public String getLiveId() {
                return liveId;
            }

            public String getSubject() {
                return subject;
            }

            public String getCoverFileUrl() {
                return coverFileUrl;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public int getViewCount() {
                return viewCount;
            }

            public long getStartTime() {
                return startTime;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
