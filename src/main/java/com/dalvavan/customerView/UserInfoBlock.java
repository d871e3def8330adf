/*
 * Compound view that inflates layout_user_info_block into itself and binds mBlock, so callers can
 * set its text through setText.
 */
package com.dalvavan.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;

public class UserInfoBlock extends LinearLayout {

    @BindView(R.id.tv_block) TextView mBlock;

    private Context context;

    public UserInfoBlock(Context context) {
        this(context, null);
    }

    public UserInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_user_info_block, this);
        this.context = context;
        // Must follow inflation, since the bound text view is one of the children inflated two
        // lines above.
        ButterKnife.bind(this);
    }

    public void setText(String text) {
        mBlock.setText(text);
    }
}
