/*
 * Response model listing the accounts under one mobile number: data wraps a list of AccountDto,
 * each with an id, a name and the mobile.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 手机号下的账号列表
 */
public class AccountListEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        ArrayList<AccountDto> accountDTOs;

        public ArrayList<AccountDto> getAccountDTOs() {
            return accountDTOs;
        }

        /**
         * AccountDto holds one account's id, display name and mobile, readable only through
         * getters.
         */
        public static class AccountDto {
            String accountId;
            String accountName;
            String mobile;

            public String getAccountId() {
                return accountId;
            }

            public String getAccountName() {
                return accountName;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
