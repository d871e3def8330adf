/*
 * Response model whose data is a list of entries carrying only an account id, for accounts found
 * or created by mobile number.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 按手机号查询（或注册）得到的账号
 */
public class AccountListMobileEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        String accountId;

        public String getAccountId() {
            return accountId;
        }
    }
}
