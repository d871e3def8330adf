/*
 * Single no-argument callback fired after privacy policy agreement is given.
 */
package com.dalvavan.listener;

/**
 * @Description 已阅读并同意隐私政策监听器
 */

public interface OnPrivacyAgreeListener {
    void onAgree();
}
