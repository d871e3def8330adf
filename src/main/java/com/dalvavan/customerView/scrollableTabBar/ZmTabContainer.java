/*
 * A horizontally scrolling row of tag tabs in which at most one tag is selected and the selection
 * can be cleared. The constructor inflates layout_zm_tab_container, binds mRecycle and calls init.
 * init attaches a smooth-scrolling horizontal layout manager and an adapter that starts with an
 * empty list. setData later hands the tags to the adapter. A tap toggles the selection and reports
 * the new current position to the optional listener, with -1 meaning no tag is selected.
 */
package com.dalvavan.customerView.scrollableTabBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.customerView.common.SmoothScrollLayoutManager;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.EaseTagEntity;
import com.dalvavan.mvp.ui.adapter.ZmTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动的tab选择条
 */
public class ZmTabContainer extends LinearLayout {
    private Context context;
    private List<EaseTagEntity> dataSource = new ArrayList<>();
    private ZmTabAdapter mLabelAdapter;
    private SmoothScrollLayoutManager layoutHorizontalManager;

    @BindView(R.id.zm_recycler_view)
    RecyclerView mRecycle;

    public ZmTabContainer(Context context) {
        this(context, null);
    }

    public ZmTabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_zm_tab_container, this);
        this.context = context;
        ButterKnife.bind(this);
        dataSource = new ArrayList<>();
        init();
    }

    public void init() {
        layoutHorizontalManager = new SmoothScrollLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecycle.setLayoutManager(layoutHorizontalManager);
        mLabelAdapter = new ZmTabAdapter(dataSource, context);
        mRecycle.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Toggle example: with tag 2 selected, tapping 2 clears the selection and reports
                // -1, while tapping 3 scrolls to 3, selects it and reports 3.
                if (mLabelAdapter.getCurrentPosition() == position) {
                    mLabelAdapter.setCurrentPosition(-1);
                } else {
                    mRecycle.smoothScrollToPosition(position);
                    mLabelAdapter.setCurrentPosition(position);
                }
                mLabelAdapter.notifyDataSetChanged();
                if (mListener != null) {
                    // The listener gets the adapter's position after the change, not the tapped
                    // one, so it can receive -1.
                    mListener.onTabChange(mLabelAdapter.getCurrentPosition());
                }
            }
        });
    }

    //设置数据并更新ui
    public void setData(ArrayList<EaseTagEntity> data) {
        dataSource = data;
        mLabelAdapter.setData(data);
    }

    public interface OnTabChangeListener {
        void onTabChange(int position);
    }

    /**
     * Read by the click handler at tap time; it stays null until setOnTabChangeListener is called,
     * and until then taps only change the selection.
     */
    private OnTabChangeListener mListener;

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.mListener = onTabChangeListener;
    }

}
