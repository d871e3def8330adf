/*
 * One error entry as code and message strings; interactors forward both together.
 */
package com.dalvavan.mvp.entity.base;

/**
 * 接口返回的单条错误
 */
public class TenantError {
    String code;
    String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
