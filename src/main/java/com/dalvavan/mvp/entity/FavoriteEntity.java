/*
 * Response model mapping each item id to an integer favorite status.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.Map;

/**
 * 收藏状态：项目 id -> 状态
 */
public class FavoriteEntity extends BaseErrorEntity {
    Map<String, Integer> data;

    public Map<String, Integer> getData() {
        return data;
    }
}
