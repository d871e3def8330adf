/*
 * Shows a home card with three tabs (recruitment projects, live courses and open classes) that
 * share one RecyclerView; the adapter and card style are swapped per tab. index holds the active
 * tab: 0 is recruit, 1 is live and 2 is open class. The first getData call picks the starting tab,
 * using the user's identity when logged in and otherwise whether a live course is running;
 * fetchData then requests all three lists. Live and history-live responses are gathered by a
 * ParallelRequestUtils before being merged, and project results trigger favorite lookups that run
 * again whenever a login event arrives on the RxBus.
 */
package com.dalvavan.customerView.recruit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalvavan.R;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.FavoriteEntity;
import com.dalvavan.mvp.entity.HistoryLiveListEntity;
import com.dalvavan.mvp.entity.IdentityListEntity;
import com.dalvavan.mvp.entity.LiveListEntity;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.ProjectListEntity;
import com.dalvavan.mvp.entity.RankListEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.impl.FavoriteInteractorImpl;
import com.dalvavan.mvp.interactor.impl.GetFavoriteInteractorImpl;
import com.dalvavan.mvp.interactor.impl.HistoryLiveListInteractorImpl;
import com.dalvavan.mvp.interactor.impl.IdentityListInteractorImpl;
import com.dalvavan.mvp.interactor.impl.LiveListInteractorImpl;
import com.dalvavan.mvp.interactor.impl.PersonHomeInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ProjectInteractorImpl;
import com.dalvavan.mvp.interactor.impl.RankListInteractorImpl;
import com.dalvavan.mvp.presenter.impl.FavoritePresenterImpl;
import com.dalvavan.mvp.presenter.impl.GetFavoritePresenterImpl;
import com.dalvavan.mvp.presenter.impl.HistoryLiveListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.IdentityListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.LiveListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonHomePresenterImpl;
import com.dalvavan.mvp.presenter.impl.ProjectListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.RankListPresenterImpl;
import com.dalvavan.mvp.ui.activity.openclass.ClassListActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.LiveListAdapter;
import com.dalvavan.mvp.ui.adapter.ProjectListAdapter;
import com.dalvavan.mvp.ui.adapter.RankListAdapter;
import com.dalvavan.mvp.view.FavoriteView;
import com.dalvavan.mvp.view.GetFavoriteView;
import com.dalvavan.mvp.view.HistoryLiveListView;
import com.dalvavan.mvp.view.IdentityListView;
import com.dalvavan.mvp.view.LiveListView;
import com.dalvavan.mvp.view.PersonHomeView;
import com.dalvavan.mvp.view.ProjectListView;
import com.dalvavan.mvp.view.RankListView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.ParallelRequestUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

