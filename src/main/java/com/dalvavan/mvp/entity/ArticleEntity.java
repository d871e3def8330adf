/*
 * Response model for a list of articles: data wraps list, and each entry has an id, a title, a
 * publish time, a save type and a url.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 文章列表
 */
public class ArticleEntity extends BaseErrorEntity {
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
         * Named List, hiding java.util.List within ArticleEntity.DataEntity.
         */
        public static class List {
            String id;
            String articleTitle;
            /**
             * Publish time as a long number.
             */
            long publishDate;
            /**
             * 2 表示外链文章，打开 url
             */
            int saveType;
            /**
             * Meaningful when saveType is 2, per the note above.
             */
            String url;

            public String getId() {
                return id;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public long getPublishDate() {
                return publishDate;
            }

            public int getSaveType() {
                return saveType;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
