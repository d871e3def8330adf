/*
 * Passes an operation code together with edit and delete time strings.
 */
package com.dalvavan.listener;

/**
 * 指具体操作methods.目前支持编辑和删除
 */

public interface OnMarkTimeClickListener {
    void onMarkTimeClick(int methods, String editTime, String deleteTime);
}
