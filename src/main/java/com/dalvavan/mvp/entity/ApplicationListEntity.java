/*
 * Model for a list of applications, used both for the server response and, through setData and the
 * field setters, for a list built locally. Each DataEntity has ids, names, an icon address or
 * local resource id, a type, category and code, an entry address, login and tenant flags and a
 * tenant list.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 应用列表（也作首页常用应用的本地缓存）
 */
public class ApplicationListEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * id and appId are two distinct fields, each with its own getter and setter.
         */
        String id;
        String appId;
        String appName;
        String chineseName;
        /**
         * Icon address from the server; an entry built locally can use resourceId instead, as
         * described below.
         */
        String icon;
        /**
         * 本地图标（如"添加"格），不来自接口
         */
        int resourceId;
        /**
         * 1 站内链接，2 站外自建链接，3 站外统建链接，4 授权应用
         */
        int appType;
        String appCategory;
        String appCode;
        /**
         * Entry address of the app; setIndexUrl lets a caller replace it on an existing entry.
         */
        String indexUrl;
        /**
         * needLogin and needTenantId are int flags read through getters only.
         */
        int needLogin;
        int needTenantId;
        /**
         * Tenants reuse TenantListEntity.DataEntity, so a change to that type changes this payload
         * too.
         */
        ArrayList<TenantListEntity.DataEntity> tenantList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getChineseName() {
            return chineseName;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getAppType() {
            return appType;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public String getAppCategory() {
            return appCategory;
        }

        public String getAppCode() {
            return appCode;
        }

        public String getIndexUrl() {
            return indexUrl;
        }

        public void setIndexUrl(String indexUrl) {
            this.indexUrl = indexUrl;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        public int getNeedTenantId() {
            return needTenantId;
        }

        public ArrayList<TenantListEntity.DataEntity> getTenantList() {
            return tenantList;
        }
    }
}
