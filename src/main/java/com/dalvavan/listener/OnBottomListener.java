/*
 * Signals, with no arguments, that a list has reached its bottom.
 */
package com.dalvavan.listener;

/**
 * 加载更多监听
 */
public interface OnBottomListener {
    void onBottom();
}
