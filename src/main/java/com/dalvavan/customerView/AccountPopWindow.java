/*
 * Builds a full-screen PopupWindow that lists accounts in a RecyclerView; a row click looks the
 * row up in the same list the adapter was given, reports it through the callback and dismisses.
 * The host activity's window is the state both halves touch: showAtLocation dims it through
 * preShow, and the dismiss listener undoes that through restoreWindow.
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
import com.dalvavan.listener.OnAccountSelectListener;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.AccountListEntity;
import com.dalvavan.mvp.ui.adapter.AccountListAdapter;

import java.util.ArrayList;

/**
 * Full-screen picker of the accounts under one mobile number. Showing it dims the host activity.
 * Picking an account reports its id and mobile and closes the popup.
 */
public class AccountPopWindow extends PopupWindow {

    private View mMenuView;
    /**
     * Host activity whose window is dimmed and restored, so it needs a live window while the popup
     * is shown.
     */
    private Activity context;
    private AccountListAdapter mAdapter;

    /**
     * accountList must stay in the same order as the adapter's rows, since a click indexes it by
     * position; callback may be null, and then a pick only closes the popup.
     */
    public AccountPopWindow(Activity context, OnAccountSelectListener callback, ArrayList<AccountListEntity.DataEntity.AccountDto> accountList) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the popup takes ownership of it through setContentView
        // below.
        mMenuView = inflater.inflate(R.layout.alert_account_list, null);
        ImageView ivExit = mMenuView.findViewById(R.id.iv_exit);
        RecyclerView mRecycle = mMenuView.findViewById(R.id.recycle);
        mRecycle.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new AccountListAdapter(accountList, context);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (null != callback) {
                    // ArrayList.get throws IndexOutOfBoundsException if position falls outside
                    // accountList.
                    AccountListEntity.DataEntity.AccountDto account = accountList.get(position);
                    callback.onAccountSelect(account.getAccountId(), account.getMobile());
                }
                // Runs even when callback is null, and it fires the dismiss listener, which
                // restores the host window.
                dismiss();
            }
        });
        mRecycle.setAdapter(mAdapter);
        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable so the popup receives key input, including the back key, while it is shown.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.headerTakerStyle);
        // Fully transparent, so the dim seen behind comes from the host window and not from the
        // popup itself.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch released above pop_layout closes the popup.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returns true for every event, so the root consumes all touches, including ones
                // inside pop_layout that no child handles.
                return true;
            }
        });
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every close path ends here, so the dim is always cleared.
                restoreWindow();
            }
        });
    }

    /**
     * Dims the host window to 40% alpha.
     */
    private void preShow() {
        Window window = context.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(layoutParams);
    }

    /**
     * Reverses preShow: full opacity is written back first, then the dim flag is removed.
     */
    private void restoreWindow() {
        Window window = context.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1f;
        window.setAttributes(layoutParams);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only this show method dims; other inherited show methods skip preShow but still run
        // restoreWindow on dismiss.
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }
}
