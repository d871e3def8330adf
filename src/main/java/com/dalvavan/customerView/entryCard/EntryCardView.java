/*
 * A card view that inflates its own layout to show a title, an optional subtitle, an optional
 * background image and an optional code. Tapping the code's bar copies the code to the clipboard.
 * Views are bound right after inflation, so every setter is usable once a constructor returns.
 */
package com.dalvavan.customerView.entryCard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.utils.ClipBoardUtils;
import com.dalvavan.utils.DimenUtil;

public class EntryCardView extends LinearLayout {
    @BindView(R.id.iv_bac)
    SimpleDraweeView mBac;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_sub_title)
    TextView mSubTitle;
    @BindView(R.id.ll_code_bar)
    LinearLayout mCodeBarContainer;
    @BindView(R.id.tv_code)
    TextView mCode;
    private Context context;

    @OnClick(R.id.ll_code_bar)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_code_bar:
                // Tapping with no code text copies nothing.
                if (TextUtils.isEmpty(mCode.getText().toString())) {
                    return;
                }
                ClipBoardUtils.copy(context, mCode.getText().toString());

                break;
        }
    }

    public EntryCardView(Context context) {
        this(context, null);
    }

    public EntryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, which looks the views up in this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_entry_card, this);
        this.context = context;
        ButterKnife.bind(this);
    }

    public void setMarginRight(int marginRight) {
        // The view must already sit in a LinearLayout parent. The dp value becomes pixels and is
        // written into the existing params, taking effect on the parent's next layout pass.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) this.getLayoutParams();
        layoutParams.rightMargin = (int) DimenUtil.dp2px(marginRight);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setSubTitle(String subTitle) {
        if (TextUtils.isEmpty(subTitle)) {
            // INVISIBLE keeps the subtitle's space in the layout, unlike the GONE used for the
            // image and code bar.
            mSubTitle.setVisibility(INVISIBLE);
        } else {
            mSubTitle.setVisibility(VISIBLE);
            mSubTitle.setText(subTitle);
        }
    }

    public void setBacImg(int res) {
        // A resource id of 0 means no image and removes the view from layout.
        if (res == 0) {
            mBac.setVisibility(GONE);
        } else {
            mBac.setVisibility(VISIBLE);
            mBac.setActualImageResource(res);
        }
    }

    public void setCode(String code) {
        if (TextUtils.isEmpty(code)) {
            mCodeBarContainer.setVisibility(GONE);
        } else {
            mCodeBarContainer.setVisibility(VISIBLE);
            mCode.setText(code);
        }
    }


}
