/*
 * Requests a refresh of a list through one argument-free call.
 */
package com.dalvavan.listener;

public interface QaListRefreshListener {
    void onRefresh();
}
