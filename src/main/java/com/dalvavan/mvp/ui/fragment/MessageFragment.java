/*
 * Shows a paged message list with pull-to-refresh and load-more. initViews wires the adapter and
 * refresh listener, attaches the presenter and issues the first request. Each request goes through
 * getData, and the answer arrives in getMessageListCompleted or showErrorMsg. The page number and
 * hasMore come from BaseFragment and are shared by the refresh, load-more and unread-count paths.
 * Tapping a user in the list opens that user's home screen.
 */
package com.dalvavan.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;
import com.dalvavan.event.UnReadCountEvent;
import com.dalvavan.mvp.entity.MessageEntity;
import com.dalvavan.mvp.interactor.impl.MessageListInteractorImpl;
import com.dalvavan.mvp.presenter.impl.MessageListPresenterImpl;
import com.dalvavan.mvp.ui.activity.mine.UserHomeActivity;
import com.dalvavan.mvp.ui.adapter.MessageListAdapter;
import com.dalvavan.mvp.ui.fragment.base.BaseFragment;
import com.dalvavan.mvp.view.MessageListView;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 消息页：标题、系统消息入口（MessageHeaderView）与互动消息列表（关注、评论、点赞、@）
 */
public class MessageFragment extends BaseFragment implements MessageListView {

    LinearLayout mContainer;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;

    /**
     * Created with the field rather than injected, so it already exists when initViews attaches
     * this fragment to it.
     */
    private MessageListPresenterImpl mMessageListPresenterImpl = new MessageListPresenterImpl(new MessageListInteractorImpl());
    private ArrayList<MessageEntity.DataEntity.List> dataSource = new ArrayList<>();
    private MessageListAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        // Top padding equal to the status bar height pushes the content below the status bar.
        mContainer.setPadding(0, DimenUtil.getStatusBarHeight(), 0, 0);
        mAdapter = new MessageListAdapter(dataSource, getActivity());
        mAdapter.setOnUserClickListener(accountId -> {
            Intent intent = new Intent(getActivity(), UserHomeActivity.class);
            intent.putExtra("accountId", accountId);
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                initPage();
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // With no more pages only the footer is stopped, so page never advances past the
                // last page received.
                if (hasMore) {
                    nextPage();
                    getData();
                } else {
                    xRefreshView.stopLoadMore();
                }
            }
        });
        // Attaching comes before any getData call, so results reach this fragment through the
        // MessageListView callbacks.
        mMessageListPresenterImpl.attachView(this);
        mMessageListPresenterImpl.beforeRequest();
        // 未读消息变更（如登录后）时重新加载列表
        mRefreshSubscription = RxBus.getInstance().toObservable(UnReadCountEvent.class)
                .subscribe(event -> {
                    initPage();
                    getData();
                });
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // pageNum follows BaseFragment.page, and pageSize stays 10, the same number
        // getMessageListCompleted compares against.
        map.put("pageNum", page);
        map.put("pageSize", 10);
        mMessageListPresenterImpl.getMessageList(createRequestBody(map));
    }

    @Override
    public void getMessageListCompleted(MessageEntity entity) {
        ArrayList<MessageEntity.DataEntity.List> list = entity.getData().getList();
        // Page 1 replaces the list and later pages append to it. After pages 1 and 2 with 10
        // messages each, dataSource holds 20.
        if (page == 1) {
            dataSource.clear();
        }
        dataSource.addAll(list);
        // A short page ends paging. 10 items set hasMore to true; 7 set it to false, so onLoadMore
        // stops requesting.
        hasMore = list.size() == 10;
        mAdapter.setData(dataSource);
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
    }

    @Override
    public void showProgress(String tag) {
    }

    @Override
    public void hideProgress(String tag) {
    }

    @Override
    public void showErrorMsg(String tag, String msg) {
        // Both indicators are stopped, whichever one started the failed request.
        xRefreshView.stopRefresh(false);
        xRefreshView.stopLoadMore();
        ToastUtils.showShortSafe(msg);
    }
}
