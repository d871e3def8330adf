/*
 * Called when the identity change step is submitted, passing a title string.
 */
package com.dalvavan.listener;

/**
 * 身份变更下一步监听
 */

public interface IdentityEditListener {
    void onSubmit(String title);
}
