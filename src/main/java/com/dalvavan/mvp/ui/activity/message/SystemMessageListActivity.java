/*
 * Shows a paged list of system messages with pull-to-refresh and automatic load-more, and runs a
 * two-step appeal for a message. initViews sets up the list, attaches the activity to four
 * presenters, requests page 1 and marks messages read, and each presenter reports back through the
 * view callbacks below. For paging, initPage or nextPage adjusts page and getData asks for 10
 * rows. getSystemMessageCompleted then replaces or appends the rows, and setHasMore decides from
 * the row count whether another page exists. For an appeal, a tap stores bizId and verifies it,
 * success opens a popup, and submitting the popup sends its content with that same bizId.
 */
package com.dalvavan.mvp.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;
import com.dalvavan.customerView.AppealPopWindow;
import com.dalvavan.customerView.XRefreshViewFooter;
import com.dalvavan.customerView.XRefreshViewHeader;
import com.dalvavan.customerView.placeholder.PlaceHolderView;
import com.dalvavan.event.SystemMessageReadEvent;
import com.dalvavan.listener.AppealListener;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.AppealVerifyEntity;
import com.dalvavan.mvp.entity.SystemMessageEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.presenter.impl.AppealPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AppealVerifyPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ReadMessageMarkPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SystemMessagePresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.SystemMessageListAdapter;
import com.dalvavan.mvp.view.AppealVerifyView;
import com.dalvavan.mvp.view.AppealView;
import com.dalvavan.mvp.view.ReadMessageRemarkView;
import com.dalvavan.mvp.view.SystemMessageView;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Description: 系统消息
 */
public class SystemMessageListActivity extends BaseActivity implements SystemMessageView, ReadMessageRemarkView, AppealVerifyView, AppealView {

    /**
     * The ViewBinder in this package writes these fields and nulls them on unbind, so they must
     * stay non-private.
     */
    @BindView(R.id.midText)
    TextView mMidText;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The members injector in this package assigns this field and the other presenter fields, so
     * they cannot be private.
     */
    @Inject
    SystemMessagePresenterImpl mSystemMessagePresenterImpl;
    private SystemMessageListAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter and both click handlers share this list and read it by position. On page 1 the
     * field is replaced with the response list rather than cleared.
     */
    private ArrayList<SystemMessageEntity.DataEntity.List> dataSource = new ArrayList<>();
    @Inject
    ReadMessageMarkPresenterImpl mReadMessageMarkPresenterImpl;
    @Inject
    AppealVerifyPresenterImpl mAppealVerifyPresenterImpl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * The binder routes only the back view here, and any other id falls through without effect.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * All presenters are attached before any request so that their callbacks reach this view.
     * initPage runs before getData so the first request asks for page 1.
     */
    @Override
    public void initViews() {
        initRecycleView();
        mSystemMessagePresenterImpl.attachView(this);
        mReadMessageMarkPresenterImpl.attachView(this);
        mAppealVerifyPresenterImpl.attachView(this);
        mAppealPresenterImpl.attachView(this);
        mSystemMessagePresenterImpl.beforeRequest();
        initPage();
        getData();
        mMidText.setText(R.string.system_message);
        // Runs once per open, and readMessageRemarkCompleted then posts the read event.
        mReadMessageMarkPresenterImpl.readMessageRemark();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initRecycleView() {
        mAdapter = new SystemMessageListAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only type 1 messages respond to a tap, and every type 1 message opens the same
                // page regardless of its content.
                SystemMessageEntity.DataEntity.List list = dataSource.get(position);
                // 类型为1时跳转h5
                if (list.getType() == 1) {
                    Intent intent = new Intent(SystemMessageListActivity.this, WebViewActivity.class);
                    intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1013));
                    startActivity(intent);
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        // Load-more fires automatically at the end of the list, but onLoadMore still checks
        // hasMore, so a short last page stops further requests.
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);

        XRefreshViewHeader header = new XRefreshViewHeader(this);
        xRefreshView.setCustomHeaderView(header);
        XRefreshViewFooter footer = new XRefreshViewFooter(this);
        // The footer goes on the adapter, while the header is installed on xRefreshView itself.
        mAdapter.setCustomLoadMoreView(footer);

