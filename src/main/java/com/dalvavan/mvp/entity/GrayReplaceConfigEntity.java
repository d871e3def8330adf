/*
 * Holds a list of location and replaceValue pairs for gray release configuration, with no status
 * fields and no base class.
 */
package com.dalvavan.mvp.entity;

import java.util.ArrayList;

/**
 * @Description 灰度发布过度配置文件实体类
 */

public class GrayReplaceConfigEntity {

    public ArrayList<DataEntity> getReplaceList() {
        return replaceList;
    }

    public void setReplaceList(ArrayList<DataEntity> replaceList) {
        this.replaceList = replaceList;
    }

    /**
     * Returned as is by getReplaceList, so it is null until set and every caller shares the same
     * list.
     */
    ArrayList<DataEntity> replaceList;

    public static class DataEntity {
        String location;
        String replaceValue;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getReplaceValue() {
            return replaceValue;
        }

        public void setReplaceValue(String replaceValue) {
            this.replaceValue = replaceValue;
        }
    }
}
