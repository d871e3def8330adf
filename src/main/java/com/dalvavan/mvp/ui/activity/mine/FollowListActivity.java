/*
 * Shows a paged list of followed accounts or fans, chosen by the "type" intent extra, and lets the
 * user follow or unfollow each row. initViews attaches three injected presenters. The list
 * presenter loads pages through getData and returns them in getFollowListCompleted. The follow and
 * cancel-follow presenters report to followCompleted and cancelFollowCompleted, which patch the
 * row at mPosition. The page and hasMore fields drive paging: initPage resets, nextPage advances,
 * and setHasMore decides from each page's size whether more may load. A FollowStatusUpdateEvent on
 * RxBus reloads the first page until onDestroy cancels that subscription.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;
import com.dalvavan.customerView.XRefreshViewFooter;
import com.dalvavan.customerView.XRefreshViewHeader;
import com.dalvavan.customerView.placeholder.PlaceHolderView;
import com.dalvavan.event.FollowStatusUpdateEvent;
import com.dalvavan.event.PageRefreshEvent;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.FollowEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.presenter.impl.CancelFollowPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FollowListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FollowPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.adapter.FollowListAdapter;
import com.dalvavan.mvp.view.CancelFollowView;
import com.dalvavan.mvp.view.FollowListView;
import com.dalvavan.mvp.view.FollowView;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Description: 关注和粉丝页面
 */
public class FollowListActivity extends BaseActivity implements FollowListView, FollowView, CancelFollowView {

    TextView mMidText;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    private FollowListAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    @Inject
    FollowListPresenterImpl mFollowListPresenterImpl;
    @Inject
    FollowPresenterImpl mFollowPresenterImpl;
    @Inject
    CancelFollowPresenterImpl mCancelFollowPresenterImpl;

