/*
 * Shows one star's page: a list whose header carries the star's details, paged entries below it, a
 * sticky join bar that appears once the header scrolls away, and a floating ball menu. initViews
 * attaches the three injected presenters, reads the star id from the intent, builds the list and
 * header, and requests page 1. onResume re-requests the star details on every resume. The
 * presenters call back into this view: getStarContentCompleted fills the header and join state,
 * getDynamicListCompleted replaces or appends pages and decides whether more can load, and
 * joinStarCompleted hides both join controls. A successful login event restarts paging from page
 * 1.
 */
package com.dalvavan.mvp.ui.activity.star;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvavan.R;
import com.dalvavan.customerView.AddBall;
import com.dalvavan.customerView.OffsetLinearLayoutManager;
import com.dalvavan.customerView.StarContentHeader;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.listener.QaListRefreshListener;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.entity.StarContentEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarContentPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarJoinPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.adapter.QaListAdapter;
import com.dalvavan.mvp.view.DynamicListView;
import com.dalvavan.mvp.view.JoinStarView;
import com.dalvavan.mvp.view.StarContentView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class StarContentActivity extends BaseActivity implements StarContentView, DynamicListView, JoinStarView {

    @Inject
    DynamicListPresenterImpl mDynamicListPresenterImpl;
    @Inject
    StarJoinPresenterImpl mStarJoinPresenterImpl;
    /**
     * Replaced in initViews by the intent's "id" extra, which is null if the extra is absent; it
     * is sent with every star, join and list request.
     */
    String id = "";

    @Inject
    StarContentPresenterImpl mStarContentPresenterImpl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_content;
    }

    /**
     * Receives clicks from the back button and the join label through the view binder. Joining
     * requires a logged-in user; otherwise the login check starts with an empty callback, and the
     * page reloads only through the login event subscribed in initViews.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_join_static:
                if (AppUtils.isLogin()) {
                    mStarJoinPresenterImpl.beforeRequest();
                    mStarJoinPresenterImpl.starJoin(id);
                } else {
                    AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                        @Override
                        public void onCheckLoginCompleted() {

                        }
                    });
                }
                break;
        }
    }

    Toolbar mToolBar;
    ImageButton mBack;
    TextView mJoinStatic;
    View mSeparate;

    XRefreshView xRefreshView;
    RecyclerView recyclerView;

    LinearLayout mStaticContainer;
    AddBall mBall;
    RelativeLayout mFloat;
    LinearLayout mAddDynamic;
    LinearLayout mAddQa;
    SimpleDraweeView mBac;
    SimpleDraweeView mBallHeader;

    /**
     * List header; its measured height becomes mBarHeight, the scroll threshold for the sticky
     * join bar.
     */
    private StarContentHeader mHeader;
    private int mYoffset = 0;
    /**
     * Stays 0 until the header's first layout, and while it is 0 the sticky bar is kept hidden.
     */
    private int mBarHeight = 0;
    private OffsetLinearLayoutManager layoutManager;

    @Override
    public void initInjector() {
        mActivityComponent.inject(StarContentActivity.this);
    }

    @Override
    public void initViews() {
        mToolBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        mBack.setImageResource(R.drawable.ico_white_back);
        // Presenters are attached before any request below, because their results come back
        // through this activity's view callbacks.
        mStarContentPresenterImpl.attachView(this);
        mDynamicListPresenterImpl.attachView(this);
        mStarJoinPresenterImpl.attachView(this);
        mSeparate.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        // Must run before the layout listener below: it creates mHeader, which would otherwise
        // still be null here.
        initRecycleView();
        mStarContentPresenterImpl.beforeRequest();
        // The height is re-read on every global layout, so it follows the header's size after
        // setData changes its content.
        mHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBarHeight = mHeader.getHeight();
            }
        });
        initStatic();
        initBall();
        // A res: URI whose path is the drawable id lets Fresco load the local animated resource
        // through its pipeline, so the controller below can autoplay it.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
                new Uri.Builder().scheme("res")
                        .path(String.valueOf(R.drawable.ico_star_content_bac_anim))
                        .build())
                .setResizeOptions(new ResizeOptions(10, 10))
                .setProgressiveRenderingEnabled(true)
                .setAutoRotateEnabled(true)
                .build();
        AbstractDraweeController mController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true) //自动播放gif动画
                .build();
        mBac.setController(mController);
        // Paging is reset to page 1 before the first list request.
        initPage();
        loadDynamicList();
        // Only a successful login reloads the list from page 1; onDestroy cancels this
        // subscription so the bus stops calling into the destroyed activity.
        mLoginSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class).subscribe(new Action1<LoginSuccessEvent>() {
            @Override
            public void call(LoginSuccessEvent loginSuccessEvent) {
                if (loginSuccessEvent.isLogin()) {
                    initPage();
                    loadDynamicList();
                }
            }
        });
    }

    protected Subscription mLoginSubscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.cancelSubscription(mLoginSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check guards against resuming before initRecycleView has created the adapter.
        if (mAdapter != null) {
            mAdapter.update();
        }
        mStarContentPresenterImpl.getStarContent(id);
    }

    /**
     * Moves the sticky join bar down by the status bar height so it is not drawn under the status
     * bar; the cast requires its parent to be a RelativeLayout.
     */
    private void initStatic() {
        int top = DimenUtil.getStatusBarHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mStaticContainer.getLayoutParams();
        params.topMargin = top;
        mStaticContainer.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getStarContentCompleted(StarContentEntity data) {
        if (data != null) {
            if (mAdapter != null) {
                mAdapter.setStarOwner(data.getData().getRole() != 0);
            }
            // The join label and header are updated only once the header exists.
            if (null != mHeader) {
                if (data.getData().getIsJoin() == 1) {
                    mJoinStatic.setVisibility(View.INVISIBLE);
                } else {
                    mJoinStatic.setVisibility(View.VISIBLE);
                }
                mHeader.setData(data.getData());
            }
            mBall.setStar(data.getData().getId(), data.getData().getName());
            mBallHeader.setImageURI(data.getData().getCoverUrl());
        }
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
        ToastUtils.showShortSafe(msg);
        if ("dynamicList".equals(reqType)) {
            if (page > 1) {
                page--;
            }
            xRefreshView.stopRefresh(false);
            xRefreshView.stopLoadMore();
        }
    }

    private QaListAdapter mAdapter;
    /**
     * Holds all loaded items. Page 1 replaces it, later pages append to it, and the adapter is
     * given the list through setData after each change.
     */
    private ArrayList<QaEntity.DataEntity.List> dataSource = new ArrayList<>();

    private void initRecycleView() {
        mAdapter = new QaListAdapter(dataSource, this);
        mAdapter.setEntry(1);
        // The adapter can request a full reload, which restarts from page 1.
        mAdapter.setRefreshListener(new QaListRefreshListener() {
            @Override
            public void onRefresh() {
                initPage();
                loadDynamicList();
            }
        });
        layoutManager = new OffsetLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Only pull-up loading is enabled: pull-to-refresh is off, and load-more runs silently and
        // automatically when the list end is reached.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setScrollBackDuration(0);
        xRefreshView.setSilenceLoadMore(true); //设置为静默加载模式

        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mYoffset = recyclerView.computeVerticalScrollOffset();
                int firstVisibleItem = ((OffsetLinearLayoutManager) (recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                if (firstVisibleItem == 0) {
                    mYoffset = recyclerView.computeVerticalScrollOffset();
                } else {
                    mYoffset = mBarHeight - (int) DimenUtil.dp2px(45) + recyclerView.computeVerticalScrollOffset();
                }
                // While mBarHeight is still 0 the bar stays hidden whatever the offset.
                if (mBarHeight > 0 && mYoffset > mBarHeight) {
                    mStaticContainer.setVisibility(View.VISIBLE);
                } else {
                    mStaticContainer.setVisibility(View.GONE);
                }
            }
        });
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // hasMore comes from setHasMore and the size of the last page; when it is false,
                // reaching the end sends no request.
                if (hasMore) {
                    nextPage();
                    loadDynamicList();
                }
            }
        });
        // The header is created once, so the same instance carries the layout listener and
        // receives setData.
        if (mHeader == null) {
            mHeader = new StarContentHeader(this);
        }
        mAdapter.setHeaderView(mHeader, recyclerView);
    }

    private void loadDynamicList() {
        // Requests the current page for this star at 10 items per page; this size must match the
        // full-page check in setHasMore.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", page);
        paramsMap.put("pageSize", 10);
        paramsMap.put("starBodyId", id);
        mDynamicListPresenterImpl.getDynamicListInStar(createRequestBody(paramsMap));
    }

    @Override
    public void getDynamicListCompleted(QaEntity data) {
        if (null != data && null != data.getData()) {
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

    private void setHasMore(int size) {
        // A page counts as full only with exactly 10 items, matching pageSize. For example, 10
        // items means more may follow, while 7 means the end was reached and XRefreshView is
        // marked complete.
        if (size == 10) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    @Override
    protected void initPage() {
        page = 1;
    }

    @Override
    public void joinStarCompleted(BaseErrorEntity data) {
        // Hides both join controls: the one in the header and the sticky label.
        TmToast.showSuccess(this, getString(R.string.join_success));
        mHeader.hideJoin();
        mJoinStatic.setVisibility(View.INVISIBLE);
    }

    private void initBall() {
        // Gives the floating ball the container and the two action rows it shows and hides, along
        // with its margins and start radius.
        mBall.setFloat(mFloat);
        mBall.setRightMargin(15);
        mBall.setDynamicButton(mAddDynamic);
        mBall.setBottomMargin(120);
        mBall.setQaButton(mAddQa);
        mBall.setStartRadius(16);
    }
}
