/*
 * A small label view. It inflates layout_zm_select into itself and binds the TextView inside, and
 * setContent puts text into that TextView.
 */
package com.dalvavan.customerView.zm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;

/**
 * 筛选标签：一个浅底色的小标签
 */
public class SelectView extends LinearLayout {

    @BindView(R.id.tv_select)
    TextView mContent;

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_zm_select, this);
        // Binding must follow inflation. Otherwise mContent stays null and setContent throws a
        // NullPointerException.
        ButterKnife.bind(this);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }
}
