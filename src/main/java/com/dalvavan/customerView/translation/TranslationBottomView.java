/*
 * A LinearLayout that inflates the translation bottom layout and shows either a translation result
 * with a copy action or a list of live entries, never both. Which panel is visible depends only on
 * whether the result text is empty. The view attaches itself to a live-list presenter and a
 * history live-list presenter, and forwards their non-null responses to a parallel-request helper.
 * Tapping a live entry opens a web view whose URL is built from that entry's ids.
 */
package com.dalvavan.customerView.translation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.HistoryLiveListEntity;
import com.dalvavan.mvp.entity.LiveListEntity;
import com.dalvavan.mvp.interactor.impl.HistoryLiveListInteractorImpl;
import com.dalvavan.mvp.interactor.impl.LiveListInteractorImpl;
import com.dalvavan.mvp.presenter.impl.HistoryLiveListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.LiveListPresenterImpl;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.LiveListAdapter;
import com.dalvavan.mvp.view.HistoryLiveListView;
import com.dalvavan.mvp.view.LiveListView;
import com.dalvavan.utils.ClipBoardUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.ParallelRequestUtils;

import java.util.ArrayList;

public class TranslationBottomView extends LinearLayout implements LiveListView, HistoryLiveListView {
    /**
     * These view fields are package-private so the generated binder can assign them during
     * ButterKnife.bind in the constructor.
     */
    LinearLayout mResultContainer;
    LinearLayout mLiveContainer;
    TextView mResult;
    RecyclerView mRecyclerView;
    TextView mTitle;
    private Context context;
    private ParallelRequestUtils mParallel;
    private LiveListPresenterImpl mLiveListPresenterImpl;
    private HistoryLiveListPresenterImpl mHistoryLiveListPresenterImpl;
    private LiveListAdapter mAdapter;
    /**
     * This is the same list instance the adapter displays, so the positions reported on item
     * clicks index directly into it.
     */
    private ArrayList<LiveListEntity.DataEntity> liveDataSource = new ArrayList<>();

    public TranslationBottomView(Context context) {
        this(context, null);
    }

    public TranslationBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before binding, or the required view lookups
        // fail.
        LayoutInflater.from(context).inflate(R.layout.layout_translation_bottom, this);
        // The context is stored before init because initLive builds the adapter and layout manager
        // from it.
        this.context = context;
        ButterKnife.bind(this);
        init();
    }

    /**
     * initLive runs first because it needs the bound RecyclerView. The initial visibility matches
     * the state for an empty result, with the live list shown and the result hidden.
     */
    private void init() {
        initLive();
        mResultContainer.setVisibility(GONE);
        mLiveContainer.setVisibility(VISIBLE);
        mLiveListPresenterImpl = new LiveListPresenterImpl(new LiveListInteractorImpl());
        mHistoryLiveListPresenterImpl = new HistoryLiveListPresenterImpl(new HistoryLiveListInteractorImpl());
        mLiveListPresenterImpl.attachView(this);
        mHistoryLiveListPresenterImpl.attachView(this);
    }

    /**
     * Passing null or "" shows the live list, and any other text shows the result panel.
     */
    public void setResult(String result) {
        mResult.setText(result);
        updateStatus();
    }

    /**
     * For example, after setResult("hello") the result panel is visible and the live list is gone,
     * and setResult("") reverses this.
     */
    private void updateStatus() {
        if (TextUtils.isEmpty(mResult.getText().toString())) {
            mResultContainer.setVisibility(GONE);
            mLiveContainer.setVisibility(VISIBLE);
        } else {
            mResultContainer.setVisibility(VISIBLE);
            mLiveContainer.setVisibility(GONE);
        }
    }

    private void initLive() {
        mAdapter = new LiveListAdapter(liveDataSource, context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LiveListEntity.DataEntity dataEntity = liveDataSource.get(position);
                Intent intent = new Intent(context, WebViewActivity.class);
                // An entry with liveId "42" gets the base URL plus "?liveId=42". Otherwise the
                // product id and user product id are appended as path segments, for example
                // "/7/9".
                if (!TextUtils.isEmpty(dataEntity.getLiveId())) {
                    intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3014) + "?liveId=" + dataEntity.getLiveId());
                } else {
                    intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + dataEntity.getProductId() + "/" + dataEntity.getUserProductId());
                }
                context.startActivity(intent);

            }
        });
    }

    /**
     * The progress and error callbacks do nothing, so this view shows no loading or error state.
     */
    @Override
    public void showProgress(String req) {

    }

    @Override
    public void hideProgress(String req) {

    }

    @Override
    public void showErrorMsg(String req, String errorMsg) {

    }

    /**
     * This is reached through the listener the binder sets on ll_copy, and it copies whatever text
     * the result view currently holds.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_copy) {
            ClipBoardUtils.copy(context, mResult.getText().toString());
        }
    }

    @Override
    public void getLiveListCompleted(LiveListEntity data) {
        // Null responses are dropped. The live and history callbacks both feed the same helper, so
        // it receives both kinds of response.
        if (data != null) {
            mParallel.setResponse(data);
        }
    }

    @Override
    public void getHistoryLiveListCompleted(HistoryLiveListEntity data) {
        if (data != null) {
            mParallel.setResponse(data);
        }
    }
}