    /**
     * Stays -1 until a row's follow button is clicked. The completion callbacks range-check it
     * before use.
     */
    private int mPosition = -1;//点击关注/取关按钮时，记录当前item的position
    private ArrayList<FollowEntity.DataEntity.List> dataSource = new ArrayList<>();
    /**
     * Sent with every list request as getFollowList's second argument, so it picks which list each
     * page comes from.
     */
    private int type = 0;//类型 0:关注 1：粉丝
    /**
     * A page of exactly this size is taken to mean more pages may exist (see setHasMore).
     */
    private int PAGE_SIZE = 20;
    private Subscription mFollowStatusSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // A missing extra falls back to 0.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            mMidText.setText(getString(R.string.focus));
        } else {
            mMidText.setText(getString(R.string.fans));
        }
        mFollowPresenterImpl.attachView(this);
        mCancelFollowPresenterImpl.attachView(this);
        mFollowListPresenterImpl.attachView(this);
        initRecycleView();
        initPage();
        // beforeRequest runs only for this first load. Refresh, load-more and event reloads call
        // getData directly.
        mFollowListPresenterImpl.beforeRequest();
        getData();
        //刷新关注列表
        mFollowStatusSubscription = RxBus.getInstance().toObservable(FollowStatusUpdateEvent.class)
                .subscribe(new Action1<FollowStatusUpdateEvent>() {
                    @Override
                    public void call(FollowStatusUpdateEvent followStatusUpdateEvent) {
                        initPage();
                        getData();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later events from calling getData on a destroyed activity.
        RxBus.cancelSubscription(mFollowStatusSubscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initRecycleView() {
        mAdapter = new FollowListAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent it1 = new Intent(FollowListActivity.this, UserHomeActivity.class);
                // The listener reads the dataSource field at click time, so it sees the list
                // object that setData last installed.
                it1.putExtra("accountId", dataSource.get(position).getAccountId());
                startActivity(it1);
            }
        });
        mAdapter.setOnItemFocusClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row is recorded before any request, because the completion callbacks carry
                // no position and patch whichever row mPosition names.
                mPosition = position;
                // followType 0 or 2 sends a follow request at once. Any other value asks for
                // confirmation before cancelling. followCompleted and cancelFollowCompleted move
                // the row between these states.
                int followType = dataSource.get(position).getFollowType();
                //判断当前是关注还是已关注
                if (followType == 0 || followType == 2) {
                    //关注
                    mFollowPresenterImpl.beforeRequest();
                    mFollowPresenterImpl.follow(dataSource.get(position).getAccountId());
                } else {
                    //已关注
                    new AlertDialog.Builder(FollowListActivity.this)
                            .setTitle(getString(R.string.hint))
                            .setMessage(getString(R.string.confirm_cancel_follow))
                            .setCancelable(true)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    mCancelFollowPresenterImpl.beforeRequest();
                                    // position is the clicked row captured from the enclosing
                                    // callback, not mPosition, although both hold the same value
                                    // for this click.
                                    mCancelFollowPresenterImpl.cancelFollow(dataSource.get(position).getAccountId());
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .show();
                }
            }
        });


        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Load-more is enabled and fires automatically near the end. The custom footer is set on
        // the adapter rather than on the refresh view.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(this));
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        //滚动事件通知刷新控件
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
                // Pull-down always restarts from page 1. getFollowListCompleted then replaces the
                // list rather than appending to it.
                initPage();
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // When the last page was short, no request is made here. The refresh view was
                // already marked complete by setHasMore.
                if (hasMore) {
                    nextPage();
                    getData();
                }
            }
        });

    }

    /**
     * Judges only the size of the page just loaded. For example, 20 items gives hasMore true and
     * re-enables loading, while 7 gives hasMore false and marks loading complete.
     */
    private void setHasMore(int num) {
        if (num == PAGE_SIZE) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    @Override
    public void getFollowListCompleted(FollowEntity data) {
        if (data != null && data.getData() != null) {
            if (page == 1) {
                // Page 1 adopts the returned list object itself, so later pages' addAll appends
                // into that object and the adapter receives the same reference.
                dataSource = data.getData().getList();
            } else {
                dataSource.addAll(data.getData().getList());
            }
            // Uses this page's count, not the total. A second page of 20 still allows more, and a
            // page of 0 stops.
            setHasMore(data.getData().getList().size());
            mAdapter.setData(dataSource);
        } else {
            // A null response on a later page keeps the rows already shown and only stops further
            // loading.
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        }
        // Both indicators are stopped whichever one triggered the load, since this callback does
        // not know whether it was a refresh or a load-more.
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        // An empty list shows the placeholder as the adapter's header, and a non-empty one removes
        // it.
        if (dataSource.size() == 0) {
            PlaceHolderView placeHolderView = new PlaceHolderView(FollowListActivity.this, PlaceHolderView.PLACE_HOLDER_CONTENT);
            mAdapter.setHeaderView(placeHolderView, recyclerView);
        } else {
            mAdapter.setHeaderView(null, recyclerView);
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
        // Only list failures roll back paging. For example, a failed load of page 3 returns page
        // to 2, so the next load-more asks for page 3 again. Page 1 is never decremented.
        if ("followList".equals(reqType)) {
            if (page > 1) {
                page--;
            }
            xRefreshView.stopRefresh(false);
            xRefreshView.stopLoadMore();
        }
    }

    /**
     * Only paging goes in the body. The list kind is passed separately as type.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        mFollowListPresenterImpl.getFollowList(createRequestBody(params), type);
    }

    @Override
    protected void initPage() {
        // Resets paging only. The list contents stay until the next page-1 response replaces them.
        page = 1;
    }

    @Override
    public void cancelFollowCompleted(BaseErrorEntity data) {
        if (data != null) {
            // The range check skips the update when mPosition is still -1 or a reload has shrunk
            // the list below the clicked row.
            if (mPosition >= 0 && mPosition < dataSource.size()) {
                // Cancelling moves 3 to 2 and anything else to 0, the reverse of followCompleted's
                // 0 to 1 and 2 to 3.
                if (dataSource.get(mPosition).getFollowType() == 3) {
                    dataSource.get(mPosition).setFollowType(2);
                } else {
                    dataSource.get(mPosition).setFollowType(0);
                }
                mAdapter.notifyDataSetChanged();
                //刷新关注列表
                RxBus.getInstance().post(new PageRefreshEvent());
                TmToast.showSuccess(this, getString(R.string.cancel_focus_success));
            }
        }
    }

    @Override
    public void followCompleted(BaseErrorEntity data) {
        if (data != null) {
            if (mPosition >= 0 && mPosition < dataSource.size()) {
                // 0 becomes 1, and any other value (normally 2, since only 0 and 2 reach follow)
                // becomes 3.
                if (dataSource.get(mPosition).getFollowType() == 0) {
                    dataSource.get(mPosition).setFollowType(1);
                } else {
                    dataSource.get(mPosition).setFollowType(3);
                }
                mAdapter.notifyDataSetChanged();
                //刷新关注列表
                RxBus.getInstance().post(new PageRefreshEvent());
                TmToast.showSuccess(this, getString(R.string.focus_success));
            }
        }
    }
}
