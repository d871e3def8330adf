/*
 * Shows one account's home page: a header with profile data, a paged list of that account's posts
 * and, when the profile marks the account as a lecturer, a second tab with a paged lesson list.
 * initViews reads the required accountId, attaches the nine injected presenters, builds the post
 * list and its header, then requests the profile and page 1 of posts. Each presenter answers
 * through one of the view callbacks below, and those callbacks update the shared data lists, page
 * counters and refresh view. The header's tab bar and a static copy pinned under the toolbar stay
 * in step, and selecting a tab rebuilds the list for that tab. RxBus follow and login events
 * reload the whole page, and the more button starts a report flow that checks a forbidden-word
 * status before collecting report details.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvavan.R;
import com.dalvavan.customerView.OffsetLinearLayoutManager;
import com.dalvavan.customerView.QaDeletePopWindow;
import com.dalvavan.customerView.QaReportPopWindow;
import com.dalvavan.customerView.ReportDetailPopWindow;
import com.dalvavan.customerView.XRefreshViewFooter;
import com.dalvavan.customerView.centerTabbar.CenterTabBar;
import com.dalvavan.customerView.userHeaderView.UserHeaderContainer;
import com.dalvavan.event.FollowStatusUpdateEvent;
import com.dalvavan.event.FollowUpdateEvent;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.QaListRefreshListener;
import com.dalvavan.listener.QaReportListener;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.listener.VideoQueryListener;
import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.entity.IsForbiddenWordEntity;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.entity.VideoApproveQueryEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FollowPresenterImpl;
import com.dalvavan.mvp.presenter.impl.IsForbiddenWordPresenterImpl;
import com.dalvavan.mvp.presenter.impl.LectureProductPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonHomePresenterImpl;
import com.dalvavan.mvp.presenter.impl.ReportStarUserPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ShareWithOtherPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThumbsUpPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.activity.star.AllStarActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.QaListAdapter;
import com.dalvavan.mvp.ui.adapter.TeacherClassListAdapter;
import com.dalvavan.mvp.view.DeleteQaView;
import com.dalvavan.mvp.view.DynamicListView;
import com.dalvavan.mvp.view.FollowView;
import com.dalvavan.mvp.view.IsForbiddenWordView;
import com.dalvavan.mvp.view.LectureProductView;
import com.dalvavan.mvp.view.PersonHomeView;
import com.dalvavan.mvp.view.ReportStarUserView;
import com.dalvavan.mvp.view.ShareWithOtherView;
import com.dalvavan.mvp.view.ThumbsUpView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DialogUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.FileUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TimerUtils;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 个人主页
 */
public class UserHomeActivity extends BaseActivity implements ThumbsUpView, PersonHomeView, DeleteQaView, DynamicListView, FollowView, ShareWithOtherView, LectureProductView, ReportStarUserView, IsForbiddenWordView {
    /**
     * Every presenter here is attached to this activity in initViews and released in onDestroy.
     */
    @Inject
    ThumbsUpPresenterImpl mThumbsUpPresenterImpl;
    @Inject
    PersonHomePresenterImpl mPersonHomePresenterImpl;
    @Inject
    DeleteQaPresenterImpl mDeleteQaPresenterImpl;
    @Inject
    DynamicListPresenterImpl mDynamicListPresenterImpl;
    @Inject
    FollowPresenterImpl mFollowPresenterImpl;
    @Inject
    ShareWithOtherPresenterImpl mShareWithOtherPresenterImpl;
    @Inject
    LectureProductPresenterImpl mLectureProductPresenterImpl;
    @Inject
    ReportStarUserPresenterImpl mReportStarUserPresenterImpl;
    @Inject
    IsForbiddenWordPresenterImpl mIsForbiddenWordPresenterImpl;