public class RecruitView extends LinearLayout implements LiveListView, HistoryLiveListView, ProjectListView, RankListView {

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.v_bar_live)
    View mLiveBar;
    @BindView(R.id.v_bar_recruit)
    View mRecruitBar;
    @BindView(R.id.rl_recruit)
    RelativeLayout mRecruitContainer;
    @BindView(R.id.rl_open_class)
    RelativeLayout mOpenClassContainer;
    @BindView(R.id.v_bar_open_class)
    View mOpenClassBar;
    @BindView(R.id.ll_bac_container)
    LinearLayout mBacContainer;
    @BindView(R.id.v_separate_card)
    View mSeparateCard;
    @BindView(R.id.tv_see_more)
    TextView mMore;

    /**
     * Active tab: onClick, the startup checks and getProjectListCompleted set it; the get methods
     * and see-more read it to choose an adapter or a page.
     */
    private int index = 0;
    /**
     * Set by the first getData call, so later calls skip the identity and live checks and go
     * straight to fetchData.
     */
    private boolean hasEdit = false;
    /**
     * True when the last startup live check found an entry with status 1; getProjectListCompleted
     * uses it to choose the fallback tab when there are no projects.
     */
    private boolean hasLive = false;

    private LiveListAdapter mAdapter;
    /**
     * Holds at most three merged live and history items; setLiveData replaces it with a new list,
     * and the live click handler reads it by position.
     */
    private ArrayList<LiveListEntity.DataEntity> liveDataSource = new ArrayList<>();
    private LiveListPresenterImpl mLiveListPresenterImpl;
    private HistoryLiveListPresenterImpl mHistoryLiveListPresenterImpl;
    private ProjectListPresenterImpl mProjectListPresenterImpl;
    private RankListPresenterImpl mRankListPresenterImpl;

    private ProjectListAdapter mProjectAdapter;

    private RankListAdapter mOpenClassAdapter;

    /**
     * Holds at most three shown projects; getProjectListCompleted replaces it, while
     * refreshFavoriteStatus updates each item's favorite flag in place.
     */
    private ArrayList<ProjectListEntity.DataEntity.List> projectDataSource = new ArrayList<>();
    /**
     * Replaced by getRankListCompleted with whatever list the rank response carries.
     */
    private ArrayList<RankListEntity.DataEntity> openClassDataSource = new ArrayList<>();

    private Context context;
    public RecruitView(Context context) {
        this(context, null);
    }

    /**
     * Collects the live and history-live responses; initParallel recreates it before each pair of
     * requests.
     */
    private ParallelRequestUtils mParallel;

    /**
     * The LoginSuccessEvent subscription: cancelled on detach and created again on attach when
     * missing or unsubscribed.
     */
    private Subscription mLoginSubscription;
    /**
     * This constructor inflates and binds. Inflating must come before bind so the ids exist,
     * and init needs the bound views.
     */
    public RecruitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_recruit_container, this);
        this.context = context;
        ButterKnife.bind(this);
        hasEdit = false;
        init();
    }

    /**
     * This one handler serves all four clickable views. A tab click sets index, shows only that
     * tab's bar and installs that tab's adapter without refetching, so the tab shows the list last
     * received. See-more opens a page chosen by the current index.
     */
    @OnClick({R.id.rl_live, R.id.rl_recruit, R.id.tv_see_more, R.id.rl_open_class})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_live:
                index = 1;
                mRecruitBar.setVisibility(GONE);
                mLiveBar.setVisibility(VISIBLE);
                mOpenClassBar.setVisibility(GONE);
                initLive();
                break;
            case R.id.rl_recruit:
                index = 0;
                mRecruitBar.setVisibility(VISIBLE);
                mLiveBar.setVisibility(GONE);
                mOpenClassBar.setVisibility(GONE);
                initRecruit();
                break;
            case R.id.rl_open_class:
                index = 2;
                mRecruitBar.setVisibility(GONE);
                mLiveBar.setVisibility(GONE);
                mOpenClassBar.setVisibility(VISIBLE);
                initOpenClass();
                break;
            case R.id.tv_see_more:
                if (index == 0) {
                    Intent i = new Intent(context, WebViewActivity.class);
                    // Uses the H5 url for code 3003 with activeKey=2; token and accountId are then
                    // appended by AppUtils.appendParams.
                    String url = NetWorkConfigUtil.getH5UrlByCode(3003) + "?activeKey=2";
                    HashMap<String, Object> paramMap = new HashMap<>();
                    paramMap.put("token", AppUtils.getToken());
                    paramMap.put("accountId", AppUtils.getAccountId());
                    i.putExtra("url", AppUtils.appendParams(url, paramMap));
                    context.startActivity(i);
                } else if (index == 1) {
                    Intent i = new Intent(context, WebViewActivity.class);
                    i.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1014));
                    i.putExtra("title", context.getString(R.string.free_live));
                    context.startActivity(i);
                } else {
                    Intent i = new Intent(context, ClassListActivity.class);
                    context.startActivity(i);
                }
                break;
        }
    }

    /**
     * Every bar and the recruit tab header start hidden, and getProjectListCompleted reveals them
     * once projects arrive. The four presenters are attached to this view, so their results land
     * in the overrides below.
     */
    private void init() {
        mOpenClassBar.setVisibility(GONE);
        mLiveBar.setVisibility(GONE);
        mRecruitBar.setVisibility(GONE);
        mRecruitContainer.setVisibility(GONE);
        mLiveListPresenterImpl = new LiveListPresenterImpl(new LiveListInteractorImpl());
        mHistoryLiveListPresenterImpl = new HistoryLiveListPresenterImpl(new HistoryLiveListInteractorImpl());
        mProjectListPresenterImpl = new ProjectListPresenterImpl(new ProjectInteractorImpl());
        mRankListPresenterImpl = new RankListPresenterImpl(new RankListInteractorImpl());
        mLiveListPresenterImpl.attachView(this);
        mHistoryLiveListPresenterImpl.attachView(this);
        mProjectListPresenterImpl.attachView(this);
        mRankListPresenterImpl.attachView(this);
        // Prepares the response collector before getLive sends its first pair of requests.
        initParallel();

        subscribeLoginEvent();
    }

    /**
     * After each successful login the shown projects' favorite flags are queried again.
     */
    private void subscribeLoginEvent() {
        mLoginSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class)
                .subscribe(new Action1<LoginSuccessEvent>() {
                    @Override
                    public void call(LoginSuccessEvent event) {
                        refreshFavoriteStatus();
                    }
                });
    }

    @Override
    protected void detachViewFromParent(View child) {
        super.detachViewFromParent(child);
        // Also cancels here; onAttachedToWindow subscribes again if the view comes back.
        RxBus.cancelSubscription(mLoginSubscription);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes only when there is no active subscription, so attaching after the
        // constructor's subscription does not add a second one.
        if (mLoginSubscription == null || mLoginSubscription.isUnsubscribed()) {
            subscribeLoginEvent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        RxBus.cancelSubscription(mLoginSubscription);
        super.onDetachedFromWindow();
    }

    // Picks the live tab if a live course is running, otherwise the open class tab
    private void checkLive() {
        // Uses a separate presenter so the result reaches this anonymous view instead of the
        // class's getLiveListCompleted, which feeds mParallel.
        LiveListPresenterImpl mCheckLivePresenterImpl = new LiveListPresenterImpl(new LiveListInteractorImpl());
        mCheckLivePresenterImpl.attachView(new LiveListView() {
            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void hideProgress(String reqType) {

            }

            @Override
            public void showErrorMsg(String reqType, String msg) {
                // On error the tab is left unchanged and all lists are still fetched.
                fetchData();
            }

            @Override
            public void getLiveListCompleted(LiveListEntity data) {
                hasLive = false;
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (data.getData().get(i).getLiveCourseStatus() == 1) {
                            hasLive = true;
                            break;
                        }
                    }
                }
                // For example, statuses [2, 1] set hasLive and give index 1, while an empty or
                // null list gives index 2.
                index = hasLive ? 1 : 2;
                fetchData();
            }
        });
        mCheckLivePresenterImpl.getLiveList();
    }

    /**
     * The first call chooses the starting tab asynchronously, and each of its paths ends in
     * fetchData; later calls refetch at once with the current index.
     */
    public void getData() {
        if (!hasEdit) {
            hasEdit = true;
            if (AppUtils.isLogin()) {
                //筛选出角色身份
                getIdentity();
            } else {
                checkLive();
            }
        } else {
            fetchData();
        }
    }

    /**
     * Requests all three lists regardless of the tab; each get method first installs its adapter
     * when index selects that tab.
     */
    private void fetchData() {
        getRecruit();
        getLive();
        getOpenClass();
    }

    /**
     * The project style uses a flat gray background with no separator and a full-width see-more.
     * The other style uses the card drawable, shows the separator and insets see-more by 16dp on
     * each side.
     */
    private void setCardStyle(boolean isProject) {
        if (isProject) {
            mBacContainer.setBackgroundColor(Color.parseColor("#F8F8F8"));
            mSeparateCard.setVisibility(GONE);
            mMore.setBackgroundResource(R.drawable.shape_see_more_bac);
            // The cast assumes mMore sits in a LinearLayout; the margins are changed in place and
            // then set back, so that the new margins are applied.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMore.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            mMore.setLayoutParams(params);
        } else {
            mBacContainer.setBackgroundResource(R.drawable.shape_home_card_common_bac);
            mSeparateCard.setVisibility(VISIBLE);
            mMore.setBackgroundColor(Color.parseColor("#FFFFFF"));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMore.getLayoutParams();
            params.leftMargin = (int) DimenUtil.dp2px(16);
            params.rightMargin = (int) DimenUtil.dp2px(16);
            mMore.setLayoutParams(params);
        }
    }

    /**
     * Builds a fresh adapter over the current liveDataSource each time the live tab is shown.
     */
    private void initLive() {
        mAdapter = new LiveListAdapter(liveDataSource, context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LiveListEntity.DataEntity model = liveDataSource.get(position);
                Intent intent = new Intent(RecruitView.this.context, WebViewActivity.class);
                // A non-empty liveId opens the page for code 3014 with that id. Otherwise the page
                // for code 3015 is opened with productId and userProductId as path segments, for
                // example base/12/34.
                if (!TextUtils.isEmpty(model.getLiveId())) {
                    intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3014) + "?liveId=" + model.getLiveId());
                } else {
                    intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + model.getProductId() + "/" + model.getUserProductId());
                }
                RecruitView.this.context.startActivity(intent);
            }
        });
        setCardStyle(false);
    }

    /**
     * Builds a fresh project adapter over the current projectDataSource; an item click opens the
     * project page with isPatient=1.
     */
    private void initRecruit() {
        mProjectAdapter = new ProjectListAdapter(projectDataSource, context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mProjectAdapter);
        mProjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String projectId = projectDataSource.get(position).getProjectId();
                Intent intent = new Intent(RecruitView.this.context, WebViewActivity.class);
                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3004) + "?projectId=" + projectId + "&isPatient=1");
                RecruitView.this.context.startActivity(intent);
            }
        });
        mProjectAdapter.setOnFavoriteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The toggle runs in AppUtils.checkLogin's completion callback. A favorited
                // project is deleted by id, and any other is saved with businessId and refType 7.
                // Any non-null result then re-queries all flags instead of flipping the one item
                // locally.
                AppUtils.checkLogin(context, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        ProjectListEntity.DataEntity.List list = projectDataSource.get(position);
                        FavoritePresenterImpl mFavoritePresenterImpl = new FavoritePresenterImpl(
                                new FavoriteInteractorImpl());
                        mFavoritePresenterImpl.attachView(new FavoriteView() {
                            @Override
                            public void showProgress(String reqType) {

                            }

                            @Override
                            public void hideProgress(String reqType) {

                            }

                            @Override
                            public void showErrorMsg(String reqType, String msg) {

                            }

                            @Override
                            public void favoriteCompleted(BaseErrorEntity data) {
                                if (data != null) {
                                    refreshFavoriteStatus();
                                }
                            }
                        });
                        if (list.isFavorite()) {
                            mFavoritePresenterImpl.deleteFavorite(list.getProjectId());
                        } else {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("businessId", list.getProjectId());
                            map.put("refType", 7);
                            mFavoritePresenterImpl.saveFavorite(AppUtils.createRequestBody(map));
                        }
                    }
                });
            }
        });
        setCardStyle(true);
    }

    private void initOpenClass() {
        // The open class tab reuses RankListAdapter with argument 1 and a top margin of 20.
        mOpenClassAdapter = new RankListAdapter(openClassDataSource, context, 1);
        mOpenClassAdapter.setTopMargin(20);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mOpenClassAdapter);
        mOpenClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RankListEntity.DataEntity dataEntity = openClassDataSource.get(position);
                // The id is the first non-empty value of getid, then getId, then getProductId. The
                // path ends in the literal segment null, where live items carry a userProductId.
                String productId = "";
                if (!TextUtils.isEmpty(dataEntity.getid())) {
                    productId = dataEntity.getid();
                } else if (!TextUtils.isEmpty(dataEntity.getId())) {
                    productId = dataEntity.getId();
                } else {
                    productId = dataEntity.getProductId();
                }
                String url = NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + productId + "/null";
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("url", url);
                context.startActivity(i);
            }
        });
        setCardStyle(false);
    }

    /**
     * Requests page 1 with 10 projects as a JSON body, although getProjectListCompleted keeps only
     * the first three.
     */
    private void getRecruit() {
        if (index == 0) {
            initRecruit();
        }
        HashMap<String, Object> mPrams = new HashMap<>();
        mPrams.put("pageNum", 1);
        mPrams.put("pageSize", 10);
        mProjectListPresenterImpl.getProjectList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mPrams)));
    }

    private void getLive() {
        if (index == 1) {
            initLive();
        }

        // The collector is reset before both requests go out, so the two responses are gathered as
        // one new round; history is requested at page 1.
        initParallel();
        mLiveListPresenterImpl.getLiveList();
        mHistoryLiveListPresenterImpl.getHistoryLiveList(1);
    }

    /**
     * Requests 3 ranked entries from page index 0, with rankType 1 and rankInterval 999, in a JSON
     * body.
     */
    private void getOpenClass() {
        if (index == 2) {
            initOpenClass();
        }
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("currentPageIndex",0);
        paramMap.put("pageSize", 3);
        paramMap.put("rankType", 1);
        paramMap.put("rankInterval", 999);
        mRankListPresenterImpl.getRankList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(paramMap)));
    }

    /**
     * The old collector's callback is cleared so that a late response from an earlier round cannot
     * call setLiveData. The new collector is set to a count of 2, matching the live and history
     * requests, and hands the gathered results to setLiveData.
     */
    private void initParallel() {
        mLiveListPresenterImpl.onDestroy();
        mHistoryLiveListPresenterImpl.onDestroy();
        if (mParallel != null) {
            mParallel.setResponseCallBack(null);
        }
        mParallel = new ParallelRequestUtils();
        mParallel.setCount(2);
        mParallel.setResponseCallBack(new ParallelRequestUtils.ParallelResponseCallBack() {
            @Override
            public void onResponse(ArrayList<Object> resultData) {
                Log.i("mParallel", "onResponse");
                RecruitView.this.setLiveData(resultData);
            }
        });
    }

    /**
     * Live entries are sorted and then followed by history entries converted to the live type, and
     * the list is cut to three. For example, live statuses [2, 1] plus two history items give
     * [status 1, status 2, first history]. A null or empty result list leaves everything
     * unchanged.
     */
    private void setLiveData(ArrayList<Object> resultData) {
        if (resultData != null && resultData.size() > 0) {
            ArrayList<LiveListEntity.DataEntity> liveData = new ArrayList<>();
            ArrayList<LiveListEntity.DataEntity> historyLiveData = new ArrayList<>();
            liveDataSource = new ArrayList<>();
            for (int i = 0; i < resultData.size(); i++) {
                Object mEntity = resultData.get(i);
                if (mEntity instanceof LiveListEntity) {
                    liveData = ((LiveListEntity) mEntity).getData();
                    if (liveData == null) {
                        liveData = new ArrayList<>();
                    }
                    // Entries sort by status in ascending order. Equal statuses never compare as
                    // 0: the one whose start time is closer to now comes first. For example, with
                    // now at 1000, starts of 900 and 1200 give distances of 100 and 200, so 900
                    // leads.
                    Collections.sort(liveData, new Comparator<LiveListEntity.DataEntity>() {
                        @Override
                        public int compare(LiveListEntity.DataEntity dataEntity, LiveListEntity.DataEntity t1) {
                            if (dataEntity.getLiveCourseStatus() < t1.getLiveCourseStatus()) {
                                return -1;
                            } else if (dataEntity.getLiveCourseStatus() > t1.getLiveCourseStatus()) {
                                return 1;
                            } else {
                                long now = new Date().getTime();
                                if (Math.abs(dataEntity.getLiveCourseStartTime() - now) < Math.abs(t1.getLiveCourseStartTime() - now)) {
                                    return -1;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                } else if (mEntity instanceof HistoryLiveListEntity) {
                    ArrayList<HistoryLiveListEntity.DataEntity> historyData = ((HistoryLiveListEntity) mEntity).getData();
                    if (historyData != null && historyData.size() > 0) {
                        for (int j = 0; j < historyData.size(); j++) {
                            // Only these seven fields are copied, so history items can go through
                            // the same live adapter and click handler.
                            LiveListEntity.DataEntity d = new LiveListEntity.DataEntity();
                            d.setProductName(historyData.get(j).getProductName());
                            d.setProductCoverUrl(historyData.get(j).getProductCoverUrl());
                            d.setUpdateTime(historyData.get(j).getUpdateTime());
                            d.setLiveCourseStatus(historyData.get(j).getLiveCourseStatus());
                            d.setLiveId(historyData.get(j).getLiveId());
                            d.setProductId(historyData.get(j).getProductId());
                            d.setUserProductId(historyData.get(j).getUserProductId());
                            historyLiveData.add(d);
                        }
                    }
                }
            }
            liveData.addAll(historyLiveData);
            // Keeps at most three items; a shorter list is kept whole.
            int count = Math.min(3, liveData.size());
            for (int i = 0; i < count; i++) {
                liveDataSource.add(liveData.get(i));
            }
            // The adapter is updated only while the live tab is active; otherwise initLive picks
            // up liveDataSource when the tab is shown.
            if (mAdapter != null && index == 1) {
                mAdapter.setData(liveDataSource);
            }
        }
    }

    @Override
    public void showProgress(String reqType) {

    }

    @Override
    public void hideProgress(String reqType) {

    }

    @Override
    public void getHistoryLiveListCompleted(HistoryLiveListEntity data) {
        // Only non-null responses are passed to the collector.
        if (data != null && mParallel != null) {
            mParallel.setResponse(data);
        }
    }

    @Override
    public void getLiveListCompleted(LiveListEntity data) {
        if (data != null && mParallel != null) {
            mParallel.setResponse(data);
        }
    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        // Errors from any of the four presenters attached in init appear as a short toast.
        ToastUtils.showShortSafe(msg);
    }

    /**
     * Keeps the first three projects, shows the recruit tab header and refreshes their favorite
     * flags. With no projects, it hides the recruit tab, and if that tab was active it switches to
     * live when hasLive is set and to open class otherwise. The bar for the resulting index ends
     * up the only one visible.
     */
    @Override
    public void getProjectListCompleted(ProjectListEntity data) {
        if (data != null) {
            projectDataSource = new ArrayList<>();
            // Every bar is hidden first, so only the one chosen at the end stays visible.
            mRecruitBar.setVisibility(GONE);
            mLiveBar.setVisibility(GONE);
            mOpenClassBar.setVisibility(GONE);
            if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                int count = Math.min(3, data.getData().getList().size());
                for (int i = 0; i < count; i++) {
                    projectDataSource.add(data.getData().getList().get(i));
                }
                if (mProjectAdapter != null) {
                    mProjectAdapter.setData(projectDataSource);
                }
                mRecruitContainer.setVisibility(VISIBLE);
                refreshFavoriteStatus();
            } else {
                mRecruitContainer.setVisibility(GONE);
                mRecruitBar.setVisibility(GONE);
                // Only an active recruit tab is moved; when another tab is active, the user's
                // choice is kept.
                if (index == 0) {
                    if (hasLive) {
                        index = 1;
                        initLive();
                    } else {
                        index = 2;
                        initOpenClass();
                    }
                }
            }
            if (index == 0) {
                mRecruitBar.setVisibility(VISIBLE);
            } else if (index == 1) {
                mLiveBar.setVisibility(VISIBLE);
            } else {
                mOpenClassBar.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Replaces the open class list with the response data and updates the adapter if the tab has
     * already been shown.
     */
    @Override
    public void getRankListCompleted(RankListEntity data) {
        if (data != null) {
            openClassDataSource = data.getData();
            if (mOpenClassAdapter != null) {
                mOpenClassAdapter.setData(openClassDataSource);
            }
        }
    }

    /**
     * Chains three requests: the home info yields identityId, the identity tree yields its
     * top-level group, and a live check then sets the tab. Each error callback falls back to
     * fetchData with index unchanged, and a null home response ends the chain without fetching.
     */
    private void getIdentity() {
        //筛选出角色身份
        PersonHomePresenterImpl mPersonHomePresenterImpl = new PersonHomePresenterImpl(new PersonHomeInteractorImpl());
        mPersonHomePresenterImpl.attachView(new PersonHomeView() {
            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void hideProgress(String reqType) {

            }

            @Override
            public void showErrorMsg(String reqType, String msg) {
                fetchData();
            }

            @Override
            public void getPersonHomeCompleted(PersonHomeEntity data) {
                if (data != null) {
                    String identityId = data.getData().getBaseInfo().getIdentityId();

                    IdentityListPresenterImpl mIdentityListPresenterImpl = new IdentityListPresenterImpl(new IdentityListInteractorImpl());
                    Log.i("HomeRecruit", "identityId:" + identityId);
                    mIdentityListPresenterImpl.attachView(new IdentityListView() {
                        @Override
                        public void showProgress(String reqType) {

                        }

                        @Override
                        public void hideProgress(String reqType) {

                        }

                        @Override
                        public void showErrorMsg(String reqType, String msg) {
                            fetchData();
                        }

                        @Override
                        public void getIdentityListCompleted(IdentityListEntity data) {
                            // pos is the top-level position whose subtree holds identityId, or -1
                            // when no subtree does.
                            int pos = getLeftIndexById(data.getData(), identityId);
                            Log.i("HomeRecruit", "pos:" + pos);
                            if (pos >= 0 && pos < data.getData().size()) {
                                String identityName = data.getData().get(pos).getName();
                                LiveListPresenterImpl mLiveListPresenterImpl = new LiveListPresenterImpl(new LiveListInteractorImpl());
                                mLiveListPresenterImpl.attachView(new LiveListView() {
                                    @Override
                                    public void showProgress(String reqType) {

                                    }

                                    @Override
                                    public void hideProgress(String reqType) {

                                    }

                                    @Override
                                    public void showErrorMsg(String reqType, String msg) {
                                        fetchData();
                                    }

                                    @Override
                                    public void getLiveListCompleted(LiveListEntity data) {
                                        hasLive = false;
                                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                                            for (int i = 0; i < data.getData().size(); i++) {
                                                if (data.getData().get(i).getLiveCourseStatus() == 1) {
                                                    hasLive = true;
                                                    break;
                                                }
                                            }
                                        }
                                        Log.i("HomeRecruit", "hasLive:" + hasLive);
                                        // Users under either of these two top-level names get the
                                        // live or open class tab by the same rule checkLive uses;
                                        // everyone else starts on recruit.
                                        if (identityName.equals("医药企业") || identityName.equals("医疗机构")) {
                                            index = hasLive ? 1 : 2;
                                        } else {
                                            index = 0;
                                        }
                                        fetchData();
                                    }
                                });
                                mLiveListPresenterImpl.getLiveList();
                            } else {
                                // The identity was not found in the tree, so the lists are fetched
                                // with the current index.
                                fetchData();
                            }
                        }
                    });
                    mIdentityListPresenterImpl.getIdentityList();
                }
            }
        });
        mPersonHomePresenterImpl.getPersonHome(AppUtils.createRequestBody(new HashMap<String, Object>()));
    }

    /**
     * Returns the first top-level position whose children contain identityId at any depth. For
     * example, a match under data[2].children[0].children gives 2. Null, empty or no match gives
     * -1, and the ids of top-level entries are not compared themselves.
     */
    private int getLeftIndexById(ArrayList<IdentityListEntity.DataEntity> data, String identityId) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                boolean result = data.get(i).getChildren() != null && isFindOut(identityId, data.get(i).getChildren());
                if (result) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Depth-first search in which an item matches by its own id, or else its children are
     * searched; the first hit returns true at once.
     */
    private boolean isFindOut(String id, ArrayList<IdentityListEntity.DataEntity> data) {
        boolean result = false;
        for (int i = 0; i < data.size(); i++) {
            IdentityListEntity.DataEntity item = data.get(i);
            if (item.getId().equals(id)) {
                result = true;
            } else {
                if (item.getChildren() != null && item.getChildren().size() > 0) {
                    result = isFindOut(id, item.getChildren());
                }
            }
            if (result) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the shown project ids with commas (ids 5, 8 and 13 give "5,8,13") and queries their
     * favorite status; it does nothing when no projects are shown.
     */
    private void refreshFavoriteStatus() {
        if (projectDataSource != null && projectDataSource.size() > 0) {
            String projectId = "";
            for (int i = 0; i < projectDataSource.size(); i++) {
                projectId += projectDataSource.get(i).getProjectId();
                if (i != projectDataSource.size() - 1) {
                    projectId += ",";
                }
            }

            GetFavoritePresenterImpl mGetFavoritePresenterImpl = new GetFavoritePresenterImpl(
                    new GetFavoriteInteractorImpl());
            mGetFavoritePresenterImpl.attachView(new GetFavoriteView() {
                @Override
                public void showProgress(String reqType) {

                }

                @Override
                public void hideProgress(String reqType) {

                }

                @Override
                public void showErrorMsg(String reqType, String msg) {

                }

                @Override
                public void getFavoriteCompleted(FavoriteEntity data) {
                    Map<String, Integer> favoriteMap = data.getData();

                    // Every flag is reset first, so a project missing from the response map shows
                    // as not favorited; a map value of 1 marks it favorited.
                    for (int i = 0; i < projectDataSource.size(); i++) {
                        projectDataSource.get(i).setFavorite(false);
                    }

                    for (Map.Entry<String, Integer> entry : favoriteMap.entrySet()) {
                        String favoriteProjectId = entry.getKey();
                        int favoriteStatus = entry.getValue();

                        for (int i = 0; i < projectDataSource.size(); i++) {
                            if (projectDataSource.get(i).getProjectId().equals(favoriteProjectId)) {
                                projectDataSource.get(i).setFavorite(favoriteStatus == 1);
                            }
                        }
                    }

                    if (mProjectAdapter != null) {
                        mProjectAdapter.setData(projectDataSource);
                    }
                }
            });
            mGetFavoritePresenterImpl.getGetFavorite(projectId);
        }
    }

    /**
     * Public entry point through which outside callers can re-query the favorite flags.
     */
    public void refreshFavorite() {
        refreshFavoriteStatus();
    }

}
