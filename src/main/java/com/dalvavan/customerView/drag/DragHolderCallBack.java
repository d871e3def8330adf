/*
 * Hooks a view holder implements to react when a drag selects it and when it is released.
 */
package com.dalvavan.customerView.drag;

public interface DragHolderCallBack {
    void onSelect();

    void onClear();
}
