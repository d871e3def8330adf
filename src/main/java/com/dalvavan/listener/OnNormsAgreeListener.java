/*
 * Single no-argument callback fired when the norms are accepted.
 */
package com.dalvavan.listener;

/**
 * Describe: 协议已阅读监听
 */

public interface OnNormsAgreeListener {
    void onAgree();
}
