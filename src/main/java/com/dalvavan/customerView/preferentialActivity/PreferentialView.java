/*
 * Shows up to four campaign products in a flexbox, plus a link to the full campaign page. The
 * constructor inflates and binds the layout, hides the outer container and attaches this view to
 * two presenters. getData asks the first presenter for the campaign. Its callback passes the
 * returned string to the second presenter, whose callback keeps the campaign id, collects the
 * products and calls updateView. updateView rebuilds the flexbox with full- and half-width items,
 * each given the campaign id and one product.
 */
package com.dalvavan.customerView.preferentialActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.dalvavan.R;
import com.dalvavan.mvp.entity.MarketingCampaignDetailEntity;
import com.dalvavan.mvp.entity.MarketingCampaignEntity;
import com.dalvavan.mvp.interactor.impl.MarketingCampaignDetailInteractorImpl;
import com.dalvavan.mvp.interactor.impl.MarketingCampaignInteractorImpl;
import com.dalvavan.mvp.presenter.impl.MarketingCampaignDetailPresenterImpl;
import com.dalvavan.mvp.presenter.impl.MarketingCampaignPresenterImpl;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.view.MarketingCampaignDetailView;
import com.dalvavan.mvp.view.MarketingCampaignView;
import com.dalvavan.utils.NetWorkConfigUtil;

import java.util.ArrayList;

public class PreferentialView extends LinearLayout implements MarketingCampaignView,
    MarketingCampaignDetailView{

    private Context context;

    @BindView(R.id.rl_container)
    RelativeLayout mOutContainer;
    @BindView(R.id.fl_container)
    FlexboxLayout mContainer;

    @OnClick({R.id.tv_more}) public void onClick(View v) {
        if (v.getId() == R.id.tv_more) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // Opens the page for code 1004 with the campaign id. Before any detail response
            // arrives, id is null and is written into the URL as "null".
            intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1004) + "?id=" + id);
            context.startActivity(intent);
        }
    }

    private MarketingCampaignPresenterImpl mMarketingCampaignPresenterImpl;
    private MarketingCampaignDetailPresenterImpl mMarketingCampaignDetailPresenterImpl;

    private String id;

    /**
     * Replaced by a fresh list on each non-null detail response, so products from an earlier
     * response never carry over.
     */
    private ArrayList<MarketingCampaignDetailEntity.DataEntity.Module.Product> dataSource = new ArrayList<>();

    public PreferentialView(Context context) {
        this(context, null);
    }

    public PreferentialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_preferential_container, this);
        this.context = context;
        ButterKnife.bind(this);
        // Stays hidden until a detail response yields at least one product.
        mOutContainer.setVisibility(GONE);

        mMarketingCampaignPresenterImpl = new MarketingCampaignPresenterImpl(new MarketingCampaignInteractorImpl());
        mMarketingCampaignDetailPresenterImpl = new MarketingCampaignDetailPresenterImpl(new MarketingCampaignDetailInteractorImpl());
        // Both presenters report back to this view through the MarketingCampaignView and
        // MarketingCampaignDetailView callbacks.
        mMarketingCampaignPresenterImpl.attachView(this);
        mMarketingCampaignDetailPresenterImpl.attachView(this);
    }

    public void getData() {
        // Starts the two-step load. Nothing becomes visible until both responses have arrived.
        mMarketingCampaignPresenterImpl.getMarketingCampaign();
    }

    @Override
    public void getMarketingCampaignDetailCompleted(MarketingCampaignDetailEntity response) {
        // A null response leaves the list and the views as they were. A non-null response without
        // data or modules ends with an empty list, which hides the container.
        if (response != null) {
            dataSource = new ArrayList<>();
            if (response.getData() != null) {
                id = response.getData().getId();
                if (response.getData().getModules() != null) {
                    // First product of each of the first four modules
                    int modSize = Math.min(4, response.getData().getModules().size());
                    for (int i = 0; i < modSize; i++) {
                        MarketingCampaignDetailEntity.DataEntity.Module item = response.getData().getModules().get(i);
                        // A module with a null or empty product list adds nothing, so dataSource
                        // can hold fewer than modSize products. For example, four modules where
                        // the second has no products give three products.
                        if (item.getProducts() != null && item.getProducts().size() > 0) {
                            dataSource.add(item.getProducts().get(0));
                        }
                    }
                }
            }
            updateView();
        }
    }

    @Override
    public void getMarketingCampaignCompleted(MarketingCampaignEntity response) {
        // A null response or an empty data string stops the chain here, so the detail presenter is
        // never called.
        if (response != null && !TextUtils.isEmpty(response.getData())) {
            mMarketingCampaignDetailPresenterImpl.getMarketingCampaignDetail(response.getData());
        }
    }

    /**
     * The progress and error callbacks do nothing, so this view shows no loading or error state.
     */
    @Override
    public void showProgress(String type) {

    }

    @Override
    public void hideProgress(String type) {

    }

    @Override
    public void showErrorMsg(String type, String errMsg) {

    }

    private void updateView() {
        Log.i("updateView", "size:" + dataSource.size());

        if (dataSource == null || dataSource.size() == 0) {
            mOutContainer.setVisibility(GONE);
        } else {
            mOutContainer.setVisibility(VISIBLE);
            // Clearing the old children first keeps a repeated update from appending to the
            // earlier items.
            mContainer.removeAllViews();
            for (int i = 0; i < dataSource.size(); i++) {
                // With an odd count the first item takes the full row
                if (i == 0 && (dataSource.size() == 1 || dataSource.size() == 3)) {
                    // Trace: one product gives a single full-width item, and three give one
                    // full-width item followed by two half-width ones. Two or four products give
                    // only half-width items.
                    PreferentialFullItem preferentialFullItem = new PreferentialFullItem(context);
                    mContainer.addView(preferentialFullItem);
                    preferentialFullItem.setId(id);
                    preferentialFullItem.setData(dataSource.get(i));
                } else {
                    PreferentialHalfItem preferentialHalfItem = new PreferentialHalfItem(context);
                    mContainer.addView(preferentialHalfItem);
                    preferentialHalfItem.setId(id);
                    preferentialHalfItem.setData(dataSource.get(i));
                }
            }
        }
    }
}
