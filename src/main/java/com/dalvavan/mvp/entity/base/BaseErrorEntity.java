/*
 * Shared result base: an unset success reads false, and errors may be null or empty, so
 * interactors check both before using errors.get(0).
 */
package com.dalvavan.mvp.entity.base;

import java.util.ArrayList;

/**
 * 接口返回基类：success、errors，以及部分接口带的 message
 */
public class BaseErrorEntity {
    boolean success;
    ArrayList<TenantError> errors;
    String message;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<TenantError> getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }
}
