package com.dalvavan.customerView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;

/**
 * Pull-to-refresh header for XRefreshView: a spinner and a loading text on the page background.
 * XRefreshView slides it in above the list while the list is pulled down and while it refreshes.
 */
public class XRefreshViewHeader extends LinearLayout {

    @BindView(R.id.ll_refresh_header)
    LinearLayout mContainer;

    public XRefreshViewHeader(Context context) {
        this(context, null);
    }

    public XRefreshViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, this);
        ButterKnife.bind(this);
    }

    /**
     * 设置背景色，如 "#00000000" 让下拉时露出页面自己的背景
     */
    public void setBacGroundColor(String color) {
        mContainer.setBackgroundColor(Color.parseColor(color));
    }
}
