/*
 * Shows a square avatar of a given size in one of three ways: a loaded image, a default image for
 * logged-out users, or up to two characters of the name on a rounded coloured background. setData
 * first sizes both child views to canvas dp. It then shows exactly one of them, chosen by the url,
 * the login check and the name.
 */
package com.dalvavan.customerView.avatar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.FrescoUtils;

public class AvatarView extends LinearLayout {
    @BindView(R.id.iv_avatar)
    SimpleDraweeView mIvHeader;
    @BindView(R.id.tv_avatar)
    TextView mTvHeader;
    /**
     * When true, an empty url shows the default avatar image instead of initials while no user is
     * logged in.
     */
    private boolean isCheckLogin = false;
    private Context context;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.layout_avatar, this);
        this.context = context;
        ButterKnife.bind(this);
    }

    public void setCheckLogin(boolean checkLogin) {
        isCheckLogin = checkLogin;
    }

    public void setData(String name, String url, int canvas) {
        setTextBackground(canvas);
        setImageRadius(canvas);
        if (TextUtils.isEmpty(url)) {
            if (isCheckLogin && !AppUtils.isLogin()) {
                mIvHeader.setVisibility(View.VISIBLE);
                mIvHeader.setActualImageResource(R.drawable.default_avatar);
                mTvHeader.setVisibility(GONE);
            } else {
                mTvHeader.setVisibility(View.VISIBLE);
                mIvHeader.setVisibility(GONE);
                // Names of two or more characters are cut to two: the last two if the name
                // contains Chinese, otherwise the first two, so "Alice" becomes "Al". Shorter
                // names stay as they are, and a null or empty name becomes blank text.
                if (!TextUtils.isEmpty(name)) {
                    boolean isContainChinese = AppUtils.isContainChinese(name);
                    if (name.length() >= 2) {
                        if (isContainChinese) {
                            name = name.substring(name.length() - 2);
                        } else {
                            name = name.substring(0, 2);
                        }
                    }
                } else {
                    name = "";
                }
                mTvHeader.setText(name);
            }
        } else {
            mTvHeader.setVisibility(GONE);
            mIvHeader.setVisibility(View.VISIBLE);
            // canvas is passed as both the width and the height of the requested image.
            FrescoUtils.showThumbNoGif(mIvHeader, url, canvas, canvas);
        }
    }

    private void setTextBackground(int canvas) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvHeader.getLayoutParams();
        layoutParams.width = (int) DimenUtil.dp2px(canvas);
        layoutParams.height = (int) DimenUtil.dp2px(canvas);
        mTvHeader.setLayoutParams(layoutParams);
        // Text size scales with the avatar, so a canvas of 27 gives 10sp. The corner radius is
        // half the pixel width, which turns the square into a circle.
        mTvHeader.setTextSize(canvas / 2.7f);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(((int) DimenUtil.dp2px(canvas)) / 2);
        gradientDrawable.setColor(Color.parseColor("#0A47ED"));
        mTvHeader.setBackgroundDrawable(gradientDrawable);
    }

    /**
     * Only resizes the image view to a square canvas dp wide; it sets no corner radius.
     */
    private void setImageRadius(int canvas) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvHeader.getLayoutParams();
        layoutParams.width = (int) DimenUtil.dp2px(canvas);
        layoutParams.height = (int) DimenUtil.dp2px(canvas);
        mIvHeader.setLayoutParams(layoutParams);

    }
}
