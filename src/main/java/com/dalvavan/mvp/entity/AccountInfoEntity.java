/*
 * Response model for the signed-in account: one data object with account and user ids and names,
 * mobile, email, the session token and its status. It has getters only, so nothing in the app
 * changes these values through this class.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 当前登录账号信息
 */
public class AccountInfoEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * 登录用户，缓存为 user_info
     */
    public static class DataEntity {
        /**
         * accountId and userId are separate ids with separate getters.
         */
        String accountId;
        String accountName;
        String userId;
        String userName;
        String mobile;
        String email;
        /**
         * Session token of this login; tokenStatus tells whether it is still valid.
         */
        String token;
        /**
         * "kick" 表示已在别处登录
         */
        String tokenStatus;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getToken() {
            return token;
        }

        /**
         * Compare with "kick" to detect that the account has signed in elsewhere; no other value
         * is given a meaning in this class.
         */
        public String getTokenStatus() {
            return tokenStatus;
        }
    }
}
