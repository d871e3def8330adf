/*
 * Wraps one boolean data flag, read through isData, on top of BaseErrorEntity for the role form
 * check.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * @Description 判断用户角色是否表单填写完成返回实体
 */

public class CheckAccountRolesEntity extends BaseErrorEntity {

    boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
