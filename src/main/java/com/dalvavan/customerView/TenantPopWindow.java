/*
 * A full-screen popup that lists tenants; tapping one passes it to the TenantSelectListener and
 * closes the popup. It dims the Activity window while shown through showAtLocation. The dismiss
 * listener restores the window, and every close path reaches it: item tap, exit icon, a tap above
 * pop_layout, or system dismissal.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.TenantSelectListener;
import com.dalvavan.mvp.entity.TenantListEntity;
import com.dalvavan.mvp.ui.adapter.TenantListAdapter;

import java.util.ArrayList;

public class TenantPopWindow extends PopupWindow {

    private View mMenuView;
    private Activity context;
    private LinearLayoutManager layoutManager;
    private TenantListAdapter mAdapter;

    /**
     * tenantList is shared by the adapter and the item handler, so adapter positions index
     * directly into it.
     */
    public TenantPopWindow(Activity context, TenantSelectListener callback, ArrayList<TenantListEntity.DataEntity> tenantList) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_tenant_list, null);
        ImageView ivExit = mMenuView.findViewById(R.id.iv_exit);
        layoutManager = new LinearLayoutManager(context);
        RecyclerView mRecycle = mMenuView.findViewById(R.id.recycle);
        mRecycle.setLayoutManager(layoutManager);
        mAdapter = new TenantListAdapter(tenantList, context);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With a null callback, item taps do nothing and the popup stays open.
                if(null != callback){
                    callback.onTenantSelect(tenantList.get(position));
                    // Here the callback runs before dismiss, so the listener still sees the window
                    // dimmed, the reverse of the subject popup's order.
                    dismiss();
                }
            }
        });
        mRecycle.setAdapter(mAdapter);
        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.headerTakerStyle);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // Every touch is consumed; an ACTION_UP whose y lies above the top of pop_layout is
        // treated as a tap outside the panel and closes the popup.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        preDismiss();
                    }
                }
                return true;
            }
        });
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls dismiss directly; the dismiss listener below then restores the window.
                dismiss();
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
    }

    /**
     * Only the showAtLocation override calls this, so other show methods would leave the window
     * undimmed.
     */
    private void preShow() {
        Window window = context.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(layoutParams);
    }

    /**
     * Undoes preShow by setting alpha back to 1 and clearing the dim flag, then closes the popup.
     */
    private void preDismiss() {
        Window window = context.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1f;
        window.setAttributes(layoutParams);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }
}
