/*
 * Receives the outcome of an appeal as a single title string.
 */
package com.dalvavan.listener;

/**
 * 申诉结果监听
 */

public interface AppealListener {
    void onAppeal(String title);
}
