/*
 * Holds a list of category id strings; setData replaces the whole list reference rather than
 * merging into it.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 偏好分类：分类 id 列表
 */
public class PreferenceCategoryEntity extends BaseErrorEntity {
    ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
