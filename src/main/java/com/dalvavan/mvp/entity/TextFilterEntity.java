/*
 * Stands alone rather than extending BaseErrorEntity, so it has no success flag or errors list to
 * check.
 */
package com.dalvavan.mvp.entity;

/**
 * 文本过滤结果：status 200 且 res 为 1 时通过
 */
public class TextFilterEntity {
    int status;
    int res;
    String msg;

    public int getStatus() {
        return status;
    }

    public int getRes() {
        return res;
    }

    public String getMsg() {
        return msg;
    }
}
