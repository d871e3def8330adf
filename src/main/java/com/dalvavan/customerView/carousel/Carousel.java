/*
 * Shows advertising images in a banner and loads them itself. The constructor inflates the layout,
 * binds mCarouselView and attaches this view to an ad presenter, and a caller then starts a load
 * with getData. The presenter answers through getAdCompleted, which passes the list to
 * setResources. Tapping an image opens its link in WebViewActivity and reports its id to a
 * click-count presenter.
 */
package com.dalvavan.customerView.carousel;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.AdEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.impl.AdInteractorImpl;
import com.dalvavan.mvp.interactor.impl.StatClickCountInteractorImpl;
import com.dalvavan.mvp.presenter.impl.AdPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StatClickCountPresenterImpl;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.view.AdView;
import com.dalvavan.mvp.view.StatClickCountView;
import com.dalvavan.utils.DimenUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;

public class Carousel extends LinearLayout implements AdView {
    private ArrayList<AdEntity.DataEntity> urls = new ArrayList<>();
    AdPresenterImpl mAdPresenterImpl;

    private ImageAdapter mAdapter;

    private Context context;

    Banner mCarouselView;

    public Carousel(Context context) {
        this(context, null);
    }

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_carousel, this);
        this.context = context;
        // Binding must come before init, because resize and the banner setup both dereference
        // mCarouselView.
        ButterKnife.bind(this);
        mAdPresenterImpl = new AdPresenterImpl(new AdInteractorImpl());
        mAdPresenterImpl.attachView(this);

        init();
    }


    private void init() {
        resize();
        mCarouselView.setLoopTime(5000);
        mCarouselView.setScrollTime(400);
        mCarouselView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });

    }

    /**
     * Sets the banner to the full screen width and a 16:9 height of the width minus 30dp. The
     * multiply runs before the integer divide, so a 1080px screen with 30dp at 90px gives
     * (1080-90)*9/16 = 8910/16 = 556. The cast needs the banner's parent in the layout to be a
     * LinearLayout.
     */
    private void resize() {
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mCarouselView.getLayoutParams();
        int width = DimenUtil.getScreenWidth();
        int height = (width - (int) DimenUtil.dp2px(30)) * 9/16;
        params1.width = width;
        params1.height = height;
        mCarouselView.setLayoutParams(params1);
    }


    /**
     * bannerCode is the given type. channelCode is "home" only for "app-home" and "opencourse" for
     * any other value. At most three items are requested. type must be non-null because of the
     * equals call.
     */
    public void getData(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bannerCode", type);
        params.put("channelCode", type.equals("app-home") ? "home" : "opencourse");
        params.put("pageSize", 3);
        params.put("isPreview", 0);
        mAdPresenterImpl.beforeRequest(type);
        mAdPresenterImpl.getAd(params);
    }

    /**
     * A null list leaves the current adapter and visibility as they are, an empty list hides the
     * banner, and any other list shows it. A new adapter is built on each call. Its click handler
     * indexes the list passed here, so the position it receives must be an index into that list.
     */
    private void setResources(ArrayList<AdEntity.DataEntity> urls) {
        if(urls == null)
            return;
        if (urls.size() == 0) mCarouselView.setVisibility(View.GONE);
        else mCarouselView.setVisibility(View.VISIBLE);

        this.urls = urls;
        mAdapter = new ImageAdapter(urls, mCarouselView);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                String url = urls.get(pos).getUrlLink();
                String id = urls.get(pos).getId();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
                statClickCount(id);
            }
        });
        mCarouselView.setAdapter(mAdapter);
    }


    /**
     * 轮播图
     */
    @Override
    public void getAdCompleted(AdEntity data) {
        // The count treats a null entity or a null list as zero items.
        Log.i("ADCode", "getAdCompleted:" + (data != null && data.getData() != null ? data.getData().size() : 0));
        if (data != null) {
            setResources(data.getData());
        }
    }

    /**
     * 点击次数统计
     */
    private void statClickCount(String id) {

        // Each click gets a new presenter whose view callbacks all do nothing, so the count
        // request's outcome is ignored.
        StatClickCountPresenterImpl mClickCountPresenterImpl = new StatClickCountPresenterImpl(new StatClickCountInteractorImpl());
        mClickCountPresenterImpl.attachView(new StatClickCountView() {
            @Override
            public void StatClickCountCompleted(BaseErrorEntity data) {

            }

            @Override
            public void showProgress(String msg) {

            }

            @Override
            public void hideProgress(String msg) {

            }

            @Override
            public void showErrorMsg(String msg, String errorMsg) {

            }
        });
        mClickCountPresenterImpl.statClickCount(id);


    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress(String msg) {

    }

    @Override
    public void showErrorMsg(String msg, String errorMsg) {

    }
}
