/*
 * Extends OnlyActionEntity with a data member; its DataEntity declares no fields of its own and
 * only nests Location, a pair of strings for a location name and address.
 */
package com.dalvavan.mvp.entity.base;

/**
 * 带数据的页面动作
 */
public class BaseActionEntity extends OnlyActionEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        public static class Location {
            String locationName;
            String locationAddress;

            public String getLocationName() {
                return locationName;
            }

            public String getLocationAddress() {
                return locationAddress;
            }
        }
    }
}
