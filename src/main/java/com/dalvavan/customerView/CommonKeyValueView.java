package com.dalvavan.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;

/**
 * One "key: value" row of a form, the key in grey on the left and the value beside it.
 */
public class CommonKeyValueView extends LinearLayout {

    @BindView(R.id.tv_key)
    TextView mKey;
    @BindView(R.id.tv_value)
    TextView mValue;

    public CommonKeyValueView(Context context) {
        this(context, null);
    }

    public CommonKeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_common_key_value, this);
        ButterKnife.bind(this);
    }

    public void setKeyAndValue(String key, String value) {
        mKey.setText(String.format(getContext().getString(R.string.key_with_colon), key));
        mValue.setText(value);
    }
}
