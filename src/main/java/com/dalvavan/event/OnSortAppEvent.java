/*
 * Mutable event holding a list of ApplicationListEntity.DataEntity and an int type, both filled in
 * through setters after construction; type stays 0 until setType is called.
 */
package com.dalvavan.event;

import com.dalvavan.mvp.entity.ApplicationListEntity;

import java.util.ArrayList;

/**
 * desc: 应用排序完成
 */
public class OnSortAppEvent {
    /**
     * Starts empty; setSortedList replaces the reference, so a null passed there is what the
     * getter returns.
     */
    ArrayList<ApplicationListEntity.DataEntity> sortedList = new ArrayList<>();
    int type;

    public ArrayList<ApplicationListEntity.DataEntity> getSortedList() {
        return sortedList;
    }

    public void setSortedList(ArrayList<ApplicationListEntity.DataEntity> sortedList) {
        this.sortedList = sortedList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
