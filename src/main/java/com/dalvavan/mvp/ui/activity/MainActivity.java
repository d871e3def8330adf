/*
 * Runs the app's main screen: a two-fragment tab area, a left drawer of account and info rows, a
 * floating add button, and badges for unread messages and the app red point. initViews attaches
 * the injected presenters, subscribes to RxBus events and starts a startup chain in which each
 * presenter callback triggers the next step. The chain is: an account check when a token is
 * stored, then the privacy document check, then norms and identity checks for logged-in users,
 * then the version check. Alongside the chain it syncs cached offline H5 apps against the server
 * list. onDestroy releases the subscriptions and network receiver created at setup.
 */
package com.dalvavan.mvp.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.zxingqr.activity.ZXingLibrary;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.thin.downloadmanager.ThinDownloadManager;
import com.dalvavan.R;
import com.dalvavan.customerView.AddBall;
import com.dalvavan.event.DrawerOpenEvent;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.event.MessageAddEvent;
import com.dalvavan.event.MessageRedPointEvent;
import com.dalvavan.event.RedPointNumberEvent;
import com.dalvavan.event.SiteContactScanEvent;
import com.dalvavan.event.TabClickChangeEvent;
import com.dalvavan.listener.IdentityListener;
import com.dalvavan.listener.OnNormsAgreeListener;
import com.dalvavan.listener.OnPrivacyAgreeListener;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.listener.VersionUpdateCallback;
import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.entity.CheckAccountConfirmEntity;
import com.dalvavan.mvp.entity.DocConfigDetailEntity;
import com.dalvavan.mvp.entity.IdentityFlagEntity;
import com.dalvavan.mvp.entity.OfflineAppListEntity;
import com.dalvavan.mvp.entity.OfflineAppVersionListEntity;
import com.dalvavan.mvp.entity.OfflineCacheEntity;
import com.dalvavan.mvp.entity.ShowNormsEntity;
import com.dalvavan.mvp.entity.VersionCheckEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.entity.base.QaHelper;
import com.dalvavan.mvp.interactor.impl.OfflineAppVersionListInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ShowNormsInteractorImpl;
import com.dalvavan.mvp.presenter.impl.AcceptNormsPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AccountInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CheckAccountConfirmPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DocConfigDetailPresenterImpl;
import com.dalvavan.mvp.presenter.impl.IdentityFlagPresenterImpl;
import com.dalvavan.mvp.presenter.impl.OfflineAppListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.OfflineAppVersionListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SaveAccountConfirmPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ShowNormsPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateDownloadCountPresenterImpl;
import com.dalvavan.mvp.presenter.impl.VersionCheckPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.activity.mine.AboutUsActivity;
import com.dalvavan.mvp.ui.activity.mine.AccountManagerActivity;
import com.dalvavan.mvp.ui.activity.mine.FeedBackActivity;
import com.dalvavan.mvp.ui.activity.mine.PermissionActivity;
import com.dalvavan.mvp.ui.activity.mine.PrivacyPolicyActivity;
import com.dalvavan.mvp.ui.activity.scan.ScanActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.fragment.ApplicationFragment;
import com.dalvavan.mvp.ui.fragment.HomeFragment;
import com.dalvavan.mvp.ui.fragment.MessageFragment;
import com.dalvavan.mvp.ui.fragment.MineFragment;
import com.dalvavan.mvp.view.AcceptNormsView;
import com.dalvavan.mvp.view.AccountInfoView;
import com.dalvavan.mvp.view.CheckAccountConfirmView;
import com.dalvavan.mvp.view.DocConfigDetailView;
import com.dalvavan.mvp.view.IdentityFlagView;
import com.dalvavan.mvp.view.OfflineAppListView;
import com.dalvavan.mvp.view.OfflineAppVersionListView;
import com.dalvavan.mvp.view.SaveAccountConfirmView;
import com.dalvavan.mvp.view.ShowNormsView;
import com.dalvavan.mvp.view.UpdateDownloadCountView;
import com.dalvavan.mvp.view.VersionCheckView;
import com.dalvavan.receiver.NetworkChangeReceiver;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.CacheUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.MessageCenterUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.NormsUtils;
import com.dalvavan.utils.PermissionUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.PrivacyUtils;
import com.dalvavan.utils.PushHelper;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TimerUtils;
import com.dalvavan.utils.VersionUtils;
import com.dalvavan.utils.install.DownloadAndInstall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the view for nine presenters, so the single showProgress, hideProgress and showErrorMsg
 * methods serve all of them and switch on reqType rather than on which presenter called.
 */
