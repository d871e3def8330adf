/*
 * Draws one tab as a title over an indicator line and restyles both whenever the selection or a
 * color changes. The constructor inflates the layout, binds the two views, reads the default
 * selected and unselected colors from resources and applies the unselected style. Each setter then
 * changes one field and calls updateStyle, which rebuilds the whole look from the current fields,
 * so the order of setter calls doesn't matter.
 */
package com.dalvavan.customerView.centerTabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;

/**
 * One tab of a CenterTabBar: a title with an indicator line under it. The selected tab shows the
 * title color in bold with the indicator, the others show the hint color.
 */
public class CenterTabBarItem extends LinearLayout {

    @BindView(R.id.tv_tab_title)
    TextView mTitle;
    @BindView(R.id.tab_indicator)
    View mIndicator;

    private int titleColor;
    private int hintColor;
    private boolean isSelect;

    public CenterTabBarItem(Context context) {
        this(context, null);
    }

    public CenterTabBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_center_tabbar_item, this);
        // Binding has to come before updateStyle below, which writes to both views.
        ButterKnife.bind(this);
        titleColor = context.getResources().getColor(R.color.text_main);
        hintColor = context.getResources().getColor(R.color.color_gray_hint);
        // isSelect is still false here, so a new tab starts unselected in the hint color with its
        // indicator hidden.
        updateStyle();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTextSize(int textSize) {
        // TextView.setTextSize takes the value in sp.
        mTitle.setTextSize(textSize);
    }

    /**
     * 选中时的字体颜色
     */
    public void setTitleColor(int color) {
        this.titleColor = color;
        updateStyle();
    }

    /**
     * 未选中时的字体颜色，如 "#999999"
     */
    public void setHintTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it can't read, and the old
        // hint color then stays in place.
        this.hintColor = Color.parseColor(color);
        updateStyle();
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
        updateStyle();
    }

    private void updateStyle() {
        mTitle.setTextColor(isSelect ? titleColor : hintColor);
        mTitle.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The indicator always takes the selected color, even while hidden, so it already has the
        // right color when the tab becomes selected.
        mIndicator.setBackgroundColor(titleColor);
        // INVISIBLE rather than GONE keeps the indicator's space in the layout whether or not the
        // tab is selected.
        mIndicator.setVisibility(isSelect ? VISIBLE : INVISIBLE);
    }
}
