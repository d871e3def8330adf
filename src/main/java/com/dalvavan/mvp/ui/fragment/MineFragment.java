/*
 * Runs the user's profile screen: it fetches account and profile data through injected presenters,
 * caches results in preferences, and shows them in a header at the top of a pull-to-refresh list.
 * Presenters report back through the view methods below, and callbacks chain requests: the account
 * result requests person info, person home and the fission code. RxBus events for login, avatar,
 * nickname, background and page refresh re-run parts of that chain until onDestroy cancels them.
 * The list swaps between a dynamics adapter and a lesson adapter that share one header and one
 * XRefreshView. mPosition and the page counters are shared state for the item and paging
 * callbacks.
 */
package com.dalvavan.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;
import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.customerView.OffsetLinearLayoutManager;
import com.dalvavan.customerView.XRefreshViewFooter;
import com.dalvavan.customerView.XRefreshViewHeader;
import com.dalvavan.customerView.centerTabbar.CenterTabBar;
import com.dalvavan.customerView.lifeDailyMask.LifeDailyMask;
import com.dalvavan.customerView.userHeaderView.UserHeaderContainer;
import com.dalvavan.event.BacUpdateEvent;
import com.dalvavan.event.DrawerOpenEvent;
import com.dalvavan.event.HeaderChangedEvent;
import com.dalvavan.event.LoginCompletedEvent;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.event.NickNameChangedEvent;
import com.dalvavan.event.PageRefreshEvent;
import com.dalvavan.event.PreferenceChangedEvent;
import com.dalvavan.listener.DownloadSuccessCallback;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.OnZmConfirmListener;
import com.dalvavan.listener.QaListRefreshListener;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.listener.VideoQueryListener;
import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.entity.FissionCodeEntity;
import com.dalvavan.mvp.entity.LifeDiaryIsAgreeEntity;
import com.dalvavan.mvp.entity.MemberShipEntity;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.PersonInfoEntity;
import com.dalvavan.mvp.entity.PioneerEntity;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.entity.ScanResultEntity;
import com.dalvavan.mvp.entity.SubjectEntity;
import com.dalvavan.mvp.entity.VideoApproveQueryEntity;
import com.dalvavan.mvp.entity.ZmResultEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.entity.base.QaHelper;
import com.dalvavan.mvp.interactor.impl.LifeDiaryIsAgreeInteractorImpl;
import com.dalvavan.mvp.presenter.impl.AccountInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CrcBindPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FissionCodePresenterImpl;
import com.dalvavan.mvp.presenter.impl.LectureProductPresenterImpl;
import com.dalvavan.mvp.presenter.impl.LifeDiaryIsAgreePresenterImpl;
import com.dalvavan.mvp.presenter.impl.MemberShipPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonHomePresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PioneerPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ShareWithOtherPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SubjectPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TestUrlPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThumbsUpPresenterImpl;
import com.dalvavan.mvp.ui.activity.mine.FeedBackActivity;
import com.dalvavan.mvp.ui.activity.mine.ThirdBindActivity;
import com.dalvavan.mvp.ui.activity.mine.TrainHomeActivity;
import com.dalvavan.mvp.ui.activity.star.AllStarActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.QaListAdapter;
import com.dalvavan.mvp.ui.adapter.TeacherClassListAdapter;
import com.dalvavan.mvp.ui.fragment.base.BaseFragment;
import com.dalvavan.mvp.view.AccountInfoView;
import com.dalvavan.mvp.view.CrcBindView;
import com.dalvavan.mvp.view.DeleteQaView;
import com.dalvavan.mvp.view.DynamicListView;
import com.dalvavan.mvp.view.FissionCodeView;
import com.dalvavan.mvp.view.LectureProductView;
import com.dalvavan.mvp.view.LifeDiaryIsAgreeView;
import com.dalvavan.mvp.view.MemberShipView;
import com.dalvavan.mvp.view.PersonHomeView;
import com.dalvavan.mvp.view.PersonInfoView;
import com.dalvavan.mvp.view.PioneerView;
import com.dalvavan.mvp.view.ShareWithOtherView;
import com.dalvavan.mvp.view.SubjectView;
import com.dalvavan.mvp.view.TestUrlView;
import com.dalvavan.mvp.view.ThumbsUpView;
import com.dalvavan.test.DebugActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.CacheUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.PushHelper;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TimerUtils;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;
import com.dalvavan.utils.ZmUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Each implemented view interface matches one presenter below. The single showProgress,
 * hideProgress and showErrorMsg serve all of them, which is why they branch on reqType.
 */