public class MainActivity extends BaseActivity implements VersionCheckView, UpdateDownloadCountView, SaveAccountConfirmView, CheckAccountConfirmView, DocConfigDetailView, AccountInfoView, OfflineAppListView, AcceptNormsView, IdentityFlagView {

    /**
     * 消息数量
     */
    private int messageUnReadCount = 0;
    /**
     * Each RxBus subscription is kept in a field so onDestroy can cancel it; otherwise the bus
     * would keep delivering events to a destroyed activity.
     */
    private Subscription mRedPointNumberSubscription;
    private Subscription mMessageRedPointSubscription;
    private Subscription mMessageAddSubscription;
    /**
     * These fields have no annotations because MainActivity$$ViewBinder assigns them directly in
     * bind and nulls them on unbind. They are null before bind and after unbind.
     */
    ImageView mHome;
    ImageView mApplication;
    ImageView mOpenClass;
    ImageView mMine;
    ImageView mMessage;
    DrawerLayout mDrawerLayout;
    LinearLayout mWindow;
    LinearLayout mAccountInfo;
    TextView mLogOut;
    View mAccountSeparate;
    TextView mUnReadBall;
    TextView mAppBall;
    AddBall mBall;
    RelativeLayout mFloat;
    LinearLayout mAddDynamic;
    LinearLayout mAddQa;
    LinearLayout mHomeContainer;
    LinearLayout mApply;
    View mApplySeparate;
    /**
     * Filled by mActivityComponent.inject in initInjector; initViews calls attachView on each one,
     * so injection has to happen first.
     */
    @Inject
    VersionCheckPresenterImpl mVersionCheckPresenterImpl;
    @Inject
    UpdateDownloadCountPresenterImpl mUpdateDownloadCountPresenterImpl;
    @Inject
    SaveAccountConfirmPresenterImpl mSaveAccountConfirmPresenterImpl;
    @Inject
    CheckAccountConfirmPresenterImpl mCheckAccountConfirmPresenterImpl;
    @Inject
    DocConfigDetailPresenterImpl mDocConfigDetailPresenterImpl;
    @Inject
    AccountInfoPresenterImpl mAccountInfoPresenterImpl;
    @Inject
    OfflineAppListPresenterImpl mOfflineAppListPresenterImpl;
    @Inject
    AcceptNormsPresenterImpl mAcceptNormsPresenterImpl;
    @Inject
    IdentityFlagPresenterImpl mIdentityFlagPresenterImpl;
    /**
     * Holds ApplicationFragment at index 0 and MineFragment at index 1; tabPosition indexes this
     * list.
     */
    private List<Fragment> mFragments;
    private Subscription mSiteScanSubscription, mTabChangeSubscription;
    /**
     * Index into mFragments of the tab shown; only ll_application (0) and ll_mine (1) change it in
     * clickTab.
     */
    private int tabPosition = 0;
    private NetworkChangeReceiver mNetworkReceiver;
    private IntentFilter intentFilter;
    private ThinDownloadManager downloadManager;
    private HomeFragment homeFragment;
    private MessageFragment messageFragment;
    /**
     * Set from a SiteContactScanEvent before the camera scan starts, and read back in
     * onActivityResult to tag the scanned URL.
     */
    private String siteId, userId;
    private RxPermissions rxPermissions = null;
    private Subscription drawerOpenSubscription;
    /**
     * Stays true for up to 1000 ms after a click on the home container; a second click within that
     * window counts as a double click.
     */
    private boolean isDoubleClick = false;
    /**
     * Holds the last state reported by MessageRedPointEvent and is reset to false on logout;
     * showAppRedPoint maps it onto mAppBall's visibility.
     */
    private boolean isAppRedPointShow = false;

