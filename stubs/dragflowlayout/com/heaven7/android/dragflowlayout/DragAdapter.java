/*
 * Stand-in for the DragFlowLayout library (not served by any registry): makes and reads the item
 * views of a DragFlowLayout.
 */
package com.heaven7.android.dragflowlayout;

import android.view.View;

public abstract class DragAdapter<T> {

    /** The layout inflated for each item. */
    public abstract int getItemLayoutId();

    /** Fills an item view; dragState is the layout's drag state at the time. */
    public abstract void onBindData(View itemView, int dragState, T data);

    /** The item that itemView shows. */
    public abstract T getData(View itemView);
}
