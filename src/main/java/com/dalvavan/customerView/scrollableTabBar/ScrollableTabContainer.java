/*
 * A horizontally scrolling bar of six fixed text tabs with one selected tab. The constructor
 * inflates layout_scrollable_tab_container and binds mRecycle. Only after that does it run init,
 * which needs mRecycle to attach a smooth-scrolling horizontal layout manager and the adapter over
 * the tab labels. Tapping a tab scrolls to it, makes it the adapter's current position, redraws
 * every row and reports the position to the optional listener.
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
import com.dalvavan.mvp.ui.adapter.ScrollableTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动的tab选择条
 */
public class ScrollableTabContainer extends LinearLayout {
    private Context context;
    private List<String> dataSource = new ArrayList<>();
    private ScrollableTabAdapter mLabelAdapter;
    private SmoothScrollLayoutManager layoutHorizontalManager;

    @BindView(R.id.tab_recycler_view)
    RecyclerView mRecycle;
    private OnTabChangeListener mListener;

    public ScrollableTabContainer(Context context) {
        this(context, null);
    }

    public ScrollableTabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_scrollable_tab_container, this);
        this.context = context;
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        layoutHorizontalManager = new SmoothScrollLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecycle.setLayoutManager(layoutHorizontalManager);
        // The label order fixes the positions reported to the listener: 0 is tab_all, 1 is tab_zm,
        // and so on up to 5 for tab_no_link.
        dataSource = new ArrayList<>();
        dataSource.add(context.getString(R.string.tab_all));
        dataSource.add(context.getString(R.string.tab_zm));
        dataSource.add(context.getString(R.string.tab_live));
        dataSource.add(context.getString(R.string.tab_open_class));
        dataSource.add(context.getString(R.string.tab_star));
        dataSource.add(context.getString(R.string.tab_no_link));
        mLabelAdapter = new ScrollableTabAdapter(dataSource, context);
        mRecycle.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mRecycle.smoothScrollToPosition(position);
                mLabelAdapter.setCurrentPosition(position);
                // A full redraw repaints both the previously selected row and the new one.
                mLabelAdapter.notifyDataSetChanged();
                // Tapping the already selected tab reports it again; with no listener set, a tap
                // only changes the selection.
                if (mListener != null) {
                    mListener.onTabChange(position);
                }
            }
        });
    }

    public interface OnTabChangeListener {
        void onTabChange(int position);
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.mListener = onTabChangeListener;
    }

}