    /**
     * Handles clicks for every view bound in MainActivity$$ViewBinder, dispatching on view id. Tab
     * containers go to clickTab and drawer rows open their own screens. ll_privacy_user opens the
     * same privacy screen as ll_privacy but with isUser set to true. ll_apply opens a web view on
     * the H5 URL that NetWorkConfigUtil returns for code 3011.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_application:
            case R.id.ll_open_class:
            case R.id.ll_mine:
            case R.id.ll_message:
                clickTab(view.getId());
                break;
            case R.id.ll_account_info:
                Intent intent = new Intent(this, AccountManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about_us:
                Intent aboutUs = new Intent(this, AboutUsActivity.class);
                startActivity(aboutUs);
                break;
            case R.id.ll_privacy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.ll_privacy_user:
                Intent doc = new Intent(this, PrivacyPolicyActivity.class);
                doc.putExtra("isUser", true);
                startActivity(doc);
                break;
            case R.id.ll_permission:
                startActivity(new Intent(this, PermissionActivity.class));
                break;
            case R.id.ll_feed_back:
                Intent feed = new Intent(this, FeedBackActivity.class);
                startActivity(feed);
                break;
            case R.id.ll_apply:
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3011));
                startActivity(intent1);
                break;
            // Logout happens only after the user confirms. It clears the stored login info, then
            // posts LoginSuccessEvent(false) so the subscriber in initViews zeroes the unread
            // badge and hides the red point, then closes the drawer. Cancel only dismisses the
            // dialog.
            case R.id.tv_logout:
                //注销登录操作
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle(getString(R.string.hint))
                        .setMessage(getString(R.string.confirm_to_logout))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CacheUtils.clearLoginInfo(MainActivity.this);
                                RxBus.getInstance().post(new LoginSuccessEvent(false));
                                closeDrawer();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
                break;
        }
    }


    /**
     * Closes all drawers after a 500 ms delay. The null check covers the case where unbind has
     * cleared mDrawerLayout before the timer fires.
     */
    private void closeDrawer() {
        //关闭
        TimerUtils.delay(500, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                if (mDrawerLayout != null)
                    mDrawerLayout.closeDrawers();
            }
        });
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Fragments are added first because clickTab, called at the end, hides and shows them. All
     * presenters are attached before any request goes out, so their callbacks always have a view.
     * With a stored token the chain starts with the account check, and getAccountInfoCompleted
     * then calls checkPrivacy; without a token it starts at checkPrivacy. The offline-app sync
     * runs in both cases.
     */
    @Override
    public void initViews() {

        initFragments();
        //二维码显示效果初始化
        ZXingLibrary.initDisplayOpinion(this);
        rxPermissions = new RxPermissions(this);
        mVersionCheckPresenterImpl.attachView(this);
        mUpdateDownloadCountPresenterImpl.attachView(this);
        mSaveAccountConfirmPresenterImpl.attachView(this);
        mCheckAccountConfirmPresenterImpl.attachView(this);
        mAccountInfoPresenterImpl.attachView(this);
        mDocConfigDetailPresenterImpl.attachView(this);
        mOfflineAppListPresenterImpl.attachView(this);
        mAcceptNormsPresenterImpl.attachView(this);
        mIdentityFlagPresenterImpl.attachView(this);
        // On login, any privacy id stored in preferences is confirmed for the newly logged-in
        // account; the method then refreshes unread messages, closes the drawer and fetches QA
        // auth. On logout it zeroes the unread badge and hides the app red point.
        mRefreshSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class)
                .subscribe(new Action1<LoginSuccessEvent>() {
                    @Override
                    public void call(LoginSuccessEvent loginSuccessEvent) {
                        if (loginSuccessEvent.isLogin()) {
                            String privacyId = PreferenceUtils.getPrefString(MainActivity.this, "key_privacy_id", "");
                            if (!TextUtils.isEmpty(privacyId)) {
                                mSaveAccountConfirmPresenterImpl.saveAccountConfirm(privacyId, "YSTK");
                            }
                            getUnReadCount();
                            closeDrawer();
                            QaHelper.getAuth(MainActivity.this);
                        } else {
                            messageUnReadCount = 0;
                            showUnReadCount();
                            isAppRedPointShow = false;
                            showAppRedPoint();
                        }
                    }
                });
        mTabChangeSubscription = RxBus.getInstance().toObservable(TabClickChangeEvent.class)
                .subscribe(new Action1<TabClickChangeEvent>() {
                    @Override
                    public void call(TabClickChangeEvent tabClickChangeEvent) {
                        int id = tabClickChangeEvent.getId();
                        clickTab(id);
                    }
                });
        // Stores siteId and userId, then asks for camera permission. Only when permission is
        // granted does it start ScanActivity with request code 1, whose result onActivityResult
        // handles; a denial leaves both ids set but starts nothing.
        mSiteScanSubscription = RxBus.getInstance().toObservable(SiteContactScanEvent.class)
                .subscribe(new Action1<SiteContactScanEvent>() {
                    @Override
                    public void call(SiteContactScanEvent event) {
                        siteId = event.getSiteId();
                        userId = event.getUserId();
                        rxPermissions
                                .request(Manifest.permission.CAMERA)
                                .subscribe(granted -> {
                                    if (granted) {
                                        Intent intent = new Intent(MainActivity.this, ScanActivity.class);
                                        intent.putExtra("hintText", "");
                                        startActivityForResult(intent, 1);
                                    }
                                });
                    }
                });

        //接收应用红点状态
        mMessageRedPointSubscription = RxBus.getInstance().toObservable(MessageRedPointEvent.class).subscribe(new Action1<MessageRedPointEvent>() {
            @Override
            public void call(MessageRedPointEvent messageRedPointEvent) {
                isAppRedPointShow = messageRedPointEvent.isHasRedPoint();
                showAppRedPoint();
            }
        });
        mRedPointNumberSubscription = RxBus.getInstance().toObservable(RedPointNumberEvent.class).subscribe(new Action1<RedPointNumberEvent>() {
            @Override
            public void call(RedPointNumberEvent redPointNumberEvent) {
            }
        });
        mMessageAddSubscription = RxBus.getInstance().toObservable(MessageAddEvent.class).subscribe(new Action1<MessageAddEvent>() {
            @Override
            public void call(MessageAddEvent messageAddEvent) {

            }
        });
        // An empty token means there is no stored session, so the account check is skipped.
        String token = PreferenceUtils.getPrefString(MainActivity.this, "token", "");
        if (!TextUtils.isEmpty(token)) {
            checkTokenValid();
        } else {
            checkPrivacy();
        }
        getOfflineApps();
        initNetWorkReceiver();
        downloadManager = new ThinDownloadManager();

        initDrawer();
        initBall();

        // Each click shows the home tab. If isDoubleClick is still true from an earlier click, the
        // home fragment is also scrolled to the top when it is set. Each click's timer clears the
        // flag 1000 ms later, even if a later click has set it again. Example: clicks at 0 ms and
        // 600 ms make the second one scroll, but a third click at 1100 ms sees false because the
        // first click's timer cleared the flag at 1000 ms.
        mHomeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTab(R.id.ll_home);
                if (isDoubleClick) {
                    //双击滑动到顶部
                    if (null != homeFragment) {
                        homeFragment.scrollToTop();
                    }
                }
                TimerUtils.delay(1000, new TimerCallback() {
                    @Override
                    public void onTimerEnd() {
                        isDoubleClick = false;
                    }
                });
                isDoubleClick = true;
            }
        });
        // Opens on the application tab, index 0.
        clickTab(R.id.ll_application);
    }

    /**
     * Passes the floating container and both add buttons to mBall, then sets its start radius to
     * 23 and its start background. Called from initViews and again on every onResume.
     */
    private void initBall() {
        mBall.setFloat(mFloat);
        mBall.setDynamicButton(mAddDynamic);
        mBall.setQaButton(mAddQa);
        mBall.setStartRadius(23);
        mBall.setStartBac();
    }

    /**
     * Also runs after every tab change, so the badge follows isAppRedPointShow whichever tab is
     * shown.
     */
    private void showAppRedPoint() {
        if (isAppRedPointShow) {
            mAppBall.setVisibility(View.VISIBLE);
        } else {
            mAppBall.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the drawer panel to 67% of screen width by editing its existing layout params; for
     * example, 1080 px gives (int) 723.6 = 723 px. The drawer opens only through DrawerOpenEvent.
     * Its handler first chooses rows by login state: account info, logout and their separator
     * appear only when logged in. The apply row and its separator are hidden in both cases.
     */
    private void initDrawer() {
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) mWindow.getLayoutParams();
        params.width = (int) (DimenUtil.getScreenWidth() * 0.67);
        drawerOpenSubscription = RxBus.getInstance().toObservable(DrawerOpenEvent.class)
                .subscribe(new Action1<DrawerOpenEvent>() {
                    @Override
                    public void call(DrawerOpenEvent event) {

                        if (AppUtils.isLogin()) {
                            mAccountInfo.setVisibility(View.VISIBLE);
                            mLogOut.setVisibility(View.VISIBLE);
                            mAccountSeparate.setVisibility(View.VISIBLE);
                            mApply.setVisibility(View.GONE);
                            mApplySeparate.setVisibility(View.GONE);
                        } else {
                            mAccountInfo.setVisibility(View.GONE);
                            mLogOut.setVisibility(View.GONE);
                            mAccountSeparate.setVisibility(View.GONE);
                            mApply.setVisibility(View.GONE);
                            mApplySeparate.setVisibility(View.GONE);
                        }
                        mDrawerLayout.openDrawer(Gravity.LEFT);
                    }
                });
    }


    //注册网络变化广播
    private void initNetWorkReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkReceiver = new NetworkChangeReceiver();
        registerReceiver(mNetworkReceiver, intentFilter);
    }

    /**
     * 检查token有效性
     */
    private void checkTokenValid() {
        // Requests account info; the reply in getAccountInfoCompleted decides whether the stored
        // login is kept.
        mAccountInfoPresenterImpl.getAccountInfo();

    }

    /**
     * Fetches the current YSTK privacy document config; getDocConfigDetailCompleted compares its
     * version with the one last agreed to.
     */
    private void checkPrivacy() {
        mDocConfigDetailPresenterImpl.getDocConfigDetail("YSTK", "trialos");
    }

    private void initSdk() {
        showUnReadCount();
    }

    private void checkIdentity() {
        //检查是否选择过身份
        mIdentityFlagPresenterImpl.getIdentityFlag();
    }

    /**
     * This is the step after the privacy check. The unread badge update runs on the UI thread
     * whichever thread calls this method. Logged-in users go through the norms check, then
     * identity, then version; everyone else goes straight to the version check. A new
     * ShowNormsPresenterImpl is built on every call with a view that reacts only to the result, so
     * progress and errors from that request are ignored.
     */
    private void checkNorms() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initSdk();
            }
        });
        if (AppUtils.isLogin()) {
            //判断是否已接受规范
            ShowNormsPresenterImpl showNormsPresenter = new ShowNormsPresenterImpl(new ShowNormsInteractorImpl());
            showNormsPresenter.attachView(new ShowNormsView() {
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
                public void showNorms(ShowNormsEntity data) {
                    // Missing or empty data means the norms have not been accepted. Agreeing shows
                    // a loading dialog and calls acceptNorms; acceptNormsCompleted continues to
                    // checkIdentity, and hideProgress for acceptCommunityNorms dismisses the
                    // dialog. Otherwise identity is checked right away.
                    if (data == null || TextUtils.isEmpty(data.getData())) {
                        //接受规范
                        NormsUtils.showNormsAlert(MainActivity.this, new OnNormsAgreeListener() {
                            @Override
                            public void onAgree() {
                                showLoadingDialog();
                                mAcceptNormsPresenterImpl.acceptNorms();
                            }
                        });
                    } else {
                        //检查身份认证
                        checkIdentity();
                    }
                }
            });
            showNormsPresenter.showNorms();
        } else {
            checkVersion();
        }

    }

    /**
     * Last step of the startup chain; the result arrives in getVersionCheckCompleted.
     */
    private void checkVersion() {
        mVersionCheckPresenterImpl.versionCheck(this);
    }

    /**
     * Page 1 with a page size of 999 asks for the offline app list in a single request.
     */
    private void getOfflineApps() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 999);
        mOfflineAppListPresenterImpl.getOfflineAppList(createRequestBody(map));
    }

    /**
     * Once base setup has run, an offline push message passed in the launch intent's offlineMsg
     * extra is handed to PushHelper; an empty or missing extra is ignored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("UPush", "Main onCreate");
        String offlineMsg = getIntent().getStringExtra("offlineMsg");
        if (!TextUtils.isEmpty(offlineMsg)) {
            PushHelper.resolveOfflineMsg(this, offlineMsg);
        }
    }

    /**
     * Adds both fragments to R.id.frameLayout in one transaction, then hides them all and shows
     * index 0 in a second, so ApplicationFragment ends up visible. commitAllowingStateLoss lets
     * each commit go through even after the activity's state has been saved.
     */
    private void initFragments() {
        messageFragment = new MessageFragment();
        mFragments = new ArrayList<>();
        mFragments.add(new ApplicationFragment());
        mFragments.add(new MineFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            transaction.add(R.id.frameLayout, (Fragment) mFragments.get(i));
        }

        transaction.commitAllowingStateLoss();

        FragmentTransaction showTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            showTransaction.hide((Fragment) mFragments.get(i));
        }
        mHome.setImageResource(R.drawable.home_on);
        showTransaction.show(mFragments.get(0));
        showTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides every fragment and resets all five tab icons to off, then turns on only the selected
     * tab. Only ll_application (index 0) and ll_mine (index 1) set tabPosition; any other id
     * leaves it unchanged, so the previous fragment is shown again with every icon off. Example:
     * after ll_mine, clickTab(R.id.ll_home) shows MineFragment again.
     */
    private void clickTab(int id) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            transaction.hide((Fragment) mFragments.get(i));
        }
        mHome.setImageResource(R.drawable.home_off);
        mApplication.setImageResource(R.drawable.app_off);
        mOpenClass.setImageResource(R.drawable.class_off);
        mMine.setImageResource(R.drawable.mine_off);
        mMessage.setImageResource(R.drawable.ico_message_off);
        switch (id) {
            case R.id.ll_application:
                tabPosition = 0;
                mApplication.setImageResource(R.drawable.app_on);
                break;
            case R.id.ll_mine:
                tabPosition = 1;
                mMine.setImageResource(R.drawable.mine_on);
                break;
        }
        showAppRedPoint();
        transaction.show((Fragment) mFragments.get(tabPosition));
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void showProgress(String reqType) {

    }

    /**
     * Only these four request types dismiss the loading dialog; any other type leaves it as it is.
     */
    @Override
    public void hideProgress(String reqType) {
        switch (reqType) {
            case "productCheckVersion":
            case "testCheckVersion":
            case "updateDownLoadCount":
            case "acceptCommunityNorms":
                dismissLoadingDialog();
                break;
        }
    }

    /**
     * Every failed request dismisses the loading dialog, whatever its reqType.
     */
    @Override
    public void showErrorMsg(String reqType, String msg) {
        dismissLoadingDialog();
    }

    /**
     * VersionUtils decides whether an update applies and calls back with a type and url. For type
     * "1" the app installs the update itself: storage permission is requested, and if it is
     * allowed DownloadAndInstall starts, as a forced update when forceDownload is "1". The
     * download count is reported right after the permission request is made, whatever its outcome.
     * Any other type opens url in an external browser via ACTION_VIEW.
     */
    @Override
    public void getVersionCheckCompleted(final VersionCheckEntity data) {
        if (data != null) {
            VersionUtils.checkVersion(data, MainActivity.this, new VersionUpdateCallback() {
                @Override
                public void onVersionUpdate(String type, final String url) {
                    if ("1".equals(type)) {
                        PermissionUtils.checkRequestPermission(MainActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                rxPermissions,
                                new PermissionUtils.OnPermissionResultListener() {
                                    @Override
                                    public void allow() {
                                        DownloadAndInstall.start(url, data.getData().getForceDownload().equals("1"), MainActivity.this);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });


                        mUpdateDownloadCountPresenterImpl.updateDownloadCount(data.getData().getId());
                    } else {
                        //跳转浏览器
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void updateDownloadCountCompleted(BaseErrorEntity data) {
    }

    /**
     * A returned document id means there is a privacy version to confirm. Agreeing stores its
     * version and id, saves the confirmation and continues to checkNorms. With no id the method
     * goes straight to checkNorms. Until the user agrees, the chain waits at the alert.
     */
    @Override
    public void checkAccountConfirmCompleted(final CheckAccountConfirmEntity data) {
        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getId())) {
            PrivacyUtils.showPrivacyAlert(MainActivity.this, new OnPrivacyAgreeListener() {
                @Override
                public void onAgree() {
                    PreferenceUtils.setPrefString(MainActivity.this, "key_privacy_version", data.getData().getDocVersion());
                    PreferenceUtils.setPrefString(MainActivity.this, "key_privacy_id", data.getData().getId());
                    mSaveAccountConfirmPresenterImpl.saveAccountConfirm(data.getData().getId(), "YSTK");
                    checkNorms();
                }
            });
        } else {
            checkNorms();
        }
    }

    /**
     * Shows the privacy alert when no version has been agreed locally or compareVersion of local
     * against latest is below zero; otherwise it continues to checkNorms. Agreeing stores the
     * latest version and id, and sends the confirmation only when logged in; otherwise the login
     * subscriber sends it later from the stored id. A null response ends the chain here.
     */
    @Override
    public void getDocConfigDetailCompleted(final DocConfigDetailEntity data) {
        if (data != null) {
            final String lastPrivacyVersion = data.getData().getDocVersion();
            final String lastPrivacyId = data.getData().getId();
            String localPrivacyVersion = PreferenceUtils.getPrefString(this, "key_privacy_version", "");
            Log.i("VersionCheck", "localPrivacyVersion:" + localPrivacyVersion);
            Log.i("VersionCheck", "lastPrivacyVersion:" + lastPrivacyVersion);
            if (TextUtils.isEmpty(localPrivacyVersion) || VersionUtils.compareVersion(localPrivacyVersion, lastPrivacyVersion) < 0) {
                PrivacyUtils.showPrivacyAlert(MainActivity.this, new OnPrivacyAgreeListener() {
                    @Override
                    public void onAgree() {
                        PreferenceUtils.setPrefString(MainActivity.this, "key_privacy_version", lastPrivacyVersion);
                        PreferenceUtils.setPrefString(MainActivity.this, "key_privacy_id", lastPrivacyId);
                        if (AppUtils.isLogin()) {
                            mSaveAccountConfirmPresenterImpl.saveAccountConfirm(lastPrivacyId, "YSTK");
                        }
                        checkNorms();
                    }
                });
            }else {
                checkNorms();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("UPush", "onNewIntent");

    }

    /**
     * Cancels every bus subscription made in initViews and initDrawer, and unregisters the
     * receiver added in initNetWorkReceiver; the download manager is released only if it was
     * created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.cancelSubscription(mRefreshSubscription);
        RxBus.cancelSubscription(mSiteScanSubscription);
        RxBus.cancelSubscription(mTabChangeSubscription);
        RxBus.cancelSubscription(drawerOpenSubscription);
        RxBus.cancelSubscription(mMessageRedPointSubscription);
        RxBus.cancelSubscription(mRedPointNumberSubscription);
        RxBus.cancelSubscription(mMessageAddSubscription);
        unregisterReceiver(mNetworkReceiver);
        if (null != downloadManager) {
            downloadManager.release();
        }
    }

    @Override
    public void saveAccountConfirmCompleted(BaseErrorEntity data) {
    }

    /**
     * A null response, missing data, an unsuccessful result or a token status of "kick" drops the
     * stored login and broadcasts logout. Otherwise cookies, QA auth and the cached user_info are
     * refreshed. In either case the chain continues to checkPrivacy.
     */
    @Override
    public void getAccountInfoCompleted(AccountInfoEntity data) {
        if (data == null || data.getData() == null || !data.isSuccess() || "kick".equals(data.getData().getTokenStatus())) {
            CacheUtils.clearLoginInfo(MainActivity.this);
            RxBus.getInstance().post(new LoginSuccessEvent(false));
        } else {
            AppUtils.setCookies(this);
            QaHelper.getAuth(MainActivity.this);
            PreferenceUtils.setPrefObject(this, "user_info", data.getData());
        }
        checkPrivacy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("MainActivity", "onPause");
    }

    /**
     * Handles only the scan started for a SiteContactScanEvent, which uses request code 1. A
     * result of type 1 whose host passes isTmsHost is opened in a web view with token, userId and
     * siteId appended; any other result is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result_string");
            int resultType = bundle.getInt("result_type");
            if (resultType == 1 && result != null && NetWorkConfigUtil.isTmsHost(result)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", AppUtils.getToken());
                map.put("userId", userId);
                map.put("siteId", siteId);
                String url = AppUtils.appendParams(result, map);
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }
    }

    /**
     * Each listed app is checked on its own; a null or empty list does nothing.
     */
    @Override
    public void getOfflineAppListCompleted(OfflineAppListEntity data) {
        if (data != null) {
            if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                for (int i = 0; i < data.getData().getList().size(); i++) {
                    checkOfflineApp(data.getData().getList().get(i));
                }
            }
        }
    }

    /**
     * Keeps one locally cached offline H5 bundle in step with the server. An app that is marked
     * deleted, has status "0" or has download mode "1" has its cache removed, and nothing is
     * fetched. Otherwise the method asks for a single version entry (page 1, size 1) for this app.
     * A new presenter is built for each app, so each callback keeps its own appName and local.
     */
    private void checkOfflineApp(OfflineAppListEntity.DataEntity.List item) {
        if (item == null) {
            return;
        }
        final String appName = item.getAppName();
        String appId = item.getId();
        String localAppVersion = item.getAppVersion();
        OfflineCacheEntity.DataEntity local = AppUtils.getCachedOfflineApp(appName, this);
        if (item.getIsDeleted() == 1 || String.valueOf(0).equals(item.getAppStatus()) || "1".equals(item.getDownloadMode())) {
            Log.i("Offline", "删除本地缓存");
            AppUtils.deleteCachedOfflineApp(appName, this);
            return;
        }
        OfflineAppVersionListPresenterImpl presenter = new OfflineAppVersionListPresenterImpl(new OfflineAppVersionListInteractorImpl());
        presenter.attachView(new OfflineAppVersionListView() {
            @Override
            public void getOfflineAppVersionListCompleted(OfflineAppVersionListEntity data) {
                if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                    OfflineAppVersionListEntity.DataEntity.List item = data.getData().getList().get(0);
                    final String serverAppVersion = item.getAppVersion();
                    final long updateTime = item.getUpdateTime();
                    // A zip is downloaded when there is no cache or when the server version string
                    // differs from the cached one; equal versions skip the download. The cache
                    // record is written only after a successful download, so a failure leaves the
                    // old record in place for the next sync.
                    if (local != null) {
                        Log.i("Offline", "本地有缓存");
                        if (!serverAppVersion.equals(local.getAppVersion())) {

                            AppUtils.downloadOfflineH5(item.getZipPath(), MainActivity.this, new AppUtils.DownloadOfflineCompletedEvent() {
                                @Override
                                public void onSuccess() {
                                    Log.i("Offline", "本地有缓存下载解压成功");
                                    OfflineCacheEntity.DataEntity entity = new OfflineCacheEntity.DataEntity();
                                    entity.setAppName(appName);
                                    entity.setAppVersion(serverAppVersion);
                                    entity.setUpdateTime(updateTime);
                                    AppUtils.updateCachedOfflineApp(entity, MainActivity.this);
                                }

                                @Override
                                public void onFailed(String msg) {
                                    Log.i("Offline", "本地有缓存下载解压failed:" + msg);
                                }
                            });
                        } else {
                            Log.i("Offline", "版本一致不需要更新:" + serverAppVersion);
                        }
                    } else {
                        Log.i("Offline", "本地无缓存");
                        AppUtils.downloadOfflineH5(item.getZipPath(), MainActivity.this, new AppUtils.DownloadOfflineCompletedEvent() {
                            @Override
                            public void onSuccess() {
                                Log.i("Offline", "本地无缓存下载成功");
                                OfflineCacheEntity.DataEntity entity = new OfflineCacheEntity.DataEntity();
                                entity.setAppName(appName);
                                entity.setAppVersion(serverAppVersion);
                                entity.setUpdateTime(updateTime);
                                AppUtils.updateCachedOfflineApp(entity, MainActivity.this);
                            }

                            @Override
                            public void onFailed(String msg) {
                                Log.i("Offline", "本地无缓存下载解压failed:" + msg);
                            }
                        });
                    }

                }
            }

            @Override
            public void hideProgress(String reqType) {

            }

            @Override
            public void showErrorMsg(String reqType, String msg) {

            }

            @Override
            public void showProgress(String reqType) {

            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("pageNo", 1);
        map.put("pageSize", 1);
        map.put("appVersion", localAppVersion);
        presenter.getOfflineAppVersionList(createRequestBody(map));
    }

    /**
     * Moves on to the identity check once acceptance returns a response; a null response stops the
     * chain.
     */
    @Override
    public void acceptNormsCompleted(BaseErrorEntity data) {
        if (data != null) {
            checkIdentity();
        }
    }

    private void getUnReadCount() {
        MessageCenterUtils.receiveNewMessage();
    }

    /**
     * 显示未读数
     */
    private void showUnReadCount() {
        // Counts above 99 show as "99+": for example, 150 shows "99+" and 7 shows "7". Zero or a
        // negative count hides the badge.
        if (messageUnReadCount > 0) {
            mUnReadBall.setVisibility(View.VISIBLE);
            String showCount = messageUnReadCount > 99 ? "99+" : messageUnReadCount + "";
            mUnReadBall.setText(showCount);
        } else {
            mUnReadBall.setVisibility(View.GONE);
        }
    }

    /**
     * A true flag means an identity was chosen earlier, so the version check follows. Otherwise
     * the identity picker starts, and the version check runs once an identity is selected. A null
     * response stops the chain.
     */
    @Override
    public void getIdentityFlagCompleted(IdentityFlagEntity data) {
        if (data != null) {
            if (data.isData()) {
                //继续下面流程
                checkVersion();
            } else {
                //启动选择身份
                AppUtils.startIdentityActivity(MainActivity.this, "", new IdentityListener() {
                    @Override
                    public void onIdentitySelected(String identityType, String regionId) {
                        checkVersion();
                    }
                });
            }
        }
    }

    /**
     * Reapplies mBall's setup each time the activity comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initBall();
    }
}
