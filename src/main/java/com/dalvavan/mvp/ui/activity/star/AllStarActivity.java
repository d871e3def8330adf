/*
 * Shows a paged list of stars and lets a logged-in user join one from its row. An empty accountId
 * extra means the whole catalogue is shown, and a non-empty one means that account's stars are
 * shown. getData sends pageNum and pageSize to one of two presenter calls. The reply arrives in
 * getAllStarCompleted, which replaces or extends dataSource and tells XRefreshView whether more
 * pages remain. Loading more happens only by auto load at the bottom of the list. A login event
 * restarts the list from page 1, and a join reply marks the row that was tapped.
 */
package com.dalvavan.mvp.ui.activity.star;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvavan.R;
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

public class AllStarActivity extends BaseActivity implements AllStarView, JoinStarView {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.back)
    ImageButton mBack;
    @BindView(R.id.midText)
    TextView mMidText;
    @BindView(R.id.rl_right)
    RelativeLayout mRightContainer;
    @BindView(R.id.ib_inner_right)
    ImageButton mRightImg;
    @BindView(R.id.v_top_separate)
    View mSeparate;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_container)
    RelativeLayout mContainer;
    @BindView(R.id.bac)
    SimpleDraweeView mBac;
    /**
     * After the first page loads, this holds the list object taken from the response, not the
     * instance created here, and it is handed back to the adapter after every change.
     */
    private ArrayList<AllStarEntity.DataEntity.List> dataSource = new ArrayList<>();
    private AllStarListAdapter mAdapter;
    @Inject
    AllStarPresenterImpl mAllStarPresenterImpl;
    @Inject
    StarJoinPresenterImpl mStarJoinPresenterImpl;
    private LinearLayoutManager layoutManager;
    protected Subscription mLoginSubscription;
    /**
     * Set to the index of the row whose join button was tapped, so joinStarCompleted knows which
     * entry to mark.
     */
    private int mPosition = 0;
    private String accountId = "";

    @OnClick({R.id.back, R.id.ib_inner_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // With an accountId, this opens another AllStarActivity without extras. Its accountId
            // is then null, so it shows all stars. Without an accountId, it opens the search
            // screen instead.
            case R.id.ib_inner_right:
                if (!TextUtils.isEmpty(accountId)) {
                    startActivity(new Intent(this, AllStarActivity.class));
                } else {
                    startActivity(new Intent(this, StarSearchActivity.class));
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_star;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mToolBar.setBackgroundColor(getResources().getColor(R.color.transparent));

        // A missing extra gives null here, and TextUtils.isEmpty treats null the same as "", so
        // both select the all-stars mode below.
        accountId = getIntent().getStringExtra("accountId");

        mBack.setImageResource(R.drawable.ico_white_back);
        // The title follows accountId. Empty shows "all stars", a value equal to the logged-in
        // user's own id shows "my star", and any other value shows "other star".
        if (TextUtils.isEmpty(accountId)) {
            mMidText.setText(R.string.all_stars);
        } else if (accountId.equals(AppUtils.getAccountId())) {
            mMidText.setText(R.string.my_star);
        } else {
            mMidText.setText(R.string.other_star);
        }
        mMidText.setTextColor(this.getResources().getColor(R.color.white));

        mRightContainer.setVisibility(View.VISIBLE);
        mRightImg.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(accountId)) {
            mRightImg.setImageResource(R.drawable.ico_other_star);
        } else {
            mRightImg.setImageResource(R.drawable.ico_search_white);
        }
        mSeparate.setVisibility(View.GONE);

        // Both presenters are attached before the first request is made, so their replies have a
        // view to call back into.
        mAllStarPresenterImpl.attachView(this);
        mStarJoinPresenterImpl.attachView(this);
        // initRecycleView must run before getData, because getAllStarCompleted uses mAdapter and
        // xRefreshView as soon as a reply comes in.
        initRecycleView();
        mAllStarPresenterImpl.beforeRequest();

        //load  image anim
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(
                        new Uri.Builder()
                                .scheme("res")
                                .path(String.valueOf(R.drawable.ico_star_content_bac_anim))
                                .build())
                .setResizeOptions(new ResizeOptions(10, 10))
                .setProgressiveRenderingEnabled(true) //支持图片渐进式加载
                .setAutoRotateEnabled(true) //如果图片是侧立的，可以自动旋转
                .build();

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true) //自动播放gif动画
                .build();
        mBac.setController(controller);

        // After a successful login, the list is reloaded from page 1 so that per-user state, such
        // as joined flags, reflects the new account. A login event whose isLogin is false is
        // ignored.
        mLoginSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class).subscribe(new Action1<LoginSuccessEvent>() {
            @Override
            public void call(LoginSuccessEvent loginSuccessEvent) {
                if (loginSuccessEvent.isLogin()) {
                    initPage();
                    getData();
                }
            }
        });

        initPage();
        getData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because mAdapter exists only after initViews has run initRecycleView.
        if (mAdapter != null) {
            mAdapter.update();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops login events from reaching an activity that has been destroyed.
        RxBus.cancelSubscription(mLoginSubscription);
    }

    @Override
    public void getAllStarCompleted(AllStarEntity data) {
        if (data != null && data.getData() != null) {
            // page 1 replaces the whole list, and any later page is appended. For example, a reply
            // with 10 items for page 2 grows a 10-row list to 20.
            if (page == 1) {
                dataSource = data.getData().getList();
            } else {
                dataSource.addAll(data.getData().getList());
            }
            // The raw reply size decides whether more pages remain, and this must match the
            // pageSize of 10 used in getData.
            setHasMore(data.getData().getList().size());
            mAdapter.setData(dataSource);

        } else {
            // An empty or failed reply ends paging. On page 1 the list is also cleared, while on
            // later pages the rows already shown are kept.
            setHasMore(0);

            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        }

        // Both the refresh and the load-more indicators are stopped, so the list can leave either
        // loading state.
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
        // Only errors from the list request touch paging. Join errors just show the toast. The
        // page is stepped back by one, never below 1, so a failure while on page 3 leaves page at
        // 2.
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
     * page and hasMore are fields inherited from the base activity, and initPage and nextPage
     * change page before this runs.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", 10);

        // The accountId is sent under the key "parameters" and selects the per-user call. Without
        // it, the same paging parameters go to the all-stars call.
        if (!TextUtils.isEmpty(accountId)) {
            params.put("parameters", accountId);
            mAllStarPresenterImpl.getUserStar(createRequestBody(params));
        } else {
            mAllStarPresenterImpl.getAllStar(createRequestBody(params));
        }

    }

    private void setHasMore(int size) {
        //设置是否还有更多数据
        if (size == 10) {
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

        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        // Pull-down refresh is turned off, so new pages come only from automatic, silent load-more
        // at the bottom of the list, plus the login reload.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        XRefreshViewHeader headerView = new XRefreshViewHeader(this);
        xRefreshView.setCustomHeaderView(headerView);

        //设置静默加载模式
        xRefreshView.setSilenceLoadMore(true);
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

        mAdapter.setOnJoinClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // mPosition is recorded only when the join request is actually sent. A logged-out
                // tap goes to the login check and sends nothing.
                if (AppUtils.isLogin()) {
                    mPosition = position;
                    mStarJoinPresenterImpl.beforeRequest();
                    mStarJoinPresenterImpl.starJoin(dataSource.get(position).getId());
                } else {
                    AppUtils.checkLogin(AllStarActivity.this, new AppUtils.CheckLoginEvent() {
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
                Intent intent = new Intent(AllStarActivity.this, StarContentActivity.class);
                intent.putExtra("id", dataSource.get(position).getId());
                startActivity(intent);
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
                // hasMore gates the request, so reaching the bottom after the last page causes no
                // extra call.
                if (hasMore) {
                    nextPage();
                    getData();
                }
            }
        });
    }

    @Override
    public void joinStarCompleted(BaseErrorEntity data) {
        // Marks the row as joined locally with isJoin set to 1 and redraws, instead of reloading
        // the page from the server.
        dataSource.get(mPosition).setIsJoin(1);
        mAdapter.setData(dataSource);
        TmToast.showSuccess(this, getString(R.string.join_success));
    }
}