    /**
     * Filled by the view binder when the layout is bound; these fields become null again after
     * unbind.
     */
    @BindView(R.id.ll_add_qa)
    LinearLayout mQa;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.v_float)
    View mFloat;
    /**
     * Copy of the header's tab bar that the scroll listeners show only after the list has scrolled
     * past the header.
     */
    @BindView(R.id.center_tab_bar_static)
    CenterTabBar mCenterStatic;
    @BindView(R.id.v_top_separate)
    View mSeparate;
    @BindView(R.id.user_bac)
    SimpleDraweeView mBac;
    @BindView(R.id.ib_inner_right)
    ImageButton mRightButton;
    @BindView(R.id.rl_right)
    RelativeLayout mRightContainer;
    private QaDeletePopWindow menuWindow;
    /**
     * 动态列表Adapter
     */
    private QaListAdapter mAdapter;

    /**
     * 讲师课程列表Adapter
     */
    private TeacherClassListAdapter mLessonAdapter;
    /**
     * Replaced every time one of the two lists is built, and set as that adapter's load-more view.
     */
    private XRefreshViewFooter mFooter;
    /**
     * 列表滚动偏移量
     */
    private int mYoffset = 0;
    /**
     * 动态下标位置(用于点赞、转发后更新)
     */
    private int mPosition = 0;
    /**
     * Recreated on every tab switch, because each list build installs a fresh manager on the same
     * RecyclerView.
     */
    private OffsetLinearLayoutManager layoutManager;
    /**
     * recycleView 的headerView
     */
    private UserHeaderContainer mUserHeader;
    /**
     * 用户账号ID
     */
    private String accountId = "";
    /**
     * 顶部背景高度
     */
    private int mBarHeight = 0;
    /**
     * 动态列表数据源
     */
    private ArrayList<QaEntity.DataEntity.List> dataSource = new ArrayList<>();
    /**
     * 课程列表数据源
     */
    private ArrayList<ClassListEntity.DataEntity> lessonDataSource = new ArrayList<>();
    /**
     * Nulled as soon as any of its buttons is clicked, so each press of the more button builds a
     * new window.
     */
    private QaReportPopWindow reportWindow;
    protected Subscription mLoginSubscription;
    private Subscription mFollowSubscription;
    private ReportDetailPopWindow reportDetailWindow;
    /**
     * Filled from the profile response and sent as lectureId in loadLessons, so lessons requested
     * before that response go out with an empty id.
     */
    private String lectureId = "";
    /**
     * Lesson pages count from 0, while post pages count from 1.
     */
    private int lessonPage = 0;
    /**
     * True only when the last lesson page came back full (10 items); it gates onLoadMore on the
     * lesson list.
     */
    private boolean lessonHasMore = false;

    private RxPermissions rxPermissions = null;

    /**
     * The more button is made visible only for other users' pages. Both the report and ask actions
     * first pass AppUtils.checkLogin, and run only in its completion callback.
     */
    @OnClick({R.id.back, R.id.ib_inner_right, R.id.ll_add_qa})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ib_inner_right://更多
                AppUtils.checkLogin(UserHomeActivity.this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        showQaReportPopWin();

                    }
                });
                break;
            case R.id.ll_add_qa://提问
                AppUtils.checkLogin(UserHomeActivity.this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        AppUtils.isVideoQuery(new VideoQueryListener() {
                            @Override
                            public void onVideoQuery(VideoApproveQueryEntity.DataEntity data) {
                                // Status 1 only shows the review alert. Status 3 opens the H5 page
                                // for code 1018 with the returned postsId as editId. Any other
                                // status starts a new question through goToAsk.
                                if (data.getVideoReviewStatus() == 1) {
                                    //视频上传审核中
                                    DialogUtils.create(UserHomeActivity.this).showVideoCheckAlert();
                                } else if (data.getVideoReviewStatus() == 3) {
                                    Intent i = new Intent(UserHomeActivity.this, WebViewActivity.class);
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("editId", data.getPostsId());
                                    i.putExtra("url", AppUtils.appendParams(NetWorkConfigUtil.getH5UrlByCode(1018), params));
                                    UserHomeActivity.this.startActivity(i);
                                } else {
                                    goToAsk();
                                }
                            }
                        });

                    }
                });

                break;
        }
    }

    /**
     * userId and userName are filled by getPersonHomeCompleted. Until that first profile response,
     * the ask page opens with no parameters appended.
     */
    private void goToAsk() {
        Intent i = new Intent(UserHomeActivity.this, WebViewActivity.class);
        String urlByServerCode = NetWorkConfigUtil.getH5UrlByCode(1018);
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            hashMap.put("userId", userId);
            hashMap.put("userName", userName);
        }
        String url = AppUtils.appendParams(urlByServerCode, hashMap);
        i.putExtra("url", url);
        UserHomeActivity.this.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Without an account id the page cannot load anything, so it shows a toast and closes
        // before any presenter is attached.
        accountId = getIntent().getStringExtra("accountId");
        if (TextUtils.isEmpty(accountId)) {
            ToastUtils.showShortSafe(R.string.account_id_empty);
            finish();
            return;
        }
        // Presenters must be attached before the first request below, since their results come
        // back through this activity's view callbacks.
        mThumbsUpPresenterImpl.attachView(this);
        mPersonHomePresenterImpl.attachView(this);
        mDeleteQaPresenterImpl.attachView(this);
        mShareWithOtherPresenterImpl.attachView(this);
        mDynamicListPresenterImpl.attachView(this);
        mFollowPresenterImpl.attachView(this);
        mLectureProductPresenterImpl.attachView(this);
        mReportStarUserPresenterImpl.attachView(this);
        mIsForbiddenWordPresenterImpl.attachView(this);

        // Must run before the header calls that follow, because initRecycleView is what creates
        // mUserHeader.
        initRecycleView();
        mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        mSeparate.setVisibility(View.GONE);
        mUserHeader.setEntryVisible(true);
        // Starts the profile request and post page 1 in parallel. The profile result later builds
        // the tabs and, for lecturers, triggers the first lesson fetch.
        getPersonHome();
        initPage();
        loadDynamicList();
        // Recomputed on every layout pass. For example, a 700 px header with 45 dp equal to 135 px
        // gives mBarHeight 565. While this stays 0, the scroll listeners keep the float view
        // transparent and the static tabs hidden.
        mUserHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBarHeight = mUserHeader.getHeight() - (int) DimenUtil.dp2px(45);
                Log.i("mUserHeader", "mBarHeight:" + mBarHeight);
            }
        });
        // A follow change elsewhere reloads the profile and post page 1, then posts
        // FollowStatusUpdateEvent, a different event type, so this subscriber does not fire itself
        // again.
        mFollowSubscription = RxBus.getInstance().toObservable(FollowUpdateEvent.class).subscribe(new Action1<FollowUpdateEvent>() {
            @Override
            public void call(FollowUpdateEvent event) {
                getPersonHome();
                initPage();
                loadDynamicList();
                RxBus.getInstance().post(new FollowStatusUpdateEvent());

            }
        });
        // The more (report) button appears only when the page belongs to an account other than the
        // logged-in one.
        if (!accountId.equals(AppUtils.getAccountId())) {
            mRightContainer.setVisibility(View.VISIBLE);
            mRightButton.setVisibility(View.VISIBLE);
            mRightButton.setImageResource(R.drawable.ico_user_more);
        }

        rxPermissions = new RxPermissions(this);

        // After a successful login, the page reloads so that follow state and button visibility
        // reflect the new account.
        mLoginSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class).subscribe(new Action1<LoginSuccessEvent>() {
            @Override
            public void call(LoginSuccessEvent event) {
                if (event.isLogin()) {
                    getPersonHome();
                    initPage();
                    loadDynamicList();
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both RxBus subscriptions are cancelled here, so their callbacks stop reloading data on a
        // destroyed activity.
        RxBus.cancelSubscription(mFollowSubscription);
        RxBus.cancelSubscription(mLoginSubscription);
        mPersonHomePresenterImpl.onDestroy();
        mThumbsUpPresenterImpl.onDestroy();
        mDeleteQaPresenterImpl.onDestroy();
        mDynamicListPresenterImpl.onDestroy();
        mFollowPresenterImpl.onDestroy();
        mShareWithOtherPresenterImpl.onDestroy();
        mLectureProductPresenterImpl.onDestroy();
        mReportStarUserPresenterImpl.onDestroy();
        mIsForbiddenWordPresenterImpl.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 初始化列表
     */
    private void initRecycleView() {
        // Runs at start-up and again each time the news tab is selected. Every run builds a new
        // adapter over the current dataSource and reattaches the same header view.
        mAdapter = new QaListAdapter(dataSource, UserHomeActivity.this);
        mAdapter.setEntry(2);

        mAdapter.setRefreshListener(new QaListRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        layoutManager = new OffsetLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Pull-down refresh is disabled and only pull-up load-more is enabled; onRefresh below is
        // therefore empty.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setScrollBackDuration(0);

        mFooter = new XRefreshViewFooter(this);
        mAdapter.setCustomLoadMoreView(mFooter);

        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("onScrolled", "onScrolled:" + dy);
                // Offset logic is shared with the lesson list. While the header row (position 0)
                // is visible, the raw scroll offset is used. Once it has scrolled away, mBarHeight
                // minus 45 dp is added, e.g. 565 - 135 + 50 = 480 for a raw offset of 50.
                mYoffset = recyclerView.computeVerticalScrollOffset();
                int firstItem = ((OffsetLinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (firstItem == 0) {
                    mYoffset = recyclerView.computeVerticalScrollOffset();
                } else {
                    mYoffset = mBarHeight - (int) DimenUtil.dp2px(45) + recyclerView.computeVerticalScrollOffset();

                }
                if (mBarHeight == 0) {
                    mFloat.setAlpha(0);

                } else {
                    // The float view fades in with scroll; with mBarHeight 565 and offset 282, the
                    // alpha is about 0.5.
                    float f = (float) mYoffset / mBarHeight;
                    mFloat.setAlpha(f);
                }
                // The static tab copy appears only after the header is known to have a height and
                // the offset has passed it, so a tab bar stays visible once the header's own tabs
                // scroll away.
                if (mBarHeight > 0 && mYoffset > mBarHeight) {
                    mCenterStatic.setVisibility(View.VISIBLE);
                } else {
                    mCenterStatic.setVisibility(View.GONE);
                }
            }
        });
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // hasMore is set by setHasMore from the last page size. Only when it is true is
                // the page advanced and the next page requested.
                if (hasMore) {
                    nextPage();
                    loadDynamicList();
                }
            }
        });

        // The header is created only once and then reused by both lists. Because initViews builds
        // this list first, the header always comes from this constructor call.
        if (mUserHeader == null) {
            mUserHeader = new UserHeaderContainer(this, true);
        }
        mAdapter.setHeaderView(mUserHeader, recyclerView);

    }

    /**
     * 初始化课程列表
     */
    private void initLessonRecycleView() {
        // Built only when the lesson tab is selected, so mLessonAdapter stays null until then.
        mLessonAdapter = new TeacherClassListAdapter(lessonDataSource, UserHomeActivity.this);

        mLessonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ClassListEntity.DataEntity dataEntity = lessonDataSource.get(position);
                String url = NetWorkConfigUtil.getBaseUrlByHostName("tms");
                String lecturerId = "";
                // Uses getId when it is non-empty and falls back to getid otherwise. The H5 link
                // is the page for code 3015 followed by that id and the item's userProductId.
                if (!TextUtils.isEmpty(dataEntity.getId())) {
                    lecturerId = dataEntity.getId();
                } else {
                    lecturerId = dataEntity.getid();
                }
                Intent mIntent = new Intent(UserHomeActivity.this, WebViewActivity.class);
                mIntent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + lecturerId + "/" + dataEntity.getUserProductId());
                startActivity(mIntent);
            }
        });

        layoutManager = new OffsetLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mLessonAdapter);
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);

        mFooter = new XRefreshViewFooter(this);
        mLessonAdapter.setCustomLoadMoreView(mFooter);

        xRefreshView.setScrollBackDuration(0);
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("onScrolled", "onScrolled:" + dy);
                mYoffset = recyclerView.computeVerticalScrollOffset();
                int firstItem = ((OffsetLinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (firstItem == 0) {
                    mYoffset = recyclerView.computeVerticalScrollOffset();
                } else {
                    mYoffset = mBarHeight - (int) DimenUtil.dp2px(45) + recyclerView.computeVerticalScrollOffset();

                }
                if (mBarHeight == 0) {
                    mFloat.setAlpha(0);

                } else {
                    float f = (float) mYoffset / mBarHeight;
                    mFloat.setAlpha(f);
                }
                if (mBarHeight > 0 && mYoffset > mBarHeight) {
                    mCenterStatic.setVisibility(View.VISIBLE);
                } else {
                    mCenterStatic.setVisibility(View.GONE);
                }
            }
        });
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Same gating as the post list, but using lessonHasMore and the 0-based lesson
                // page.
                if (lessonHasMore) {
                    nextLessonPage();
                    loadLessons();
                }
            }
        });

        // Normally skipped, because initViews has already created the header through
        // initRecycleView.
        if (mUserHeader == null) {
            mUserHeader = new UserHeaderContainer(this);
        }
        mLessonAdapter.setHeaderView(mUserHeader, recyclerView);

    }

    /**
     * 点赞回调
     *
     * @param data
     */
    @Override
    public void thumbsUpCompleted(BaseErrorEntity data) {
        // Toggles the liked state of the post at mPosition locally. For example, status 1 with 5
        // likes becomes status 0 with 4 likes, and status 0 with 5 likes becomes status 1 with 6.
        // The profile is then reloaded so the header's like total matches.
        if (data != null) {
            // An out-of-range position, e.g. after the list was replaced by a reload, drops the
            // update instead of throwing.
            if (mPosition < 0 || mPosition >= dataSource.size()) return;
            int status = dataSource.get(mPosition).getIsThumbsUp();
            int thumbsUpQuantity = dataSource.get(mPosition).getThumbsUpQuantity();
            if (status == 1) {
                //已点赞
                dataSource.get(mPosition).setIsThumbsUp(0);
                dataSource.get(mPosition).setThumbsUpQuantity(--thumbsUpQuantity);
            } else {
                dataSource.get(mPosition).setIsThumbsUp(1);
                dataSource.get(mPosition).setThumbsUpQuantity(++thumbsUpQuantity);
            }
            mAdapter.notifyDataSetChanged();
            getPersonHome();
        }
    }


    /**
     * 显示loading弹窗
     */
    @Override
    public void showProgress(String msg) {
        showLoadingDialog();
    }

    /**
     * 隐藏loading弹窗
     */
    @Override
    public void hideProgress(String msg) {
        dismissLoadingDialog();
    }

    /**
     * 错误提示弹窗
     *
     * @param msg
     */
    @Override
    public void showErrorMsg(String apiCode, String msg) {
        // apiCode picks which counter to roll back. A failed post page 3 goes back to 2, so the
        // next load-more asks for 3 again. Post pages never drop below 1 and lesson pages never
        // drop below 0.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
        if ("dynamicList".equals(apiCode) && page > 1) {
            page--;
        } else if ("getLectureProductInfo".equals(apiCode) && lessonPage > 0) {
            lessonPage--;
        }
        // Both refresh states are stopped so the list does not stay stuck in its loading footer
        // after an error.
        xRefreshView.stopRefresh(false);
        xRefreshView.stopLoadMore();
    }

    /**
     * 获取用户信息回调
     *
     * @param data
     */
    @Override
    public void getPersonHomeCompleted(PersonHomeEntity data) {
        if (data != null) {
            // The ask view is shown only when someone is logged in and the profile belongs to a
            // different account; otherwise it is hidden.
            if (!TextUtils.isEmpty(AppUtils.getAccountId()) && !AppUtils.getAccountId().equals(data.getData().getAccountId())) {
                //如果是当前用户则隐藏提问按钮
                mQa.setVisibility(View.VISIBLE);
            } else {
                mQa.setVisibility(View.GONE);
            }
            // Stored for goToAsk, which passes them to the ask page.
            userId = data.getData().getAccountId();
            userName = data.getData().getNickName();
            mUserHeader.updateStarNumber(data.getData().getExtraInfo().getJoinStarNum());
            mUserHeader.setDetail(data.getData());
            mUserHeader.setIntroduce(data.getData().getPersonalProfile());
            mUserHeader.setAvatar(data.getData().getNickName(), data.getData().getExtraInfo().getFileUrl(), 72);
            mUserHeader.setNumbers(data.getData().getExtraInfo().getThumbsUpNum(), data.getData().getExtraInfo().getFansNum(), data.getData().getExtraInfo().getAccountFollowNum());
            mUserHeader.setName(data.getData().getNickName());
            mUserHeader.setUserInfo(data.getData().getExtraInfo().getFollowType(), data.getData().getAccountId(), data.getData().getIdentifyLabel(), data.getData().getLecturerId(), true, data.getData().getExtraInfo().getMemberShipLabel());
            mUserHeader.setPreference(data.getData().getPreferenceName());
            // identifyLabel 1 decides both the lesson tab and the lesson fetch below.
            identifyLabel = data.getData().getIdentifyLabel();
            lectureId = data.getData().getLecturerId();
            String bgImg = data.getData().getBackgroundImageUrl();
            if (!TextUtils.isEmpty(bgImg)) {
                mBac.setImageURI(bgImg);
            } else {
                mBac.setActualImageResource(R.drawable.user_bac);
            }
            // Tabs are built only from the first profile response. Later reloads after follow or
            // login events update the header without adding tabs again.
            if (!isTabInit) {
                initTabs();
                isTabInit = true;
            }
            // Lesson page 0 is fetched even while the news tab is showing.
            // getLectureProductCompleted then only caches the data and updates the tab count.
            if (identifyLabel == 1) {
                //到课程页拉课程列表
                initLessonPage();
                loadLessons();
            }
            // Reset on every profile response. "star" opens the all-star page for this account,
            // and "star_empty" opens it without an account and shows a toast.
            mUserHeader.setOnEntryClickListener(new UserHeaderContainer.OnEntryClickListener() {
                @Override
                public void onEntryClick(String entry) {
                    switch (entry) {
                        case "star":
                            star();
                            break;
                        case "star_empty":
                            starEmpty();
                            break;
                    }
                }
            });
        }
    }

    private void starEmpty() {
        Intent done = new Intent(UserHomeActivity.this, AllStarActivity.class);
        startActivity(done);
        ToastUtils.showShortSafe(R.string.no_join_star_auto_jump);
    }

    private void star() {
        Intent done = new Intent(UserHomeActivity.this, AllStarActivity.class);
        done.putExtra("accountId", accountId);
        startActivity(done);
    }

    /**
     * The profile is always requested for the page's accountId, not the logged-in account.
     */
    private void getPersonHome() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", accountId);
        mPersonHomePresenterImpl.getPersonHome(createRequestBody(map));
    }


    private void showQaReportPopWin() {
        // Anchored at the bottom of the header view. Clicks are handled by reportOnClick.
        reportWindow = new QaReportPopWindow(UserHomeActivity.this, reportOnClick);
        //显示窗口
        reportWindow.showAtLocation(mUserHeader, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
    }


    private View.OnClickListener reportOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Any button first closes the window. Only the report button continues: after a 100 ms
            // delay it shows the loading dialog and asks whether this account is forbidden from
            // speaking, and the answer arrives in isForbiddenWordCompleted.
            if (reportWindow != null) {
                reportWindow.dismiss();
                reportWindow = null;
            }
            if (v.getId() == R.id.btn_report) {
                TimerUtils.delay(100, new TimerCallback() {
                    @Override
                    public void onTimerEnd() {
                        showLoadingDialog();
                        mIsForbiddenWordPresenterImpl.isForbiddenWord(accountId);
                    }
                });
            }
        }
    };


    private void showReportDetailPopWin() {
        reportDetailWindow = new ReportDetailPopWindow(UserHomeActivity.this, new QaReportListener() {
            @Override
            public void onReport(String content, ArrayList<String> images) {
                showLoadingDialog();
                ArrayList<File> list = new ArrayList<>();
                // Each selected image path becomes a File for upload.
                for (int i = 0; i < images.size(); i++) {
                    String path = images.get(i);
                    File file = new File(path);
                    list.add(file);
                }
                FileUtils.uploadFiles(list, new FileUtils.OnUploadListener() {
                    @Override
                    public void onUploadCompleted(ArrayList<String> result) {
                        // Only the first uploaded URL is sent as reportPicture. An empty or null
                        // upload result sends no report and just closes the loading dialog.
                        if (result != null && result.size() > 0) {
                            String reportPicture = result.get(0);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("reportPicture", reportPicture);
                            map.put("reportReasonDesc", content);
                            map.put("beAccountId", accountId);
                            mReportStarUserPresenterImpl.reportStarUser(createRequestBody(map));
                        } else {
                            dismissLoadingDialog();
                        }
                    }
                });


            }
        }, 1, rxPermissions);
        //显示窗口
        reportDetailWindow.showAtLocation(mUserHeader, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置

    }

    /**
     * 删除提问回调
     *
     * @param data
     */
    @Override
    public void deleteQaCompleted(BaseErrorEntity data) {
        // Removes the post at mPosition and hands the shortened list back to the adapter.
        if (data != null) {
            dataSource.remove(mPosition);
            mAdapter.setData(dataSource);
            TmToast.showSuccess(UserHomeActivity.this, getString(R.string.delete_success));
        }
    }

    /**
     * 加载动态列表
     */
    private void loadDynamicList() {
        // The page size of 10 must match the full-page check in setHasMore; otherwise hasMore
        // would misjudge the last page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("dynamicAccountId", accountId);
        map.put("pageNum", page);
        map.put("pageSize", 10);
        mDynamicListPresenterImpl.getDynamicList(createRequestBody(map));
    }

    /**
     * 获取用户动态回调
     *
     * @param data
     */
    @Override
    public void getDynamicListCompleted(QaEntity data) {
        if (data != null && data.getData() != null) {
            // Page 1 replaces the list with the response's own list object, while later pages
            // append to it, so the adapter always gets the current list through setData.
            if (page == 1) {
                dataSource = data.getData().getList();
            } else {
                dataSource.addAll(data.getData().getList());
            }
            setHasMore(data.getData().getList().size());
            mAdapter.setData(dataSource);
        } else {
            // An empty response ends paging. It clears the list only on page 1, so a failed later
            // page keeps the items already shown.
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        } //关闭刷新
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        int i = dataSource.size();
    }

    private void setHasMore(int i) {
        // Only a full page of exactly 10 items counts as "maybe more". For example, 10 items keeps
        // load-more open, while 7 or 0 marks loading complete.
        if (i == 10) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    /**
     * Same rule as setHasMore, but for the lesson list; both share the one refresh view's
     * load-complete flag.
     */
    private void setLessonHasMore(int i) {
        if (i == 10) {
            lessonHasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            lessonHasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    /**
     * The news tab is always present, and the lesson tab is added only for identifyLabel 1. A
     * click on either bar selects the same tab on the other bar and then loads its data, keeping
     * the two bars in step.
     */
    private void initTabs() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(getString(R.string.news));
        if (identifyLabel == 1) {
            //讲师
            strings.add(getString(R.string.lesson));
        }
        mUserHeader.initTabs(strings, new CenterTabBar.OnTabClickListener() {
            @Override
            public void onClick(String tab) {
                mCenterStatic.setTab(tab);
                loadTabData(tab);
            }
        });
        mCenterStatic.setData(strings);
        mCenterStatic.setOnTabClickListener(new CenterTabBar.OnTabClickListener() {
            @Override
            public void onClick(String tab) {
                mUserHeader.setTab(tab);
                loadTabData(tab);
            }
        });
    }

    private void loadTabData(final String tab) {

        // The tab is matched by its label text, so any tab other than news is treated as the
        // lesson tab. Either branch resets the page counter, rebuilds the list and requests the
        // first page.
        if (tab.equals(getString(R.string.news))) {
            initPage();
            initRecycleView();
            loadDynamicList();
        } else {
            initLessonPage();
            initLessonRecycleView();
            loadLessons();
        }

    }

    private void loadLessons() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lectureId", lectureId);
        map.put("currentPageIndex", lessonPage);
        map.put("pageSize", 10);
        mLectureProductPresenterImpl.getLectureProduct(createRequestBody(map));
    }

    private String userId;
    private String userName;
    private boolean isTabInit = false;
    private int identifyLabel = 0;

    /**
     * 重写父类方法，初始化动态页码
     */
    @Override
    protected void initPage() {
        // Post pages count from 1, which getDynamicListCompleted and showErrorMsg both rely on.
        page = 1;
    }

    /**
     * 关注此人回调
     *
     * @param data
     */
    @Override
    public void followCompleted(BaseErrorEntity data) {
        if (data != null) {
            if (dataSource != null) {
                // Every post in the list belongs to the viewed account, so a successful follow
                // marks all of them as followed before the profile is reloaded.
                for (int i = 0; i < dataSource.size(); i++) {
                    dataSource.get(i).setFollowType(1);
                }
            }
            mAdapter.notifyDataSetChanged();
            getPersonHome();
            RxBus.getInstance().post(new FollowStatusUpdateEvent());
            TmToast.showSuccess(UserHomeActivity.this, getString(R.string.focus_success));
        }
    }

    /**
     * 转发动态回调
     *
     * @param data
     */
    @Override
    public void shareWithOtherCompleted(BaseErrorEntity data) {
        if (data != null) {
            // On success, the item at mPosition gets its share count raised by one locally; an
            // out-of-range position is ignored.
            if (mPosition < 0 || mPosition >= dataSource.size()) return;
            QaEntity.DataEntity.List item = dataSource.get(mPosition);
            item.setShareQuantity(item.getShareQuantity() + 1);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLectureProductCompleted(ClassListEntity data) {
        if (data != null && data.getData() != null) {


            // Tab index 1 is the lesson tab on both bars. For example, a totalCount of 12 labels
            // it with the lesson text plus " 12", and a count of 0 shows the plain label.
            if (data.getTotalCount() > 0) {
                mCenterStatic.setTabText(1, getString(R.string.lesson) + " " + data.getTotalCount());
                mUserHeader.setTabText(1, getString(R.string.lesson) + " " + data.getTotalCount());

            } else {
                mCenterStatic.setTabText(1, getString(R.string.lesson));
                mUserHeader.setTabText(1, getString(R.string.lesson));

            }


            // When the lesson tab is not showing, the page is only cached for later. The adapter,
            // paging flag and refresh state belong to the post list at that time, so the method
            // returns before touching them.
            if (mUserHeader.getTabIndex() != 1) {
                if (lessonPage == 0) {
                    lessonDataSource = data.getData();
                } else {
                    lessonDataSource.addAll(data.getData());
                }
                return;
            }


            if (lessonPage == 0) {
                lessonDataSource = data.getData();
            } else {
                lessonDataSource.addAll(data.getData());
            }
            setLessonHasMore(data.getData().size());
            mLessonAdapter.setData(lessonDataSource);
            xRefreshView.stopRefresh(true);
            xRefreshView.stopLoadMore();
        } else {
            // The load-complete flag is shared with the post list, so it is changed only while the
            // lesson tab is showing.
            if (mUserHeader.getTabIndex() == 1) {
                setLessonHasMore(0);
            }
            if (lessonPage == 0) {
                lessonDataSource = new ArrayList<>();
                // The adapter exists only after the lesson tab has been selected once, so an empty
                // first page before that is only cached.
                if (mLessonAdapter != null) {
                    mLessonAdapter.setData(lessonDataSource);
                    xRefreshView.stopRefresh(true);
                    xRefreshView.stopLoadMore();
                }
            }
        }

    }


    private void initLessonPage() {
        lessonPage = 0;

    }

    private void nextLessonPage() {
        lessonPage++;
    }

    @Override
    public void reportStarUserCompleted(BaseErrorEntity data) {
        if (data != null) {
            // Closes the detail window and the loading dialog that onReport opened, then confirms
            // the report.
            reportDetailWindow.dismiss();
            dismissLoadingDialog();
            TmToast.showSuccess(UserHomeActivity.this, getString(R.string.report_successful));
        }
    }

    @Override
    public void isForbiddenWordCompleted(IsForbiddenWordEntity data) {
        // Closes the loading dialog shown by reportOnClick. A true result only shows a toast, and
        // the detail report window opens only when the account is not forbidden.
        dismissLoadingDialog();
        if (data != null) {
            if (data.isData()) {
                //禁言中
                ToastUtils.showShortSafe(R.string.current_user_has_been_forbidden_word);
            } else {
                showReportDetailPopWin();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mAdapter is null if initViews closed the page early for a missing account id, so the
        // refresh is guarded.
        if (mAdapter != null) {
            mAdapter.update();
        }
    }
}
