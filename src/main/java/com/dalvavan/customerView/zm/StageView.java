/*
 * A small bordered stage label. It inflates layout_zm_stage into itself and binds the TextView
 * inside, and setContent puts text into that TextView.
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
 * 试验分期标签：一个带边框的小标签，如 "I期"
 */
public class StageView extends LinearLayout {

    @BindView(R.id.tv_stage)
    TextView mContent;

    public StageView(Context context) {
        this(context, null);
    }

    public StageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_zm_stage, this);
        // Binding must follow inflation. Otherwise mContent stays null and setContent throws a
        // NullPointerException.
        ButterKnife.bind(this);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }
}
