/*
 * Self-inflating panel that lists up to five recommended products, loaded in two steps. getData
 * asks the preference-category presenter for the user's categories, its callback passes their ids
 * to getProduct, and the product callback replaces the list held by the adapter. The constructor
 * registers the view with both presenters, and each PreferenceChangedEvent on the bus reruns the
 * load while the view holds a subscription. Tapping a row opens a web page for that product.
 */
package com.dalvavan.customerView.like;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalvavan.R;
import com.dalvavan.event.PreferenceChangedEvent;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.PreferenceCategoryEntity;
import com.dalvavan.mvp.entity.ProductEntity;
import com.dalvavan.mvp.interactor.impl.PreferenceCategoryInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ProductInteractorImpl;
import com.dalvavan.mvp.presenter.impl.PreferenceCategoryPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ProductPresenterImpl;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.LikeListAdapter;
import com.dalvavan.mvp.view.PreferenceCategoryView;
import com.dalvavan.mvp.view.ProductView;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.RxBus;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class LikeView extends LinearLayout implements PreferenceCategoryView, ProductView {
    /**
     * Filled by ButterKnife.bind in the constructor; init configures it, so binding must happen
     * before init runs.
     */
    RecyclerView mRecyclerView;

    private PreferenceCategoryPresenterImpl mPreferenceCategoryPresenterImpl;
    private ProductPresenterImpl mProductPresenterImpl;
    private ArrayList<ProductEntity.DataEntity> dataSource = new ArrayList<>();
    private LikeListAdapter mAdapter;
    private Context context;
    private Subscription mPrefrerenceSubscription;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_like_container, this);
        this.context = context;
        // Binding has to follow inflation so the recycle view exists in the hierarchy, and precede
        // init, which dereferences mRecyclerView.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mPreferenceCategoryPresenterImpl = new PreferenceCategoryPresenterImpl(new PreferenceCategoryInteractorImpl());
        mPreferenceCategoryPresenterImpl.attachView(this);
        mProductPresenterImpl = new ProductPresenterImpl(new ProductInteractorImpl());
        mProductPresenterImpl.attachView(this);
        // Each PreferenceChangedEvent restarts the two-step load. The subscription is cancelled in
        // onDetachedFromWindow and made again on the next attach.
        subscribePreferenceEvent();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new LikeListAdapter(dataSource, context);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the field at click time, so after getProductCompleted swaps in a new list
                // the position indexes the same list last handed to the adapter.
                ProductEntity.DataEntity entity = dataSource.get(position);
                Intent intent = new Intent(LikeView.this.context, WebViewActivity.class);
                // The URL is the base looked up for code 3015 followed by two path segments, e.g.
                // base + "/" + productId + "/" + userProductId.
                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + entity.getProductId() + "/" + entity.getUserProductId());
                LikeView.this.context.startActivity(intent);
            }
        });
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list moves with an enclosing scrolling parent instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Only starts the chain; the list changes after both presenter callbacks have arrived.
     */
    public void getData() {
        mPreferenceCategoryPresenterImpl.getPreferenceCategory("");
    }

    private void getProduct(ArrayList<String> arrayList) {
        HashMap<String, Object> param = new HashMap<>();
        // Produces JSON such as
        // {"CurrentPageIndex":0,"PageSize":5,"Parameter":{"HasLearned":0,"IsExchange":0,"ProductCategoryIds":[...]}},
        // the first page of five products in the given categories; HashMap leaves key order
        // unspecified.
        param.put("CurrentPageIndex", 0);
        param.put("PageSize", 5);
        HashMap<String, Object> par = new HashMap<>();
        par.put("HasLearned", 0);
        par.put("IsExchange", 0);
        par.put("ProductCategoryIds", arrayList);
        param.put("Parameter", par);
        mProductPresenterImpl.getProduct(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(param)));
    }

    @Override
    public void showProgress(String ReqType) {
    }

    @Override
    public void hideProgress(String reqCode) {
    }

    @Override
    public void showErrorMsg(String reqCode, String msg) {
    }

    @Override
    public void getPreferenceCategoryCompleted(PreferenceCategoryEntity preferenceCategoryEntity) {
        // A null result ends the chain, so no product request is sent and the current list stays.
        if (preferenceCategoryEntity != null) {
            getProduct(preferenceCategoryEntity.getData());
        }
    }

    @Override
    public void getProductCompleted(ProductEntity productEntity) {
        // A null result leaves the previously shown products in place.
        if (productEntity != null) {
            dataSource = productEntity.getData();
            mAdapter.setData(dataSource);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the preference listener if it was cancelled by an earlier detach.
        if (mPrefrerenceSubscription == null || mPrefrerenceSubscription.isUnsubscribed()) {
            subscribePreferenceEvent();
        }
    }

    private void subscribePreferenceEvent() {
        mPrefrerenceSubscription = RxBus.getInstance()
                .toObservable(PreferenceChangedEvent.class)
                .subscribe(event -> {
                    getData();
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.cancelSubscription(mPrefrerenceSubscription);
    }
}
