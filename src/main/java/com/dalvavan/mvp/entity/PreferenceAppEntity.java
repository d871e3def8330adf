/*
 * A response body whose data is a plain list of app id strings, returned without copying.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 偏好应用：应用 id 列表
 */
public class PreferenceAppEntity extends BaseErrorEntity {
    ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }
}