        //滑动事件
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // Resetting to page 1 makes getSystemMessageCompleted replace the list instead of
                // appending to it.
                initPage();
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // When hasMore is false no request is sent, because setHasMore has already marked
                // loading as complete.
                if (hasMore) {
                    nextPage();
                    getData();
                }
            }
        });

        mAdapter.setOnAppealClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SystemMessageEntity.DataEntity.List list = dataSource.get(position);
                String bizId = list.getBizId();
                showLoadingDialog();
                // The id is stored on the activity before verification because the popup opened
                // later reads this field when the appeal is submitted.
                SystemMessageListActivity.this.bizId = bizId;
                mAppealVerifyPresenterImpl.appealVerify(bizId);
            }
        });
    }

    /**
     * The page size of 10 must match the full-page check in setHasMore, or the end of paging will
     * be misjudged. For example, on page 3 the request carries pageNum 3 and pageSize 10.
     */
    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", page);
        hashMap.put("pageSize", 10);
        mSystemMessagePresenterImpl.getSystemMessage(createRequestBody(hashMap));
    }

    @Override
    public void getSystemMessageCompleted(SystemMessageEntity data) {
        if (data != null && data.getData() != null) {
            // Page 1 replaces the list and later pages append to it. For example, if page 1
            // returns 10 rows and page 2 returns 4, the list holds 14 rows and hasMore ends false.
            if (page == 1) {
                dataSource = data.getData().getList();
            } else {
                dataSource.addAll(data.getData().getList());
            }
            setHasMore(data.getData().getList().size());
            mAdapter.setData(dataSource);
        } else {
            // A missing body ends paging. On page 1 it also empties the list so stale rows
            // disappear, while on later pages the rows already shown are kept.
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        }
        // Both stop calls run after every response so that neither the refresh indicator nor the
        // load-more indicator keeps spinning.
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        // An empty list shows a placeholder header, and otherwise the header is removed.
        if (dataSource.size() == 0) {
            PlaceHolderView placeHolderView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);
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
        dismissLoadingDialog();
        ToastUtils.showShortSafe(msg);
        // Only this request type rolls back. page is decremented but never below 1, so the next
        // load-more asks for the same page again, and stopRefresh(false) reports the refresh as
        // failed.
        if ("getMessageInfo".equals(reqType)) {
            if (page > 1) {
                page--;
            }
            xRefreshView.stopRefresh(false);
            xRefreshView.stopLoadMore();
        }
    }

    /**
     * Exactly 10 rows means more may exist, and any other count, including 0, marks the end. A
     * final page that happens to hold exactly 10 rows therefore triggers one more request, which
     * returns fewer rows.
     */
    private void setHasMore(int size) {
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
    public void readMessageRemarkCompleted(BaseErrorEntity data) {
        /**
         * 标记已读后发送已读事件
         */
        RxBus.getInstance().post(new SystemMessageReadEvent());
    }

    /**
     * The popup is kept here so that appealCompleted can dismiss it, and it is replaced each time
     * a new popup is shown.
     */
    private AppealPopWindow appealWindow;
    @Inject
    AppealPresenterImpl mAppealPresenterImpl;
    /**
     * Holds the id of the message being appealed. It is set on the appeal tap, sent as pendingId,
     * and starts out empty.
     */
    private String bizId = "";

    /**
     * 展示申诉pop
     */
    private void showAppealPopWin() {
        // A new popup is built on each successful verification, and submitting it sends
        // appealContent and pendingId in the request body.
        appealWindow = new AppealPopWindow(this, new AppealListener() {
            @Override
            public void onAppeal(String content) {
                HashMap params = new HashMap();
                params.put("appealContent", content);
                params.put("pendingId", bizId);
                mAppealPresenterImpl.appeal(createRequestBody(params));
            }
        });
        appealWindow.showAtLocation(mMidText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void appealVerifyCompleted(AppealVerifyEntity data) {
        // A null result opens no popup and leaves the loading dialog from the appeal tap for other
        // callbacks to dismiss.
        if (data != null) {
            dismissLoadingDialog();
            showAppealPopWin();
        }
    }

    @Override
    public void appealCompleted(BaseErrorEntity data) {
        // A null result returns early, which leaves the popup and the loading dialog open.
        if (data == null) {
            return;
        }
        dismissLoadingDialog();
        if (appealWindow != null) {
            appealWindow.dismiss();
        }
        TmToast.showSuccess(this, getString(R.string.hint_has_appeal_succeed));
    }
}
