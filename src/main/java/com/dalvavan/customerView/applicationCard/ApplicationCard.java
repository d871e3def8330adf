/*
 * Shows a grid of app shortcuts that can be opened, picked in edit or drag mode, reordered by
 * dragging and saved. init builds an AppAdapter over dataSource, a GridLayoutManager with rowCount
 * columns, and an ItemTouchHelper whose DragItemCallBack reports back through this class's
 * RecycleCallBack methods. dataSource is the shared list: clicks read it, onMove reorders it in
 * place, and onClear persists it per account and announces the change on RxBus.
 */
package com.dalvavan.customerView.applicationCard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.customerView.RecyclerItemDecoration;
import com.dalvavan.customerView.drag.DragItemCallBack;
import com.dalvavan.customerView.drag.RecycleCallBack;
import com.dalvavan.event.HomeAppUpdateEvent;
import com.dalvavan.event.OnSortAppEvent;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.entity.ApplicationListEntity.DataEntity;
import com.dalvavan.mvp.ui.adapter.AppAdapter;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;

import java.util.ArrayList;
import java.util.Collections;

public class ApplicationCard extends LinearLayout implements RecycleCallBack {

    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.ll_container)
    RelativeLayout mContainer;
    @BindView(R.id.cardView)
    CardView mCardView;
    /**
     * Mode flags read by itemOnClick; drag mode takes priority over edit mode when both are set.
     */
    private boolean isEditable = false;
    private boolean isDraggable = false;
    private boolean disable = false;
    /**
     * Column count for the grid and its item decoration; a value of 5 also switches the card to a
     * borderless look in the constructor.
     */
    private int rowCount = 4;
    private AppAdapter mAdapter;
    private GridLayoutManager layoutManager;
    private ItemTouchHelper mItemTouchHelper;
    private DragItemCallBack mDragItemCallBack;
    private ArrayList<DataEntity> dataSource = new ArrayList<>();
    private Context context;

    public ApplicationCard(Context context) {
        this(context, 4);
    }

    public ApplicationCard(Context context, int rowCount) {
        this(context, null, rowCount);
    }

    public ApplicationCard(Context context, AttributeSet attributeSet, int rowCount) {
        super(context, attributeSet);
        // Views must be inflated and bound before init and the five-column block, because both
        // dereference the bound fields; rowCount is stored before init because init reads it.
        LayoutInflater.from(context).inflate(R.layout.layout_application, this);
        this.context = context;
        ButterKnife.bind(this);
        this.rowCount = rowCount;
        init();
        // The five-column variant gets 9dp side margins, no grid padding and a fully transparent
        // card background.
        if (rowCount == 5) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
            layoutParams.leftMargin = (int) DimenUtil.dp2px(9);
            layoutParams.rightMargin = (int) DimenUtil.dp2px(9);
            mContainer.setLayoutParams(layoutParams);
            recyclerView.setPadding(0, 0, 0, 0);
            mCardView.setCardBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    private void init() {
        mAdapter = new AppAdapter(dataSource, context, this);
        mDragItemCallBack = new DragItemCallBack(this);
        layoutManager = new GridLayoutManager(context, rowCount);
        recyclerView.addItemDecoration(new RecyclerItemDecoration((int) DimenUtil.dp2px(10), rowCount, false));
        recyclerView.setLayoutManager(layoutManager);
        mItemTouchHelper = new ItemTouchHelper(mDragItemCallBack);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Replaces the list that clicks, moves and saves operate on, then redraws the whole grid.
     */
    public void setDataSource(ArrayList<DataEntity> dataSource) {
        this.dataSource = dataSource;
        mAdapter.setData(dataSource);
        mAdapter.notifyDataSetChanged();
    }


    public void setEditableAndDraggable(boolean isEditable, boolean isDraggable) {
        this.isEditable = isEditable;
        this.isDraggable = isDraggable;
        if (null != mAdapter) {
            mAdapter.setEditableAndDraggable(isEditable, isDraggable);
        }
        // Dragging is switched on here when draggable; passing false switches it off.
        if (this.isDraggable) {
            mDragItemCallBack.setEnable(true);
        } else {
            mDragItemCallBack.setEnable(false);
        }
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    @Override
    public void itemOnClick(int position, View view) {
        DataEntity dataEntity = dataSource.get(position);
        // When disable is the only flag set, the click does nothing. Otherwise the tapped item is
        // wrapped in a one-element list and posted as type 1 in drag mode or type 0 in edit mode.
        // With no flag set, the app is opened through AppUtils.appJump.
        if (isEditable || isDraggable || disable) {
            ArrayList<DataEntity> list = new ArrayList<>();
            if (isDraggable) {
                OnSortAppEvent eventDrag = new OnSortAppEvent();
                eventDrag.setType(1);
                list.add(dataEntity);
                eventDrag.setSortedList(list);
                RxBus.getInstance().post(eventDrag);
            } else if (isEditable) {
                OnSortAppEvent eventEdit = new OnSortAppEvent();
                eventEdit.setType(0);
                list.add(dataEntity);
                eventEdit.setSortedList(list);
                RxBus.getInstance().post(eventEdit);
            }
        } else {
            AppUtils.appJump(context, dataEntity);
        }
    }

    @Override
    public void onSelect(int position) {

    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Moves the dragged item to toPosition by swapping it one slot at a time, so the items in
        // between shift by one. For example, a move from 4 to 1 swaps (4,3), then (3,2), then
        // (2,1): the item ends at 1, and the former items 1 to 3 move to 2 to 4.
        synchronized (this) {
            if (fromPosition > toPosition) { //往前拖
                for (int i = 0; i < fromPosition - toPosition; i++) {
                    Collections.swap(this.dataSource, fromPosition - i, fromPosition - i - 1);//交换两个数
                }
            }
            if (fromPosition < toPosition) { //往后拖
                for (int i = 0; i < toPosition - fromPosition; i++) {
                    Collections.swap(this.dataSource, fromPosition + i, fromPosition + i + 1);//交换两个数
                }
            }
            // notifyItemMoved lets the grid animate the single move rather than rebinding every
            // item; show is then left holding only the target position.
            mAdapter.setData(this.dataSource);
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            mAdapter.show.clear();
            mAdapter.show.put(toPosition, toPosition);
        }
    }


    @Override
    public void onMoving() {

    }

    @Override
    public void onClear() {
        // Saves the current order under a key built from the account id plus "_key_home_apps", so
        // each account keeps its own layout, then posts HomeAppUpdateEvent so listeners can
        // reload.
        ApplicationListEntity entity = new ApplicationListEntity();
        entity.setData(dataSource);
        PreferenceUtils.setPrefObject(context, AppUtils.getAccountId() + "_key_home_apps", entity);
        RxBus.getInstance().post(new HomeAppUpdateEvent());
    }
}
