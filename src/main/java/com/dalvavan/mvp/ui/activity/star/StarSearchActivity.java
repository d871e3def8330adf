/*
 * Searches stars by typed text and shows the results in a list that loads pages of 10 as the user
 * pulls up, letting a logged-in user join a star or open its detail screen. A search, the first
 * load or a login event resets page to 1 and calls getData, which posts page, size and search text
 * through the star presenter. getAllStarCompleted replaces the list for page 1 or appends
 * otherwise, and sets hasMore from whether a full page came back. A join click remembers the row
 * in mPosition, and joinStarCompleted marks that row as joined. Both presenters are attached in
 * initViews before the first request is made.
 */
package com.dalvavan.mvp.ui.activity.star;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvavan.R;
import com.dalvavan.customerView.CommonSearchBar;
import com.dalvavan.customerView.XRefreshViewHeader;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.QaListRefreshListener;
import com.dalvavan.mvp.entity.AllStarEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.presenter.impl.AllStarPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarJoinPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.adapter.AllStarListAdapter;
import com.dalvavan.mvp.view.AllStarView;
import com.dalvavan.mvp.view.JoinStarView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.functions.Action1;

public class StarSearchActivity extends BaseActivity implements AllStarView, JoinStarView {


    @Inject
    AllStarPresenterImpl mAllStarPresenterImpl;

    @Inject
    StarJoinPresenterImpl mStarJoinPresenterImpl;

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_container)
    RelativeLayout mContainer;

    @BindView(R.id.ll_search_container)
    LinearLayout mSearchContainer;

    @BindView(R.id.searchBar)
    CommonSearchBar commonSearchBar;

    private AllStarListAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter starts with this list, but a page-1 result swaps in the response's own list, so
     * the adapter is always handed the current list again through setData.
     */
    private ArrayList<AllStarEntity.DataEntity.List> dataSource = new ArrayList<>();
    /**
     * Held so onDestroy can cancel the login listener.
     */
    protected Subscription mLoginSubscription;
    //点击关注的位置
    private int mPosition = 0;

    @BindView(R.id.bac)
    SimpleDraweeView mBac;

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_search;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @OnClick({R.id.tv_exit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        mAllStarPresenterImpl.attachView(this);
        mStarJoinPresenterImpl.attachView(this);
        initRecycleView();
        mAllStarPresenterImpl.beforeRequest();
        commonSearchBar.setHint(getString(R.string.search_star_name_profile));
        commonSearchBar.setBackGroundColor("#00000000");
        commonSearchBar.setOnSearchConfirmListener(new CommonSearchBar.OnSearchConfirmListener() {
            @Override
            public void OnSearchConfirm(String content) {
                // Storing the text first means later pages of this search reuse it; an empty
                // search sends empty parameters.
                searchContent = content;
                mAllStarPresenterImpl.beforeRequest();
                initPage();
                getData();
            }
        });
        initMargin();
        // Loads a local drawable as a res-scheme URI whose path is the resource id, decoded at 10
        // by 10 with animation autoplay for the background view.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.ico_star_content_bac_anim)).build())
                .setResizeOptions(new ResizeOptions(10, 10))
                .setProgressiveRenderingEnabled(true)
                .setAutoRotateEnabled(true)
                .build();

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .build();
        mBac.setController(controller);
        initPage();
        getData();
        // A successful login reloads the first page so the list is fetched again under the
        // logged-in account; events with isLogin false are ignored.
        mLoginSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class)
                .subscribe(new Action1<LoginSuccessEvent>() {
                    @Override
                    public void call(LoginSuccessEvent o) {
                        if (o.isLogin()) {
                            initPage();
                            getData();
                        }
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is created in initRecycleView, so update is skipped until that has run.
        if (mAdapter != null) {

            mAdapter.update();
        }
    }

    /**
     * Empty until a search is confirmed, so the first load in initViews asks for all stars without
     * a search filter.
     */
    private String searchContent = "";

    private void initMargin() {
        int statusBarH = DimenUtil.getStatusBarHeight();
        // The cast requires the search container's parent to be a RelativeLayout; its top margin
        // becomes the status bar height so the bar sits below it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSearchContainer.getLayoutParams();
        layoutParams.topMargin = statusBarH;
        mSearchContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops login events from reloading data into a destroyed screen.
        RxBus.cancelSubscription(mLoginSubscription);
        super.onDestroy();
    }

    @Override
    public void getAllStarCompleted(AllStarEntity data) {
        if (data != null && data.getData() != null) {
            if (page == 1) {
                dataSource = data.getData().getList();
            } else {
                dataSource.addAll(data.getData().getList());
            }
            setHasMore(data.getData().getList().size());
            mAdapter.setData(dataSource);
        } else {
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        }
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
    }

    @Override
    public void showProgress(String reqType) {
        showLoadingDialog();
    }

    @Override
    public void hideProgress(String reqType) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        dismissLoadingDialog();
        ToastUtils.showShortSafe(msg);
        if ("allStar".equals(reqType)) {
            if (page > 1) {
                page--;
            }
            xRefreshView.stopRefresh(false);
            xRefreshView.stopLoadMore();
        }
    }

    @Override
    protected void initPage() {
        page = 1;
    }

    /**
     * For page 2 and search "abc" the body holds pageNum 2, pageSize 10 and parameters "abc"; the
     * size must match the 10 checked in setHasMore.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        map.put("parameters", searchContent);
        mAllStarPresenterImpl.getAllStar(createRequestBody(map));
    }

    private void setHasMore(int listSize) {
        // A full page of 10 means more may follow. With exactly 20 results, page 3 returns 0 items
        // and only then is loading marked complete.
        if (listSize == 10) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    private void initRecycleView() {
        mAdapter = new AllStarListAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        mAdapter.setRefreshListener(new QaListRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Pull-down refresh is off while pull-up loading runs automatically and silently, so new
        // pages come from scrolling to the end.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);

        XRefreshViewHeader customHeaderView = new XRefreshViewHeader(this);
        xRefreshView.setCustomHeaderView(customHeaderView);
        xRefreshView.setSilenceLoadMore(true);//设置静默加载模式
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                initPage();
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                Log.i("onLoadMore", "onLoadMore");
                // When no more pages exist the call does nothing, leaving page unchanged.
                if (hasMore) {
                    nextPage();
                    getData();
                }

            }
        });
        mAdapter.setOnJoinClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position is stored before the request because the join response
                // carries no row; logged-out users go through the login check instead.
                if (AppUtils.isLogin()) {
                    mPosition = position;
                    mStarJoinPresenterImpl.beforeRequest();
                    mStarJoinPresenterImpl.starJoin(dataSource.get(position).getId());
                } else {
                    AppUtils.checkLogin(StarSearchActivity.this, new AppUtils.CheckLoginEvent() {
                        @Override
                        public void onCheckLoginCompleted() {
                        }
                    });
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The detail screen receives the star's id under the "id" extra.
                Intent intent = new Intent(StarSearchActivity.this, StarContentActivity.class);
                intent.putExtra("id", dataSource.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void joinStarCompleted(BaseErrorEntity data) {
        dataSource.get(mPosition).setIsJoin(1);
        mAdapter.setData(dataSource);
        TmToast.showSuccess(StarSearchActivity.this, getString(R.string.join_success));
    }

}
