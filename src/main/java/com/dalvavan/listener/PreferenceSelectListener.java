/*
 * Reports the single department string chosen by the user.
 */
package com.dalvavan.listener;

public interface PreferenceSelectListener {
    /***
     * 学科选择监听
     */
    void onPreferenceSelect(String department);}
