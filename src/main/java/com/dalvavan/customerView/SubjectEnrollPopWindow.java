/*
 * A full-screen popup that lists subjects from the given list and passes the one the user picks to
 * the OnConfirmListener. While shown through showAtLocation, it dims the owning Activity's window
 * by setting its alpha to 0.4 with FLAG_DIM_BEHIND. preDismiss restores alpha 1, clears the flag
 * and dismisses. Item taps, the cancel text, taps above the panel and any other dismissal all
 * reach preDismiss, so the dimming is undone.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.SubjectListByEnrollEntity;
import com.dalvavan.mvp.ui.adapter.SubjectEnrollListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubjectEnrollPopWindow extends PopupWindow {

    private View mMenuView;
    /**
     * Replaced in the constructor by the caller's list, which both the adapter and the item
     * handler index by position.
     */
    private List<SubjectListByEnrollEntity.DataEntity> dataSource = new ArrayList<>();
    private List<String> accountIds = new ArrayList<>();
    private SubjectEnrollListAdapter mSubjectEnrollListAdapter;
    private RecyclerView mRecycle;
    private LinearLayoutManager layoutManager;
    private Activity context;
    private OnConfirmListener mListener;

    public interface OnConfirmListener {
        void onConfirm(SubjectListByEnrollEntity.DataEntity dataEntity);
    }

    /**
     * dataList is stored and given to the adapter as the same instance, so adapter positions index
     * straight into it.
     */
    public SubjectEnrollPopWindow(final Activity context, ArrayList<SubjectListByEnrollEntity.DataEntity> dataList, final OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.mListener = listener;
        this.dataSource = dataList;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_subject_enroll, null);
        mRecycle = mMenuView.findViewById(R.id.recycle);
        initRecycleView();
        // Must come after initRecycleView, which is what creates the adapter.
        mSubjectEnrollListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With a null listener, an item tap does nothing and does not even close the
                // popup.
                if(listener != null){
                    // The window is restored and the popup closed before onConfirm runs.
                    preDismiss();
                    listener.onConfirm(dataSource.get(position));
                }
            }
        });
        TextView btnCancel = mMenuView.findViewById(R.id.tv_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preDismiss();
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.headerTakerStyle);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // Every touch is consumed. An ACTION_UP above the top of pop_layout counts as a tap
        // outside the panel; for example, with a pop_layout top of 600 a release at y 300 closes
        // it, while one at y 700 does not.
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
        // Back presses or any other dismissal not routed through preDismiss still restore the
        // Activity window's alpha and flag here.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
    }

    /**
     * Only the showAtLocation override calls this. Other show methods such as showAsDropDown are
     * not overridden and would not dim the window.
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
        // Dimming is applied before the popup appears.
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 初始化列表
     */
    private void initRecycleView() {
        layoutManager = new LinearLayoutManager(context);
        mRecycle.setLayoutManager(layoutManager);
        // The adapter receives the same dataSource list that the item handler reads.
        mSubjectEnrollListAdapter = new SubjectEnrollListAdapter(dataSource, context);
        mRecycle.setAdapter(mSubjectEnrollListAdapter);
    }

}
