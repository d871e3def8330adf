package com.dalvavan.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One app entry in a star's header: the app icon above its name.
 */
public class StarAppView extends LinearLayout {

    @BindView(R.id.sdv_star_app_icon)
    SimpleDraweeView mIcon;
    @BindView(R.id.tv_star_app_name)
    TextView mName;

    public StarAppView(Context context) {
        this(context, null);
    }

    public StarAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_star_app, this);
        ButterKnife.bind(this);
    }

    /**
     * icon is the address of the app icon; an empty one keeps the placeholder.
     */
    public void setData(String icon, String name) {
        mIcon.setImageURI(icon);
        mName.setText(name);
    }
}
