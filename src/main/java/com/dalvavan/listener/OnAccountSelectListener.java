/*
 * Reports a selected member account by its account id and nickname.
 */
package com.dalvavan.listener;

/**
 * @Description 添加企业成员账号选择监听
 */

public interface OnAccountSelectListener {
    void onAccountSelect(String accountId, String nickname);
}
