/*
 * Shows one campaign product across a full row. The constructor inflates item_preferential_full
 * into this layout and binds its views. setData fills the cover, name, label, prices and category
 * from a product entity and keeps the product id, and setId stores the campaign id. A tap on
 * ll_container opens WebViewActivity with a URL built from both ids, so setId and setData should
 * run before the item can be tapped.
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
import com.dalvavan.utils.FrescoUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.PriceUtils;

public class PreferentialFullItem extends LinearLayout {

    /**
     * Kept for reading string resources in setData and for starting the web activity on click.
     */
    private Context context;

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

    @OnClick(R.id.ll_container) public void onClick(View v) {
        // The id check limits the action to ll_container even if more ids are later bound to this
        // handler.
        if (v.getId() == R.id.ll_container) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // Java string concatenation writes a null productId or id as the text "null", so a tap
            // before setData or setId still produces a URL.
            intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + productId + "/" + "null" + "?campaignId=" + id);
            context.startActivity(intent);
        }
    }

    private String id;
    private String productId;

    public PreferentialFullItem(Context context) {
        this(context, null);
    }

    public PreferentialFullItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views as children of this item,
        // which ButterKnife.bind(this) then finds by id.
        LayoutInflater.from(context).inflate(R.layout.item_preferential_full, this);
        this.context = context;
        ButterKnife.bind(this);
    }

    public void setData(MarketingCampaignDetailEntity.DataEntity.Module.Product pojo) {
        FrescoUtils.showThumb(mCover, pojo.getCoverUrl(), Const.LESSON_PREVIEW_WIDTH_MIDDLE, Const.LESSON_PREVIEW_HEIGHT_MIDDLE);
        mName.setText(pojo.getProductName());
        productId = pojo.getProductId();
        // The label shows the video duration for a product with exactly one video. Otherwise it
        // shows the resource count if that count is positive, and otherwise it is hidden.
        if (pojo.getVideoCount() == 1) {
            mLabel.setText(DateUtils.getVideoTime(pojo.getVideoDuration()));
        } else if (pojo.getResourcesTotalCount() > 0) {
            mLabel.setText(String.format(context.getString(R.string.number_of_class_data), pojo.getResourcesTotalCount()));
        } else {
            mLabel.setVisibility(GONE);
        }

        // When the discount differs from 10.0, the limit_time text and the campaign price go in
        // mLimitPrice and the original price is struck through. Otherwise mLimitPrice is hidden
        // and only the original price shows.
        if (pojo.getDiscount() != 10.0) {
            String limitTimeString = context.getString(R.string.limit_time) + " ¥" +
                    PriceUtils.priceFormat(String.valueOf(pojo.getCampaignPrice()));
            String priceString = "¥" + PriceUtils.priceFormat(String.valueOf(pojo.getOriginalPrice()));

            mLimitPrice.setText(limitTimeString);
            mPrice.setText(priceString);
            // OR-ing in the strike-through flag keeps any paint flags already set on the view.
            mPrice.setPaintFlags(mPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mLimitPrice.setVisibility(GONE);
            String priceString = "¥" + PriceUtils.priceFormat(String.valueOf(pojo.getOriginalPrice()));
            mPrice.setText(priceString);
        }

        // A null or empty category name hides the category view instead of showing blank text.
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
