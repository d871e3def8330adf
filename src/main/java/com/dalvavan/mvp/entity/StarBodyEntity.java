/*
 * A search result: getData then getList yields entries with an id, a name, a cover address and
 * profile text, plus a select flag.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 星组织搜索结果
 */
public class StarBodyEntity extends BaseErrorEntity {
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
         * 一个星组织；select 只在本地表示是否选中
         */
        public static class List {
            /**
             * Every field here has a setter, unlike most nested entries in this package, so an
             * entry can be built or edited in code.
             */
            String id;
            String name;
            String coverUrl;
            String profile;
            /**
             * select begins false, and toggling it through setSelect changes only this entry. Any
             * rule across the list, such as allowing only one selection, must be kept by the
             * caller.
             */
            boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getProfile() {
                return profile;
            }

            public void setProfile(String profile) {
                this.profile = profile;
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
