/*
 * Reports the chosen identity as both its id and its display name.
 */
package com.dalvavan.listener;

/**
 * 身份选择监听
 */

public interface IdentityListener {
    void onIdentitySelected(String identityId, String identityName);
}
