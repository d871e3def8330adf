/*
 * Code is a String, so success tests compare text, e.g. "200".equals(getCode()).
 */
package com.dalvavan.mvp.entity.base;

/**
 * 以 Code / Message 返回结果的接口基类，"200" 为成功
 */
public class UpperBaseEntity {
    String Code;
    String Message;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }
}
