/*
 * Events a list owner receives from DragItemCallBack during drags, plus item clicks.
 */
package com.dalvavan.customerView.drag;

import android.view.View;

public interface RecycleCallBack {
    void onSelect(int position);

    void onMove(int fromPosition, int toPosition);

    void onClear();

    void onMoving();

    void itemOnClick(int position, View view);
}
