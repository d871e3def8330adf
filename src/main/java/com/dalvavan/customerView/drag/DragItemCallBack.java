/*
 * Connects RecyclerView's ItemTouchHelper to a RecycleCallBack. Long-press drag in all four
 * directions works only after setEnable(true), and swiping is turned off. When a drag starts, a
 * holder implementing DragHolderCallBack is told first, then the callback gets the holder's
 * position. Each move passes the from and to adapter positions to the callback, which owns the
 * data. When the drag ends, the holder and then the callback are cleared in the same order.
 */
package com.dalvavan.customerView.drag;

import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragItemCallBack extends ItemTouchHelper.Callback {

    private RecycleCallBack mCallBack;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Starts false, so long-press dragging stays off until setEnable(true) is called.
     */
    private boolean enable = false;

    public DragItemCallBack(RecycleCallBack callBack) {
        mCallBack = callBack;
    }

    //设置拖动方向
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Log.i("DragItemCallBack", "getMovementFlags");
        // This fires each time ItemTouchHelper queries the flags, not once per drag.
        mCallBack.onMoving();
        // Swipe flags of 0 turn swiping off, so onSwiped only logs.
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = viewHolder1.getAdapterPosition();
        //数据更新
        mCallBack.onMove(viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
        Log.i("DragItemCallBack", "onMove");
        // Returning true reports the move as accepted at the two positions just handed to the
        // callback.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Log.i("DragItemCallBack", "onSwiped");
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return enable;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // When selection ends, ItemTouchHelper passes a null holder, and the instanceof check
        // skips it.
        if (viewHolder instanceof DragHolderCallBack) {
            ((DragHolderCallBack) viewHolder).onSelect();
            mCallBack.onSelect(viewHolder.getAdapterPosition());
            Log.i("DragItemCallBack", "onSelect");
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof DragHolderCallBack) {
            ((DragHolderCallBack) viewHolder).onClear();
            mCallBack.onClear();
            Log.i("DragItemCallBack", "clearView");
        }
    }
}