public class MineFragment extends BaseFragment implements AccountInfoView, PersonInfoView, PioneerView, SubjectView,
        MemberShipView, TestUrlView, CrcBindView, FissionCodeView, PersonHomeView, DynamicListView, ThumbsUpView
        , DeleteQaView, ShareWithOtherView, LectureProductView {
    /**
     * Assigned by MineFragment$$ViewBinder and set back to null by its unbinder; they are
     * package-private so the binder in this package can write them.
     */
    RelativeLayout mRlSetting;
    RelativeLayout mContainer;

    XRefreshView xRefreshView;

    RecyclerView recyclerView;
    SimpleDraweeView mCover;

    View mFloat;

    Button mDebug;


    CenterTabBar mCenterStatic;

    LinearLayout mVideoCheckContainer;
    SimpleDraweeView mVideoCheckHeader;
    ImageView mImgVideoStatus;
    TextView mTextVideoStatus;

    /**
     * Filled by initInjector and attached to this fragment in initViews; they are null until
     * initInjector runs.
     */
    @Inject
    AccountInfoPresenterImpl mAccountInfoPresenterImpl;
    @Inject
    PersonInfoPresenterImpl mPersonInfoPresenterImpl;
    @Inject
    PioneerPresenterImpl mPioneerPresenterImpl;
    @Inject
    SubjectPresenterImpl mSubjectPresenterImpl;
    @Inject
    TestUrlPresenterImpl mTestUrlPresenterImpl;
    @Inject
    MemberShipPresenterImpl mMemberShipPresenterImpl;
    @Inject
    CrcBindPresenterImpl mCrcBindPresenterImpl;
    @Inject
    PersonHomePresenterImpl mPersonHomePresenterImpl;
    @Inject
    FissionCodePresenterImpl mFissionCodePresenterImpl;
    @Inject
    DynamicListPresenterImpl mDynamicListPresenterImpl;
    @Inject
    ThumbsUpPresenterImpl mThumbsUpPresenterImpl;
    @Inject
    DeleteQaPresenterImpl mDeleteQaPresenterImpl;
    @Inject
    LectureProductPresenterImpl mLectureProductPresenterImpl;
    @Inject
    ShareWithOtherPresenterImpl mShareWithOtherPresenterImpl;

    /**
     * Each is cancelled in onDestroy, along with the inherited mRefreshSubscription.
     */
    private Subscription mPreferenceChangedSubscription;
    protected Subscription mLoginSubscription;
    private Subscription mHeaderChangedSubscription;
    private Subscription mNickNameSubscription;
    private Subscription mBacUpdateSubscription;
    private Subscription mPageRefreshSubscription;


    /**
     * Dialog handed over by the ZM confirm callback, kept so crdBindCompleted can close it once
     * binding succeeds.
     */
    private Dialog mZmDialog;
    /**
     * Created in initViews and released in onDestroy; download() queues its requests here.
     */
    private ThinDownloadManager downloadManager;
    private RxPermissions rxPermissions = null;
    private boolean isHidden = false;
    /**
     * Set by LoginCompletedEvent. The next successful account response sees it, posts
     * LoginSuccessEvent(true) and sets the push alias instead of only refreshing views. It then
     * clears the flag, so this happens once per login.
     */
    private boolean isSendEvent = false;
    private String fissionCode = "";
    /**
     * Backing list of the dynamics adapter. It is replaced rather than cleared in several places,
     * so each replacement is followed by setData or by building a new adapter.
     */
    private ArrayList<QaEntity.DataEntity.List> dataSource = new ArrayList<>();
    private QaListAdapter mAdapter;
    private OffsetLinearLayoutManager layoutManager;
    /**
     * Header height minus 45 dp, measured after layout. It stays 0 until the first layout pass,
     * and the lesson scroll listener treats 0 as no fade.
     */
    private int mBarHeight = 0;
    private boolean isTabInit = false;

    private UserHeaderContainer mUserHeader;
    /**
     * Lesson paging is 0-based (lessonPage 0 is the first page), unlike the dynamics list, which
     * tests the inherited page against 1.
     */
    private ArrayList<ClassListEntity.DataEntity> lessonDataSource = new ArrayList<>();
    private boolean lessonHasMore = false;
    private int lessonPage = 0;
    private TeacherClassListAdapter mLessonAdapter;
    private int mYoffset = 0;
    /**
     * Index into dataSource that the thumbs-up, delete and share callbacks act on.
     */
    private int mPosition = 0;
    /**
     * Both come from the person-home response. Only an identifyLabel of 1 adds the lesson tab in
     * initTabs.
     */
    private String lectureId = "";
    private int identifyLabel = 0;

    private LifeDailyMask mLifeDailyMask;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * initRecycleView must run before the subscriptions and the layout listener below. It is what
     * creates mUserHeader, which the listener dereferences at once and the header and nickname
     * handlers use later.
     */
    @Override
    public void initViews(View rootView) {
        initPadding();
        initRecycleView();
        mAccountInfoPresenterImpl.attachView(this);
        mPersonInfoPresenterImpl.attachView(this);
        mPioneerPresenterImpl.attachView(this);
        mSubjectPresenterImpl.attachView(this);
        mTestUrlPresenterImpl.attachView(this);
        mMemberShipPresenterImpl.attachView(this);
        mPersonHomePresenterImpl.attachView(this);
        mFissionCodePresenterImpl.attachView(this);
        mCrcBindPresenterImpl.attachView(this);
        mDynamicListPresenterImpl.attachView(this);
        mThumbsUpPresenterImpl.attachView(this);
        mDeleteQaPresenterImpl.attachView(this);
        mLectureProductPresenterImpl.attachView(this);
        mShareWithOtherPresenterImpl.attachView(this);
        downloadManager = new ThinDownloadManager();
        // A completed login calls AppUtils.setCookies, marks isSendEvent, wipes both tabs' data
        // and reloads account info. The account callback then posts LoginSuccessEvent.
        mRefreshSubscription = RxBus.getInstance().toObservable(LoginCompletedEvent.class)
                .subscribe(new Action1<LoginCompletedEvent>() {
                    @Override
                    public void call(LoginCompletedEvent event) {
                        AppUtils.setCookies(getActivity());
                        isSendEvent = true;
                        clearTabs();
                        getAccountInfo();
                    }
                });

        mLoginSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class)
                .subscribe(new Action1<LoginSuccessEvent>() {
                    @Override
                    public void call(LoginSuccessEvent event) {
                        Log.i("LoginSuccessEvent", "event:" + event.isLogin());
                        // This fragment also posts LoginSuccessEvent itself, so it receives its
                        // own post. Handling waits 200 ms and is skipped if the activity is gone
                        // or destroyed by then, since updateViews touches views.
                        TimerUtils.delay(200, new TimerCallback() {
                            @Override
                            public void onTimerEnd() {
                                if (getActivity() != null && !getActivity().isDestroyed()) {
                                    updateViews();
                                    getMemberShip();
                                }
                            }
                        });
                    }
                });

        // Preference and background updates both re-request person home, whose callback redraws
        // the whole header.
        mPreferenceChangedSubscription = RxBus.getInstance().toObservable(PreferenceChangedEvent.class)
                .subscribe(new Action1<PreferenceChangedEvent>() {
                    @Override
                    public void call(PreferenceChangedEvent event) {
                        getPersonHome();
                    }
                });

        // Avatar and nickname changes redraw from the values cached in AppUtils, not from the
        // event payload.
        mHeaderChangedSubscription = RxBus.getInstance().toObservable(HeaderChangedEvent.class)
                .subscribe(new Action1<HeaderChangedEvent>() {
                    @Override
                    public void call(HeaderChangedEvent event) {
                        mUserHeader.setAvatar(AppUtils.getNickName(), AppUtils.getAvatar(), 72);
                    }
                });

        mNickNameSubscription = RxBus.getInstance().toObservable(NickNameChangedEvent.class)
                .subscribe(new Action1<NickNameChangedEvent>() {
                    @Override
                    public void call(NickNameChangedEvent event) {
                        mUserHeader.setName(AppUtils.getNickName());
                        mUserHeader.setAvatar(AppUtils.getNickName(), AppUtils.getAvatar(), 72);
                    }
                });

        mBacUpdateSubscription = RxBus.getInstance().toObservable(BacUpdateEvent.class)
                .subscribe(new Action1<BacUpdateEvent>() {
                    @Override
                    public void call(BacUpdateEvent event) {
                        getPersonHome();
                    }
                });

        mPageRefreshSubscription = RxBus.getInstance().toObservable(PageRefreshEvent.class)
                .subscribe(new Action1<PageRefreshEvent>() {
                    @Override
                    public void call(PageRefreshEvent event) {
                        getAccountInfo();
                    }
                });

        // The listener stays registered, so mBarHeight is recomputed on every layout pass.
        // Example: a 600 px header at density 3 gives 600 - 135 = 465.
        mUserHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBarHeight = mUserHeader.getHeight() - (int) DimenUtil.dp2px(45);
                Log.i("mUserHeader", "mBarHeight:" + mBarHeight);
            }
        });

        // Visibility follows AppUtils.isShowDebug each time views are initialised; the button
        // opens DebugActivity through onClick.
        if (AppUtils.isShowDebug()) {
            mDebug.setVisibility(View.VISIBLE);
        } else {
            mDebug.setVisibility(View.GONE);
        }
    }

    /**
     * When signed in, the result arrives later in getAccountInfoCompleted. When signed out, the
     * view is reset at once and no request is made.
     */
    private void getAccountInfo() {
        if (AppUtils.isLogin()) {
            mAccountInfoPresenterImpl.getAccountInfo();
        } else {
            updateViews();
            getMemberShip();
        }
    }


    /**
     * Reloads account info each time the fragment becomes visible again; hiding it triggers no
     * request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getAccountInfo();
        }
        isHidden = hidden;
    }

    /**
     * Pull-to-refresh is enabled only while signed in. setRefreshStatus also installs a fresh
     * header view on each call.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.isLogin()) {
            setRefreshStatus(true);
        } else {
            setRefreshStatus(false);
        }
    }

    /**
     * The signed-out branch resets every user-specific piece shown here: default cover, empty
     * fission code, finished load state, hidden video-check row and zero stars.
     */
    private void updateViews() {
        if (AppUtils.isLogin()) {
            mUserHeader.setIsLogin(true);
            setRefreshStatus(true);
        } else {
            mUserHeader.setIsLogin(false);
            mCover.setActualImageResource(R.drawable.user_bac);
            fissionCode = "";
            xRefreshView.stopLoadMore();
            xRefreshView.stopRefresh();
            xRefreshView.setLoadComplete(true);
            mVideoCheckContainer.setVisibility(View.GONE);
            mUserHeader.updateStarNumber(0);
            setRefreshStatus(false);
        }
    }

    /**
     * Reached through the debounced listeners set up by the binder; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_hamburg:
                RxBus.getInstance().post(new DrawerOpenEvent());
                break;
            case R.id.bt_debug:
                startActivity(new Intent(getActivity(), DebugActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * New list objects are created instead of clearing the old ones, then handed to whichever
     * adapters exist. initRecycleView then rebuilds the dynamics adapter over the new dataSource,
     * so the dynamics list is the one shown after a reset.
     */
    private void clearTabs() {
        identifyLabel = 0;
        lectureId = "";
        isTabInit = false;
        dataSource = new ArrayList<>();
        if (mAdapter != null) {
            mAdapter.setData(dataSource);
        }
        lessonDataSource = new ArrayList<>();
        if (mLessonAdapter != null) {
            mLessonAdapter.setData(lessonDataSource);
        }
        initRecycleView();
    }

    /**
     * Example at density 3 with a 72 px status bar: height = 72 + 78 + 60 = 210 px and top padding
     * = 72 + 60 = 132 px. That leaves 78 px (26 dp) for the bar's content.
     */
    private void initPadding() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlSetting.getLayoutParams();
        params.height = DimenUtil.getStatusBarHeight() + (int) DimenUtil.dp2px(26) + (int) DimenUtil.dp2px(20);
        mRlSetting.setPadding(0, DimenUtil.getStatusBarHeight() + (int) DimenUtil.dp2px(20), 0, 0);
    }

    /**
     * Success needs a body with data, isSuccess and a token status other than "kick". Because the
     * literal is on the left, a null status still counts as success. Any other outcome clears the
     * stored login and posts LoginSuccessEvent(false). getMemberShip runs in both cases.
     */
    @Override
    public void getAccountInfoCompleted(AccountInfoEntity data) {
        if (data != null && data.getData() != null && data.isSuccess() && !"kick".equals(data.getData().getTokenStatus())) {
            PreferenceUtils.setPrefObject(getActivity(), "user_info", data.getData());
            PreferenceUtils.setPrefString(getActivity(), "accountId", data.getData().getAccountId());
            // isSendEvent chooses between two paths. One announces a fresh login, and the
            // LoginSuccessEvent handler then calls updateViews after its delay. The other updates
            // views directly.
            if (isSendEvent) {
                RxBus.getInstance().post(new LoginSuccessEvent(true));
                PushHelper.setAlias(getActivity());
                isSendEvent = false;
            } else {
                updateViews();
            }
            // The three follow-up calls share one try, so an exception in one is logged and skips
            // those after it. The refresh state below is still set.
            try {
                mPersonInfoPresenterImpl.getPersonInfo(data.getData().getAccountId());
                getPersonHome();
                getFissionCode();
            } catch (Exception e) {
                Log.e("MineFragment", "获取用户信息失败", e);
            }
            setRefreshStatus(true);
        } else {
            CacheUtils.clearLoginInfo(getActivity());
            RxBus.getInstance().post(new LoginSuccessEvent(false));
            setRefreshStatus(false);
        }
        getMemberShip();
    }

    /**
     * Only these request types show the shared loading dialog; all others run without one.
     */
    @Override
    public void showProgress(String reqType) {
        switch (reqType) {
            case "bindSubjectProjectEnrollCrcBind":
            case "getPreferenceList":
            case "deleteQa":
            case "bindAccountPreference":
            case "thumbsUp":
                showLoadingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses only for these three types; showErrorMsg dismisses for every type.
     */
    @Override
    public void hideProgress(String reqType) {
        switch (reqType) {
            case "bindSubjectProjectEnrollCrcBind":
            case "deleteQa":
            case "thumbsUp":
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Errors from the person-info lookup are not shown to the user. Every error ends a running
     * pull-to-refresh by passing false.
     */
    @Override
    public void showErrorMsg(String reqType, String msg) {
        dismissLoadingDialog();
        if (!"getPersonInfoByAccountId".equals(reqType)) {
            ToastUtils.showShortSafe(msg);
        }
        xRefreshView.stopRefresh(false);
    }

    @Override
    public void getPioneerCompleted(PioneerEntity data) {

    }

    @Override
    public void getSubjectCompleted(SubjectEntity data) {

    }

    @Override
    public void getMemberShipCompleted(MemberShipEntity data) {

    }


    /**
     * Cancels the seven RxBus subscriptions opened in initViews and releases the download manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.cancelSubscription(mRefreshSubscription);
        RxBus.cancelSubscription(mLoginSubscription);
        RxBus.cancelSubscription(mPreferenceChangedSubscription);
        RxBus.cancelSubscription(mHeaderChangedSubscription);
        RxBus.cancelSubscription(mNickNameSubscription);
        RxBus.cancelSubscription(mBacUpdateSubscription);
        RxBus.cancelSubscription(mPageRefreshSubscription);
        if (downloadManager != null) {
            downloadManager.release();
        }
    }

    /**
     * The wx_url preference is read and then blanked, so a stored URL is used at most once. A
     * download happens only when that URL is non-empty and the person has no file URL. The file is
     * named by the current epoch milliseconds plus ".png".
     */
    @Override
    public void getPersonInfoCompleted(PersonInfoEntity data) {
        if (data != null) {
            PreferenceUtils.setPrefObject(getActivity(), "key_master_person_info", data.getData());
            String wxUrl = AppUtils.getWxUrl();
            PreferenceUtils.setPrefString(Application.getInstances(), "wx_url", "");
            PersonInfoEntity.DataEntity personInfo = data.getData();
            if (!TextUtils.isEmpty(wxUrl) && (personInfo == null || TextUtils.isEmpty(personInfo.getFileUrl()))) {
                download(wxUrl, (new Date().getTime()) + ".png", new DownloadSuccessCallback() {
                    @Override
                    public void onDownloadSuccess(final File file) {
                        // After the avatar is set, the temporary file is deleted and person home
                        // is reloaded so the header shows the new avatar.
                        AppUtils.setAvatarWxRegister(file, getActivity(), new ThirdBindActivity.OnHeaderSetListener() {
                            @Override
                            public void headerSetCompleted() {
                                Log.i("HeaderHeader", "setHeader wx");
                                if (file != null && file.exists()) {
                                    file.delete();
                                }
                                getPersonHome();
                            }
                        });
                    }
                });
            } else {
                mUserHeader.setAvatar(AppUtils.getNickName(), AppUtils.getAvatar(), 72);
            }
        }
    }

    /**
     * Only request code 1 with a non-null intent and a result_type of 1 reaches afterScan.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result_string");
            if (bundle.getInt("result_type") == 1) {
                afterScan(result);
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected void refreshPage() {
        getAccountInfo();
    }

    /**
     * The scanned text must be JSON for ScanResultEntity, and only type "crc-zm" continues, by
     * testing the embedded URL. Parse errors and a null type throw inside the try and are dropped.
     */
    private void afterScan(String code) {
        Log.i("AfterScan", "code:" + code);
        try {
            Gson gson = new Gson();
            ScanResultEntity scanResult = gson.fromJson(code, new TypeToken<ScanResultEntity>() {
            }.getType());
            if (scanResult.getType().equals("crc-zm")) {
                String url = scanResult.getUrl();
                mTestUrlPresenterImpl.testUrl(url);
            }
        } catch (Exception e) {
        }
    }


    /**
     * The returned data is the id that the confirm handler sends as subjectProjectEnrollId,
     * together with the entered name and the stored mobile. The bind result comes back in
     * crdBindCompleted.
     */
    @Override
    public void testURlCompleted(ZmResultEntity data) {
        if (data != null) {
            final String id = data.getData();
            ZmUtils.showZmAlert(getActivity(), id, new OnZmConfirmListener() {
                @Override
                public void onConFirm(String name, Dialog dialog) {
                    mZmDialog = dialog;
                    mCrcBindPresenterImpl.beforeRequest();
                    HashMap<String, Object> requestFields = new HashMap<>();
                    requestFields.put("subjectProjectEnrollId", id);
                    requestFields.put("crcName", name);
                    requestFields.put("crcMobile", AppUtils.getMobile());
                    mCrcBindPresenterImpl.bindCrc(requestFields);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Closes the dialog kept by the confirm handler, then opens the web page for code 3005.
     */
    @Override
    public void crdBindCompleted(BaseErrorEntity data) {
        if (data != null) {
            if (mZmDialog != null) {
                mZmDialog.dismiss();
            }
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3005));
            startActivity(intent);
        }
    }

    /**
     * Stored in fissionCode, which the signed-out branch of updateViews blanks, then pushed to the
     * header.
     */
    @Override
    public void getFissionCodeCompleted(FissionCodeEntity data) {
        if (data != null) {
            fissionCode = data.getData().getFissionCode();
            updateFissionCode();
        }
    }

    private void updateFissionCode() {
        mUserHeader.updateFissionCode(fissionCode);
    }

    /**
     * A new transparent header view is built and set on every call, whether refresh is being
     * enabled or disabled.
     */
    private void setRefreshStatus(boolean isRefresh) {
        xRefreshView.setPullRefreshEnable(isRefresh);
        XRefreshViewHeader headerView = new XRefreshViewHeader(getActivity());
        headerView.setBacGroundColor("#00000000");
        xRefreshView.setCustomHeaderView(headerView);
    }

    /**
     * Builds the dynamics adapter over the current dataSource and makes it the list's adapter,
     * replacing any lesson adapter installed by initLessonRecycleView. In this mode pull-down
     * reloads person home and load-more does nothing.
     */
    private void initRecycleView() {
        mAdapter = new QaListAdapter(dataSource, getActivity());
        mAdapter.setEntry(0);
        mAdapter.setRefreshListener(new QaListRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        layoutManager = new OffsetLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        XRefreshViewFooter customView = new XRefreshViewFooter(getActivity());
        xRefreshView.setScrollBackDuration(0);
        mAdapter.setCustomLoadMoreView(customView);

        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("onScrolled", "onScrolled:" + dy);
            }
        });
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getPersonHome();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }
        });

        // The header is created once and reused, so it keeps its state across adapter swaps.
        if (mUserHeader == null) {
            mUserHeader = new UserHeaderContainer(getActivity());
        }
        mAdapter.setHeaderView(mUserHeader, recyclerView);
        mUserHeader.setOnEntryClickListener(new UserHeaderContainer.OnEntryClickListener() {
            // Each key maps to one page opener; keys not listed are ignored.
            @Override
            public void onEntryClick(String entry) {
                switch (entry) {
                    case "collection":
                        collection();
                        break;
                    case "history":
                        recent();
                        break;
                    case "train":
                        myTrain();
                        break;
                    case "zm":
                        pioneer();
                        break;
                    case "share":
                        fission();
                        break;
                    case "card":
                        card();
                        break;
                    case "life":
                        life();
                        break;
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

    private void card() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        String h5Url = NetWorkConfigUtil.getH5UrlByCode(1005);
        HashMap<String, Object> params = new HashMap<>();
        h5Url = AppUtils.appendParams(h5Url, params);
        intent.putExtra("url", h5Url);
        startActivity(intent);
    }

    private void life() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        String h5Url = NetWorkConfigUtil.getH5UrlByCode(3017);
        intent.putExtra("url", h5Url);
        startActivity(intent);
    }

    private void fission() {
        String h5Url = NetWorkConfigUtil.getH5UrlByCode(3006);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", h5Url);
        startActivity(intent);
    }

    private void star() {
        Intent intent = new Intent(getActivity(), AllStarActivity.class);
        intent.putExtra("accountId", AppUtils.getAccountId());
        startActivity(intent);
    }

    private void starEmpty() {
        startActivity(new Intent(getActivity(), AllStarActivity.class));
        ToastUtils.showShortSafe(R.string.no_join_star_auto_jump);
    }

    private void feedBack() {
        startActivity(new Intent(getActivity(), FeedBackActivity.class));
    }

    /**
     * The URL already carries activeKey=2 before appendParams adds token and accountId.
     */
    private void pioneer() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        String h5Url = NetWorkConfigUtil.getH5UrlByCode(3003) + "?activeKey=2";
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", AppUtils.getToken());
        params.put("accountId", AppUtils.getAccountId());
        h5Url = AppUtils.appendParams(h5Url, params);
        intent.putExtra("url", h5Url);
        startActivity(intent);
    }

    private void myTrain() {
        startActivity(new Intent(getActivity(), TrainHomeActivity.class));
    }

    private void recent() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        String h5Url = NetWorkConfigUtil.getH5UrlByCode(1010);
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", AppUtils.getAccountId());
        h5Url = AppUtils.appendParams(h5Url, params);
        intent.putExtra("url", h5Url);
        intent.putExtra("title", getActivity().getString(R.string.recent));
        startActivity(intent);
    }

    /**
     * Without cached user info, nothing opens.
     */
    private void collection() {
        AccountInfoEntity.DataEntity userInfo = AppUtils.getUserInfo();
        if (userInfo != null) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            String h5Url = NetWorkConfigUtil.getH5UrlByCode(2002);
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", AppUtils.getToken());
            params.put("accountId", AppUtils.getAccountId());
            params.put("userName", userInfo.getUserName());
            params.put("userId", userInfo.getUserId());
            h5Url = AppUtils.appendParams(h5Url, params);
            intent.putExtra("url", h5Url);
            startActivity(intent);
        }
    }

    /**
     * News is always tab 0, and lessons, when present, are tab 1, which getLectureProductCompleted
     * relies on. The header tabs and the sticky CenterTabBar share one list. A click on either
     * selects the same tab on the other before loading.
     */
    private void initTabs() {
        final ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.news));
        if (identifyLabel == 1) {
            tabs.add(getString(R.string.lesson));
        }

        mUserHeader.initTabs(tabs, new CenterTabBar.OnTabClickListener() {
            @Override
            public void onClick(String text) {
                mCenterStatic.setTab(text);
                loadTabData(text);
            }
        });

        mCenterStatic.setData(tabs);
        mCenterStatic.setOnTabClickListener(new CenterTabBar.OnTabClickListener() {
            @Override
            public void onClick(String text) {
                mUserHeader.setTab(text);
                loadTabData(text);
            }
        });
    }

    /**
     * A click from a signed-out user is dropped. Tabs are matched by their localized text, and any
     * tab other than news is treated as the lesson tab.
     */
    private void loadTabData(String text) {
        if (!AppUtils.isLogin()) {
            return;
        }

        if (text.equals(getString(R.string.news))) {
            initPage();
            initRecycleView();
            loadDynamicList();
        } else {
            initLessonPage();
            initLessonRecycleView();
            loadLessons();
        }
    }

    /**
     * The refresh indicator stops first, so it ends even on an empty response. With data, the
     * header, cover and caches are all filled from one response, and identifyLabel and lectureId
     * are updated. Without data, each of those is reset to empty or zero. Push tags are added in
     * both cases.
     */
    @Override
    public void getPersonHomeCompleted(PersonHomeEntity data) {
        xRefreshView.stopRefresh(true);
        if (data != null && data.getData() != null) {
            AppUtils.setPersonHome(getActivity(), data);
            mUserHeader.updateStarNumber(data.getData().getExtraInfo().getJoinStarNum());
            mUserHeader.setIntroduce(data.getData().getPersonalProfile());
            PreferenceUtils.setPrefString(getActivity(), "key_profile", data.getData().getPersonalProfile());
            mUserHeader.setNumbers(data.getData().getExtraInfo().getThumbsUpNum(),
                    data.getData().getExtraInfo().getFansNum(),
                    data.getData().getExtraInfo().getAccountFollowNum()
            );
            mUserHeader.setUserInfo(
                    data.getData().getExtraInfo().getFollowType(),
                    data.getData().getAccountId(),
                    data.getData().getIdentifyLabel(),
                    data.getData().getLecturerId(),
                    false,
                    data.getData().getExtraInfo().getMemberShipLabel()
            );
            identifyLabel = data.getData().getIdentifyLabel();
            lectureId = data.getData().getLecturerId();

            mUserHeader.setPreference(data.getData().getPreferenceName());

            AppUtils.setIdentityName(data.getData().getPreferenceName());
            PreferenceUtils.setPrefString(getActivity(), "nick_name", data.getData().getNickName());
            Log.i("HeaderHeader", "setHeader normal");
            mUserHeader.setAvatar(data.getData().getNickName(), data.getData().getExtraInfo().getFileUrl(), 72);
            mUserHeader.setName(data.getData().getNickName());

            // An empty background URL falls back to the bundled cover image.
            if (TextUtils.isEmpty(data.getData().getBackgroundImageUrl())) {
                mCover.setActualImageResource(R.drawable.user_bac);
            } else {
                mCover.setImageURI(data.getData().getBackgroundImageUrl());
            }

            PreferenceUtils.setPrefString(getActivity(), "key_bac_img", data.getData().getBackgroundImageUrl());

            mUserHeader.setDetail(data.getData());
            showLifeDailyHint();
        } else {
            AppUtils.setPersonHome(getActivity(), null);
            mUserHeader.setIntroduce("");
            PreferenceUtils.setPrefString(getActivity(), "key_profile", "");
            mUserHeader.setNumbers(0, 0, 0);
            mUserHeader.setUserInfo(0, "", 0, "", false, 0);
            mUserHeader.setPreference("");
            mUserHeader.setName("");
            mCover.setActualImageResource(R.drawable.user_bac);
            PreferenceUtils.setPrefString(getActivity(), "key_bac_img", "");
            mUserHeader.setDetail(null);
        }
        PushHelper.addTags(getActivity());
    }

    /**
     * A new presenter and a throwaway view are built on each call; the view only toasts errors and
     * ignores the result.
     */
    private void showLifeDailyHint() {
        if (!AppUtils.isLogin()) return;

        LifeDiaryIsAgreePresenterImpl presenter = new LifeDiaryIsAgreePresenterImpl(new LifeDiaryIsAgreeInteractorImpl());

        presenter.attachView(new LifeDiaryIsAgreeView() {
            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void hideProgress(String reqType) {

            }

            @Override
            public void showErrorMsg(String reqType, String msg) {
                ToastUtils.showShortSafe(msg);
            }

            @Override
            public void getLifeDiaryIsAgreeCompleted(LifeDiaryIsAgreeEntity data) {

            }
        });

        presenter.getLifeDiaryIsAgree();
    }

    /**
     * QaHelper.getAuth is called first, then an empty parameter map is sent through the inherited
     * createRequestBody.
     */
    private void getPersonHome() {
        if (AppUtils.isLogin()) {
            QaHelper.getAuth(getActivity());
            HashMap<String, Object> params = new HashMap<>();
            mPersonHomePresenterImpl.getPersonHome(createRequestBody(params));
        }
    }

    /**
     * Status 1 shows the cover with a play icon and the checking text. Status 3 shows a retry icon
     * and the failed text, and makes the row open the edit page for the post. Every other status
     * hides the row.
     */
    private void checkVideoStatus() {
        AppUtils.isVideoQuery(new VideoQueryListener() {
            @Override
            public void onVideoQuery(final VideoApproveQueryEntity.DataEntity dataEntity) {
                if (dataEntity.getVideoReviewStatus() == 1) {
                    mVideoCheckContainer.setVisibility(View.VISIBLE);
                    mImgVideoStatus.setImageResource(R.drawable.ico_play);
                    mVideoCheckHeader.setImageURI(dataEntity.getVideoCoverUrl());
                    mTextVideoStatus.setText(R.string.video_checking);
                } else if (dataEntity.getVideoReviewStatus() == 3) {
                    mVideoCheckContainer.setVisibility(View.VISIBLE);
                    mImgVideoStatus.setImageResource(R.drawable.ico_retry);
                    mVideoCheckHeader.setImageURI(dataEntity.getVideoCoverUrl());
                    mTextVideoStatus.setText(R.string.video_check_failed);
                    mVideoCheckContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            String h5Url = NetWorkConfigUtil.getH5UrlByCode(1018);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("editId", dataEntity.getPostsId());
                            h5Url = AppUtils.appendParams(h5Url, params);
                            intent.putExtra("url", h5Url);
                            startActivity(intent);
                        }
                    });
                } else {
                    mVideoCheckContainer.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * The inherited page decides between replacing and appending. Page 1 replaces dataSource with
     * the response list, and later pages append: 10 rows then 4 rows gives 14 and closes
     * load-more. A null response empties the list only on page 1. Both branches end the refresh
     * and load-more animations.
     */
    @Override
    public void getDynamicListCompleted(QaEntity data) {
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
        if (dataSource.size() == 0) {
        }
    }

    /**
     * A full page of 10 means more may follow. Example: 10 rows keeps load-more open, while 7 or 0
     * marks loading complete.
     */
    private void setHasMore(int count) {
        if (count == 10) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    /**
     * Toggles the item locally after the server accepts. Example: isThumbsUp 1 with 5 likes
     * becomes 0 with 4, and isThumbsUp 0 with 5 becomes 1 with 6. An out-of-range mPosition leaves
     * the list untouched.
     */
    @Override
    public void thumbsUpCompleted(BaseErrorEntity data) {
        if (data != null) {
            if (mPosition >= 0 && mPosition < dataSource.size()) {
                int thumbsUix = dataSource.get(mPosition).getIsThumbsUp();
                int thumbsUpQuantity = dataSource.get(mPosition).getThumbsUpQuantity();
                if (thumbsUix == 1) {
                    dataSource.get(mPosition).setIsThumbsUp(0);
                    dataSource.get(mPosition).setThumbsUpQuantity((thumbsUpQuantity - 1));
                } else {
                    dataSource.get(mPosition).setIsThumbsUp(1);
                    dataSource.get(mPosition).setThumbsUpQuantity((thumbsUpQuantity + 1));
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes the row at mPosition and hands the same list back to the adapter.
     */
    @Override
    public void deleteQaCompleted(BaseErrorEntity data) {
        if (data != null) {
            dataSource.remove(mPosition);
            mAdapter.setData(dataSource);
            TmToast.showSuccess(getActivity(), getActivity().getString(R.string.delete_success));
        }
    }

    @Override
    public void shareWithOtherCompleted(BaseErrorEntity data) {
        if (data != null) {
            if (mPosition >= 0 && mPosition < dataSource.size()) {
                QaEntity.DataEntity.List bean = dataSource.get(mPosition);
                bean.setShareQuantity(bean.getShareQuantity() + 1);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Tab 1's label gets the total count appended; a total of 12 gives the lesson text followed by
     * " 12". Both tab bars are updated.
     */
    @Override
    public void getLectureProductCompleted(ClassListEntity data) {
        if (data != null && data.getData() != null) {
            if (data.getTotalCount() > 0) {
                mCenterStatic.setTabText(1, getString(R.string.lesson) + " " + data.getTotalCount());
                mUserHeader.setTabText(1, getString(R.string.lesson) + " " + data.getTotalCount());
            } else {
                mCenterStatic.setTabText(1, getString(R.string.lesson));
                mUserHeader.setTabText(1, getString(R.string.lesson));
            }

            // Index 1 is the lesson tab from initTabs. While another tab shows, results still
            // accumulate in lessonDataSource, but the adapter, the load-more flag and the refresh
            // view stay untouched.
            if (mUserHeader.getTabIndex() != 1) { // 不是切换到该页面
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
            // With no data, the list is reset only on page 0 and only once a lesson adapter
            // exists.
            setLessonHasMore(0);
            if (lessonPage == 0) {
                lessonDataSource = new ArrayList<>();
                if (mLessonAdapter != null) {
                    mLessonAdapter.setData(lessonDataSource);
                    xRefreshView.stopRefresh(true);
                    xRefreshView.stopLoadMore();
                }
            }
        }
    }

    /**
     * Installs the lesson adapter and a new layout manager in place of the dynamics ones and turns
     * pull-to-refresh off. The same XRefreshView and header are reused.
     */
    private void initLessonRecycleView() {
        mLessonAdapter = new TeacherClassListAdapter(lessonDataSource, getActivity());
        mLessonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                ClassListEntity.DataEntity bean = lessonDataSource.get(position);
                String baseUrl = NetWorkConfigUtil.getBaseUrlByHostName("tms");
                String productId = "";
                if (!TextUtils.isEmpty(bean.getId())) {
                    productId = bean.getId();
                } else {
                    productId = bean.getid();
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + productId + "/" + bean.getUserProductId());
                startActivity(intent);
            }
        });

        layoutManager = new OffsetLinearLayoutManager(getActivity());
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
        XRefreshViewFooter customView = new XRefreshViewFooter(getActivity());
        mLessonAdapter.setCustomLoadMoreView(customView);

        xRefreshView.setScrollBackDuration(0);

        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("onScrolled", "onScrolled:" + dy);
                // This first value is overwritten by the branch below.
                mYoffset = recyclerView.computeVerticalScrollOffset();

                // While the header row is the first visible item, the raw offset is used. After
                // that, the offset is shifted by mBarHeight minus 45 dp. Example: mBarHeight 465,
                // 45 dp = 135 px and a raw offset of 300 give 465 - 135 + 300 = 630.
                if (((OffsetLinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
                    mYoffset = recyclerView.computeVerticalScrollOffset();
                } else {
                    mYoffset = mBarHeight - (int) DimenUtil.dp2px(45) + recyclerView.computeVerticalScrollOffset();
                }

                // mBarHeight is 0 before the header is laid out, and this branch avoids dividing
                // by it. Otherwise alpha is the offset ratio, e.g. 232 / 465 ≈ 0.5.
                if (mBarHeight == 0) {
                    mFloat.setAlpha(0.0f);
                } else {
                    float rate = (float) mYoffset / (float) mBarHeight;
                    mFloat.setAlpha(rate);
                }

                // The sticky tab bar appears only once the offset passes mBarHeight: 630 > 465
                // shows it, and 300 hides it.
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
                // A load-more advances lessonPage only when the last page was full.
                if (lessonHasMore) {
                    nextLessonPage();
                    loadLessons();
                }
            }
        });

        if (mUserHeader == null) {
            mUserHeader = new UserHeaderContainer(getActivity());
        }
        mLessonAdapter.setHeaderView(mUserHeader, recyclerView);
    }

    /**
     * Same rule as setHasMore, applied to the lesson list: exactly 10 rows means another page may
     * exist.
     */
    private void setLessonHasMore(int count) {
        if (count == 10) {
            lessonHasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            lessonHasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    private void loadLessons() {
    }

    private void nextLessonPage() {
        lessonPage = lessonPage + 1;
    }

    private void initLessonPage() {
        lessonPage = 0;
    }

    private void loadDynamicList() {
    }

    private void getFissionCode() {
    }

    private void getMemberShip() {
    }

    /**
     * Downloads to the inherited mPreviewFileTemp path that createPreviewFile prepares. The token
     * is sent both as a cookie and as TM-Header-Token, and only to the host of the "tms" base; a
     * third-party avatar's host never gets it.
     */
    private void download(String url, String fileName, DownloadSuccessCallback cb) {
        // Builds the request with a 60000 ms timeout, one retry and a backoff multiplier of 1,
        // writing to the URI parsed from mPreviewFileTemp.
        createPreviewFile(url, fileName);
        String st = PreferenceUtils.getPrefString(Application.getInstances(), "token", "");
        Uri downloadUrl = Uri.parse(url);
        Uri destinationUri = Uri.parse(mPreviewFileTemp);

        DownloadRequest downloadRequest = new DownloadRequest(downloadUrl)
                .setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f))
                .setDestinationURI(destinationUri)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(MineFragment.this)
                .setStatusListener(new DownloadStatusListenerV1() {
                    @Override
                    public void onDownloadComplete(DownloadRequest downloadRequest) {
                        if (cb != null) {
                            cb.onDownloadSuccess(new File(mPreviewFileTemp));
                        }
                    }

                    @Override
                    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                        if (cb != null) {
                            cb.onDownloadSuccess(null);
                        }
                    }

                    @Override
                    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {

                    }
                });
        if (NetWorkConfigUtil.isTmsHost(url)) {
            downloadRequest.addCustomHeader("Cookie", "token=" + st)
                    .addCustomHeader("TM-Header-Token", st);
        }
        try {
            downloadManager.add(downloadRequest);
        } catch (Exception e) {

        }

    }
}
