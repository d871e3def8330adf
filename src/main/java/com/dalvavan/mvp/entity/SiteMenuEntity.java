/*
 * Holds a response whose data maps string keys to lists of entries, each entry carrying a soft id,
 * an icon, an appH5Url, a Chinese name and an ompCode, on top of the fields inherited from
 * BaseErrorEntity. The outer class only passes the map through its accessors, and the nested class
 * is a plain mutable holder with no validation.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class SiteMenuEntity extends BaseErrorEntity {


    /**
     * Package-private with no initializer, so it stays null until setData is called or a
     * deserializer fills it; callers must null-check it, and get on a key that is not present
     * returns null rather than an empty list.
     */
    HashMap<String, ArrayList<DataEntity>> data;

    public HashMap<String, ArrayList<DataEntity>> getData() {
        return data;
    }

    public void setData(HashMap<String, ArrayList<DataEntity>> data) {
        this.data = data;
    }


    /**
     * One entry of a list in the map; every String field starts as null and stays null unless set.
     */
    public static class DataEntity {

        public String getSoftId() {
            return softId;
        }

        public void setSoftId(String softId) {
            this.softId = softId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAppH5Url() {
            return appH5Url;
        }

        public void setAppH5Url(String appH5Url) {
            this.appH5Url = appH5Url;
        }

        public String getChineseName() {
            return chineseName;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public String getOmpCode() {
            return ompCode;
        }

        public void setOmpCode(String ompCode) {
            this.ompCode = ompCode;
        }


        /**
         * Fields sit below the accessors but behave the same: the setters store null or empty
         * strings unchanged.
         */
        String softId;
        String icon;
        String appH5Url;
        String chineseName;
        String ompCode;
    }



}
