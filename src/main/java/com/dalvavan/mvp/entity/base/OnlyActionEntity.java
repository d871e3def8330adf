/*
 * Plain holder for one action string, with no base class and no checks.
 */
package com.dalvavan.mvp.entity.base;

public class OnlyActionEntity {
    String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
