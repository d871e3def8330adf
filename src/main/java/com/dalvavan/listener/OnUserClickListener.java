/*
 * Reports a tapped user by passing only that user's account id.
 */
package com.dalvavan.listener;

public interface OnUserClickListener {
    void onUserClick(String accountId);
}
