/*
 * Shows one campaign product at half the row width. Like the full-width item, it inflates its
 * layout, binds the views, fills them from a product entity in setData and opens WebViewActivity
 * on a tap using the product and campaign ids. The difference is that setData first calls resize,
 * which sets the container width from the screen width and gives the cover container a 16:9 box.
 * setId and setData supply the two ids that onClick joins into the URL.
 */
package com.dalvavan.customerView.preferentialActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.common.Const;
import com.dalvavan.mvp.entity.MarketingCampaignDetailEntity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.FrescoUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.PriceUtils;

public class PreferentialHalfItem extends LinearLayout {

    private Context context;

    @BindView(R.id.rl_cover_container)
    RelativeLayout mCoverContainer;

    @BindView(R.id.ll_container)
    LinearLayout mContainer;

    @BindView(R.id.iv_cover)
    SimpleDraweeView mCover;

    @BindView(R.id.tv_label)
    TextView mLabel;

    @BindView(R.id.tv_course_name)
    TextView mName;

    @BindView(R.id.tv_limit_price)
    TextView mLimitPrice;

    @BindView(R.id.tv_price)
    TextView mPrice;

    @BindView(R.id.tv_class_category)
    TextView mCategory;

    @OnClick(R.id.ll_container)
    public void onClick(View v) {
        // Only ll_container triggers navigation, even if more ids get bound to this handler.
        if (v.getId() == R.id.ll_container) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // A null productId or id is written into the URL as "null" by string concatenation.
            intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + productId + "/" + "null" + "?campaignId=" + id);
            context.startActivity(intent);
        }
    }

    private String id;
    private String productId;

    public PreferentialHalfItem(Context context) {
        this(context, null);
    }

    public PreferentialHalfItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_preferential_half, this);
        this.context = context;
        ButterKnife.bind(this);
    }

    // Two items per row; the cover keeps a 16:9 ratio
    private void resize() {
        // The casts need the parents of mContainer and mCoverContainer to provide
        // LinearLayout.LayoutParams, otherwise they throw ClassCastException. Worked example: with
        // a 1080 px screen and dp2px(42) giving 126, the container is (1080 - 126) / 2 = 477 px
        // wide. With dp2px(6) giving 18, the cover is 477 - 18 = 459 px wide, and its height is
        // 459 * 9 / 16 = 258 px after integer division.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        params.width = (DimenUtil.getScreenWidth() - (int) DimenUtil.dp2px(42)) / 2;
        mContainer.setLayoutParams(params);

        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) mCoverContainer.getLayoutParams();
        imageParams.width = params.width - (int) DimenUtil.dp2px(6);
        imageParams.height = imageParams.width * 9 / 16;
        mCoverContainer.setLayoutParams(imageParams);
    }

    public void setData(MarketingCampaignDetailEntity.DataEntity.Module.Product pojo) {
        // Sizing runs on every setData call, before any content is set.
        resize();

        FrescoUtils.showThumb(mCover, pojo.getCoverUrl(), Const.LESSON_PREVIEW_WIDTH_MIDDLE, Const.LESSON_PREVIEW_HEIGHT_MIDDLE);
        mName.setText(pojo.getProductName());
        productId = pojo.getProductId();
        // Label: video duration for exactly one video, else the resource count if it is positive,
        // else hidden.
        if (pojo.getVideoCount() == 1) {
            mLabel.setText(DateUtils.getVideoTime(pojo.getVideoDuration()));
        } else if (pojo.getResourcesTotalCount() > 0) {
            mLabel.setText(String.format(context.getString(R.string.number_of_class_data), pojo.getResourcesTotalCount()));
        } else {
            mLabel.setVisibility(GONE);
        }

        // A discount other than 10.0 shows the limit_time campaign price and strikes through the
        // original price. With a discount of 10.0, mLimitPrice is hidden and only the original
        // price shows.
        if (pojo.getDiscount() != 10.0) {
            String limitTimeString = context.getString(R.string.limit_time) + " ¥" +
                    PriceUtils.priceFormat(String.valueOf(pojo.getCampaignPrice()));
            String priceString = "¥" + PriceUtils.priceFormat(String.valueOf(pojo.getOriginalPrice()));

            mLimitPrice.setText(limitTimeString);
            mPrice.setText(priceString);

            // OR-ing in the strike-through flag keeps the view's existing paint flags.
            mPrice.setPaintFlags(mPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mLimitPrice.setVisibility(GONE);
            String priceString = "¥" + PriceUtils.priceFormat(String.valueOf(pojo.getOriginalPrice()));
            mPrice.setText(priceString);
        }

        // A null or empty category name hides the category view.
        if (TextUtils.isEmpty(pojo.getProductCategoryName())) {
            mCategory.setVisibility(GONE);
        } else {
            mCategory.setText(pojo.getProductCategoryName());
        }
    }

    public void setId(String id) {
        this.id = id;
    }

}
