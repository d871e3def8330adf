/*
 * Drives the home tab: a pull-to-refresh list of paged dynamic entries under a header that holds a
 * grid of the user's chosen apps, plus buttons for search, QR scanning and an all-star page.
 * initViews attaches every injected presenter to this fragment, builds the list and header, and
 * then loads the header, the app grid and the first page. Pull gestures and the event-bus
 * subscriptions set up in initApps repeat those loads. Scan results are routed by their text into
 * coupon, group or personal-binding flows. Each flow is a chain of presenter callbacks that pass
 * state such as mTicketId, mGoodName and mDialog from one step to the next.
 */
package com.dalvavan.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvavan.R;
import com.dalvavan.common.Const;
import com.dalvavan.customerView.HomeHeaderView;
import com.dalvavan.customerView.QaDeletePopWindow;
import com.dalvavan.customerView.XRefreshViewFooter;
import com.dalvavan.customerView.XRefreshViewHeader;
import com.dalvavan.customerView.applicationCard.ApplicationCardContainer;
import com.dalvavan.customerView.homeApp.HomeAppPopWindow;
import com.dalvavan.event.EditHomeAppEvent;
import com.dalvavan.event.HomeAppUpdateEvent;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.event.PreferenceChangedEvent;
import com.dalvavan.listener.OnZmConfirmListener;
import com.dalvavan.listener.QaListRefreshListener;
import com.dalvavan.mvp.entity.AccountCouponSendListEntity;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.entity.CheckCouponHasReceivedEntity;
import com.dalvavan.mvp.entity.PreferenceAppEntity;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.entity.ReceiveCouponEntity;
import com.dalvavan.mvp.entity.ScanResultEntity;
import com.dalvavan.mvp.entity.ZmResultEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.impl.DynamicListInteractorImpl;
import com.dalvavan.mvp.presenter.impl.AccountCouponSendListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CheckCouponHasReceivedPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CrcBindPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PreferenceAppListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ReceiveCouponPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TestUrlPresenterImpl;
import com.dalvavan.mvp.ui.activity.scan.ScanActivity;
import com.dalvavan.mvp.ui.activity.star.AllStarActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.QaListAdapter;
import com.dalvavan.mvp.ui.fragment.base.BaseFragment;
import com.dalvavan.mvp.view.AccountCouponSendListView;
import com.dalvavan.mvp.view.CheckCouponHasReceivedView;
import com.dalvavan.mvp.view.CrcBindView;
import com.dalvavan.mvp.view.DynamicListView;
import com.dalvavan.mvp.view.PreferenceAppListView;
import com.dalvavan.mvp.view.ReceiveCouponView;
import com.dalvavan.mvp.view.TestUrlView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.GetTicketUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.PermissionUtils;
import com.dalvavan.utils.PopUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.ToastUtils;
import com.dalvavan.utils.UriUtils;
import com.dalvavan.utils.ZmUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class HomeFragment extends BaseFragment implements PreferenceAppListView,
        CheckCouponHasReceivedView, AccountCouponSendListView, ReceiveCouponView, TestUrlView, CrcBindView {

    private HomeHeaderView mHeader;
    private ApplicationCardContainer mApp;
    /**
     * Apps currently shown on the home grid, capped and without the add tile. updateApps and
     * getPreferenceAppListCompleted rebuild it as a new list, and it is handed to the app pop
     * window.
     */
    private ArrayList<ApplicationListEntity.DataEntity> homeAppList = new ArrayList<ApplicationListEntity.DataEntity>();
    private HomeAppPopWindow mPop;
    /**
     * These subscriptions are created in initApps together with the inherited
     * mRefreshSubscription, and all of them are cancelled in onDestroy.
     */
    private Subscription mEditAppSubscription;
    private Subscription mLoginSubscription;
    private Subscription mPreferenceChangedSubscription;

    @Inject
    PreferenceAppListPresenterImpl mPreferenceAppListPresenterImpl;
    @Inject
    CheckCouponHasReceivedPresenterImpl mCheckCouponHasReceivedPresenterImpl;
    @Inject
    AccountCouponSendListPresenterImpl mAccountCouponSendListPresenterImpl;
    @Inject
    ReceiveCouponPresenterImpl mReceiveCouponPresenterImpl;
    @Inject
    TestUrlPresenterImpl mTestUrlPresenterImpl;
    @Inject
    CrcBindPresenterImpl mCrcBindPresenterImpl;

    LinearLayout mContainer;

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    XRefreshView xRefreshView;
    RecyclerView mRecycle;

    private LinearLayoutManager layoutManager;
    private QaDeletePopWindow menuWindow;

    private QaListAdapter mAdapter;
    private RxPermissions rxPermissions = null;
    private int mPosition = -1;
    /**
     * Backing list of the dynamic entries: page 1 replaces it with the response list, later pages
     * append to it, and the adapter is given it after each change.
     */
    private ArrayList<QaEntity.DataEntity.List> dataSource = new ArrayList<QaEntity.DataEntity.List>();
    /**
     * Set only by the HomeAppUpdateEvent handler and reset by updatePopData, so only the rebuild
     * that follows that event pushes new data into an open pop window.
     */
    private boolean isUpdateWindow = false;

    /**
     * Order matters here. Presenters are attached before any request is sent, and initRecycleView
     * creates mHeader and mAdapter before initRefresh, initApps and getData use them. initPage
     * runs before getDynamicList, so the first request reads the page value it leaves.
     */
    @Override
    public void initViews(View view) {
        rxPermissions = new RxPermissions(this);
        mPreferenceAppListPresenterImpl.attachView(this);
        mCheckCouponHasReceivedPresenterImpl.attachView(this);
        mAccountCouponSendListPresenterImpl.attachView(this);
        mReceiveCouponPresenterImpl.attachView(this);
        mTestUrlPresenterImpl.attachView(this);
        mCrcBindPresenterImpl.attachView(this);
        initRecycleView();
        initPadding();
        initRefresh();
        initApps();
        getData();
        initPage();
        getDynamicList();
    }

    /**
     * Creates the header view first and installs it as the adapter's header, so the app grid and
     * header data loaded later sit above the list entries. The adapter starts on the shared
     * dataSource list.
     */
    private void initRecycleView() {
        mHeader = new HomeHeaderView(getActivity());
        mAdapter = new QaListAdapter(dataSource, getActivity());
        mAdapter.setEntry(3);
        mAdapter.setHeaderView(mHeader, mRecycle);
        mAdapter.setRefreshListener(new QaListRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(layoutManager);
        mRecycle.setAdapter(mAdapter);
    }

    /**
     * Asks the header to reload its own data, and is skipped when initRecycleView has not yet
     * created it.
     */
    private void getData() {
        if (mHeader != null) {
            mHeader.getData();
        }
    }

    private void initPadding() {
        //状态栏间距处理
        mContainer.setPadding(0, DimenUtil.getStatusBarHeight(), 0, 0);
    }

    /**
     * Configures pull-down refresh, pull-up load-more with the adapter's footer, and a custom
     * header. Both gestures end only when getDynamicList's callback calls stopRefresh or
     * stopLoadMore.
     */
    private void initRefresh() {
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setScrollBackDuration(0);
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(getActivity()));
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down reloads the header and restarts paging through initPage before
                // asking for entries.
                getData();
                initPage();
                getDynamicList();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // hasMore is inherited and set by setHasMore, and it stops load-more requests once
                // a page comes back short. nextPage must run before getDynamicList so the request
                // carries the new page number.
                if (hasMore) {
                    nextPage();
                    getDynamicList();
                }
            }
        });
    }

    @Override
    protected void refreshPage() {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mRefreshSubscription is an inherited field that initApps fills with the
        // HomeAppUpdateEvent subscription, so all four bus subscriptions made there are released
        // here.
        RxBus.cancelSubscription(mRefreshSubscription);
        RxBus.cancelSubscription(mEditAppSubscription);
        RxBus.cancelSubscription(mLoginSubscription);
        RxBus.cancelSubscription(mPreferenceChangedSubscription);
    }

    /**
     * Creates the app grid and places it in the header, then subscribes to four bus events. App
     * updates, logins and preference changes rebuild the grid, and edit requests open the pop
     * window with the current homeAppList.
     */
    private void initApps() {
        mApp = new ApplicationCardContainer(getActivity(), false, false,
                5);
        if (mHeader != null) {
            mHeader.addApps(mApp);
        }

        mRefreshSubscription = RxBus.getInstance()
                .toObservable(HomeAppUpdateEvent.class)
                .subscribe(new Action1<HomeAppUpdateEvent>() {
                    @Override
                    public void call(HomeAppUpdateEvent event) {
                        // The flag is set before updateApps so that its closing call to
                        // updatePopData refreshes an already open pop window.
                        isUpdateWindow = true;
                        updateApps();
                    }
                });

        mEditAppSubscription = RxBus.getInstance()
                .toObservable(EditHomeAppEvent.class)
                .subscribe(new Action1<EditHomeAppEvent>() {
                    @Override
                    public void call(EditHomeAppEvent event) {
                        Log.i("HomePop", "homeAppList:" + homeAppList.size());
                        // Keeps the window so that later updates can pass it fresh data through
                        // updatePopData.
                        mPop = PopUtils.showAppPop(getActivity(), homeAppList);
                    }
                });

        mLoginSubscription = RxBus.getInstance()
                .toObservable(LoginSuccessEvent.class)
                .subscribe(new Action1<LoginSuccessEvent>() {
                    @Override
                    public void call(LoginSuccessEvent event) {
                        updateApps();
                        // After login, the dynamic list is reloaded from its first page as well as
                        // the app grid.
                        initPage();
                        getDynamicList();
                    }
                });

        mPreferenceChangedSubscription = RxBus.getInstance()
                .toObservable(PreferenceChangedEvent.class)
                .subscribe(new Action1<PreferenceChangedEvent>() {
                    @Override
                    public void call(PreferenceChangedEvent event) {
                        updateApps();
                    }
                });
    }


    /**
     * Pushes homeAppList into the pop only when one has been shown and the rebuild came from
     * HomeAppUpdateEvent. The flag is cleared in every case, so it applies to a single rebuild.
     */
    private void updatePopData() {
        if (null != mPop && isUpdateWindow) {
            mPop.updateData(homeAppList);
        }
        isUpdateWindow = false;
    }


    /**
     * Rebuilds the grid from the app list cached under a key made from the account id. Each kept
     * app must still appear in the cached authorized list (types 1 and 4) or in the cached full
     * list (other types). At most Const.MAX_HOME_APP_COUNT apps are kept, in stored order, and the
     * add tile is appended. With no cached entry, the list is fetched from the server and the grid
     * is built in getPreferenceAppListCompleted instead.
     */
    private void updateApps() {
        ApplicationListEntity entity = PreferenceUtils.getPrefObject(getActivity(), AppUtils.getAccountId() + "_key_home_apps", ApplicationListEntity.class);
        if (entity != null) {
            if (entity.getData() != null) {
                ArrayList<ApplicationListEntity.DataEntity> tempApps = new ArrayList<ApplicationListEntity.DataEntity>();
                homeAppList = new ArrayList<ApplicationListEntity.DataEntity>();
                ArrayList<ApplicationListEntity.DataEntity> finalList = new ArrayList<ApplicationListEntity.DataEntity>();
                //只保留仍在授权应用或全部应用列表中的应用
                for (int i = 0; i < entity.getData().size(); i++) {
                    ApplicationListEntity.DataEntity app = entity.getData().get(i);
                    if (app.getAppType() == 1 || app.getAppType() == 4) {
                        // The reference list is read from preferences again for each app. An app
                        // is dropped when its id is absent there or when that list is missing.
                        ApplicationListEntity data = PreferenceUtils.getPrefObject(getActivity(), "key_auth_apps", ApplicationListEntity.class);
                        if (null != data && data.getData() != null) {
                            for (int k = 0; k < data.getData().size(); k++) {
                                // There is no break after a match, so an id appearing twice in the
                                // reference list adds the app twice.
                                if (app.getAppId().equals(data.getData().get(k).getAppId())) {
                                    tempApps.add(app);
                                }
                            }
                        }
                    } else {
                        ApplicationListEntity data = PreferenceUtils.getPrefObject(getActivity(), "key_all_apps", ApplicationListEntity.class);
                        if (null != data && data.getData() != null) {
                            for (int k = 0; k < data.getData().size(); k++) {
                                if (app.getAppId().equals(data.getData().get(k).getAppId())) {
                                    tempApps.add(app);
                                }
                            }
                        }
                    }
                }
                int currentSize = 0;
                int appLen = tempApps.size();
                // currentSize is the smaller of the count and the cap. For example, if 3 apps
                // survive the filter and the cap is larger, all 3 are copied and finalList ends
                // with 4 entries.
                if (appLen >= Const.MAX_HOME_APP_COUNT) {
                    currentSize = Const.MAX_HOME_APP_COUNT;
                } else {
                    currentSize = appLen;
                }
                for (int l = 0; l < currentSize; l++) {
                    homeAppList.add(tempApps.get(l));
                    finalList.add(tempApps.get(l));
                }
                // The add tile is appended after capping, so it never counts toward the cap and
                // always sits last, and homeAppList never holds it.
                finalList.add(getAdd());
                mApp.setDataSource(finalList);
            }

            // Runs even when the cached entry has no data, in which case it only clears
            // isUpdateWindow.
            updatePopData();
        } else {
            mPreferenceAppListPresenterImpl.getPreferenceAppList();
        }

    }

    /**
     * Builds the grid from the server's preference ids when no per-account cache exists. Cached
     * authorized apps come first, then each preference id, in order, is matched against the cached
     * full app list. The result is capped and given the add tile as in updateApps; for example, 2
     * authorized apps plus ids matching 3 known apps give 5 apps before capping. Null data leaves
     * the grid unchanged.
     */
    @Override
    public void getPreferenceAppListCompleted(PreferenceAppEntity data) {
        if (data != null) {
            ArrayList<ApplicationListEntity.DataEntity> thirdApp = new ArrayList<ApplicationListEntity.DataEntity>();
            ApplicationListEntity thirdList = PreferenceUtils.getPrefObject(getActivity(), "key_auth_apps", ApplicationListEntity.class);
            if (thirdList != null && thirdList.getData() != null) {
                thirdApp = thirdList.getData();
            }
            // A null id list or a missing full list leaves only the authorized apps.
            ArrayList<String> appData = data.getData();
            ApplicationListEntity entity = PreferenceUtils.getPrefObject(getActivity(), "key_all_apps", ApplicationListEntity.class);
            if (appData != null && entity != null && entity.getData() != null) {
                for (int i = 0; i < appData.size(); i++) {
                    String id = appData.get(i);
                    for (int k = 0; k < entity.getData().size(); k++) {
                        ApplicationListEntity.DataEntity app = entity.getData().get(k);
                        if (id.equals(app.getAppId())) {
                            thirdApp.add(app);
                        }
                    }
                }
            }
            int currentSize = 0;
            if (thirdApp.size() >= Const.MAX_HOME_APP_COUNT) {
                currentSize = Const.MAX_HOME_APP_COUNT;
            } else {
                currentSize = thirdApp.size();
            }
            ArrayList<ApplicationListEntity.DataEntity> finalDataSource = new ArrayList<ApplicationListEntity.DataEntity>();
            homeAppList = new ArrayList<ApplicationListEntity.DataEntity>();
            for (int j = 0; j < currentSize; j++) {
                homeAppList.add(thirdApp.get(j));
                finalDataSource.add(thirdApp.get(j));
            }
            finalDataSource.add(getAdd());
            mApp.setDataSource(finalDataSource);
            updatePopData();
        }
    }

    /**
     * Builds the trailing add tile from local resources; its id and app id of "-1" set it apart
     * from real apps.
     */
    private ApplicationListEntity.DataEntity getAdd() {
        ApplicationListEntity.DataEntity entity = new ApplicationListEntity.DataEntity();
        entity.setId("-1");
        entity.setAppId("-1");
        entity.setAppName(getString(R.string.add_common_app));
        entity.setChineseName(getString(R.string.add_common_app));
        entity.setResourceId(R.drawable.icon_home_add);
        return entity;
    }

    /**
     * Shared by every presenter attached in initViews, so reqType is ignored and any request shows
     * the same loading dialog.
     */
    @Override
    public void showProgress(String reqType) {
        showLoadingDialog();
    }

    @Override
    public void hideProgress(String reqType) {
        dismissLoadingDialog();
    }

    /**
     * Any request failure shows the server message and closes the loading dialog.
     */
    @Override
    public void showErrorMsg(String reqType, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Click target for the three views wired by HomeFragment$$ViewBinder, told apart by id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // Opens the search page as a web view whose URL comes from NetWorkConfigUtil by
                // code.
                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1015));
                startActivity(intent);
                break;
            case R.id.scan_container:
                // Scanning needs login first and then the camera permission. Only when both pass
                // is the scanner started with request code 1, which onActivityResult checks, and a
                // refused permission does nothing.
                AppUtils.checkLogin(getActivity(), new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        PermissionUtils.checkRequestPermission(getActivity(),
                                Manifest.permission.CAMERA, rxPermissions, new PermissionUtils.OnPermissionResultListener() {
                                    @Override
                                    public void allow() {
                                        Intent scanIntent = new Intent(getActivity(),
                                                ScanActivity.class);
                                        scanIntent.putExtra("hintText",
                                                getString(R.string.chat_zm_hint));
                                        startActivityForResult(scanIntent, 1);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                    }
                });

                break;
            case R.id.iv_all_star:
                startActivity(new Intent(getActivity(), AllStarActivity.class));
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an intent and match the scan request code are handled.
        if (requestCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            String code = bundle.getString("result_string");
            int type = bundle.getInt("result_type");
            if (type == 1) {
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortSafe(R.string.invalid_qr_code);
                } else if (code.contains("accountCouponSendId")) {
                    afterScanTickets(code);
                } else if (code.startsWith("groupId")) {
                    afterScanGroup(code);
                } else {
                    afterScanCrc(code);
                }
                ToastUtils.showShortSafe(code);
            }
        }

    }

    /**
     * 扫描聊天室二维码
     * @param code
     */
    private void afterScanGroup(String code) {
        // Expects three underscore-separated parts with a millisecond timestamp last; any other
        // shape is ignored silently.
        String[] values = code.split("_");
        if (values != null && values.length == 3) {
            try {
                long currentTime = new Date().getTime();
                long codeTime = Long.parseLong(values[2]);
                long conValue = currentTime - codeTime;
                // Seven days is 604,800,000 ms. A code stamped eight days ago gives a larger
                // difference and is reported expired, while one stamped a day ago passes.
                if (conValue > (long) 7 * 24 * 60 * 60 * 1000) {
                    ToastUtils.showShortSafe(R.string.qr_code_expired);
                    return;
                }
            } catch (Exception e) {
                // A non-numeric timestamp lands here and shows the exception message.
                ToastUtils.showShortSafe("err:" + e.getMessage());
            }

        }

    }

    /**
     * 扫描个人二维码
     *
     * @param code
     */
    private void afterScanCrc(String code) {
        // Parses the scan as JSON, and only type crc-zm continues, sending its url to
        // mTestUrlPresenterImpl, whose answer arrives in testURlCompleted. Malformed JSON or a
        // missing type throws and is reported as an invalid code.
        try {
            Gson gson = new Gson();
            ScanResultEntity scanResult = gson.fromJson(code, new TypeToken<ScanResultEntity>() {
            }.getType());
            if (scanResult.getType().equals("crc-zm")) {
                String url = scanResult.getUrl();
                mTestUrlPresenterImpl.testUrl(url);
            } else {
                ToastUtils.showShortSafe(R.string.invalid_qr_code);
            }
        } catch (Exception e) {
            ToastUtils.showShortSafe(R.string.invalid_qr_code);
        }

    }

    /**
     * Coupon id of the scan in progress. afterScanTickets writes it, and the later check, list and
     * receive steps read it; an empty value means the last scan had none.
     */
    private String mTicketId = "";

    /**
     * 代金券的处理
     *
     * @param code
     */
    private void afterScanTickets(String code) {
        // Starts the coupon flow: the accountCouponSendId query value is kept in mTicketId and its
        // received status is checked, with the answer arriving in checkCouponHasReceivedCompleted.
        Log.i("Tickets", "afterScanTickets code:" + code);
        String value = UriUtils.getQuery(code, "accountCouponSendId");
        Log.i("Tickets", "afterScanTickets value:" + value);
        if (!TextUtils.isEmpty(value)) {
            mTicketId = value;
            mCheckCouponHasReceivedPresenterImpl.checkCouponHasReceived(value);
        } else {
            mTicketId = "";
            ToastUtils.showShortSafe(R.string.invalid_qr_code);
        }
    }

    @Override
    public void checkCouponHasReceivedCompleted(CheckCouponHasReceivedEntity data) {
        if (data != null) {
            // isData being true means the coupon was already received; otherwise its details are
            // fetched for the same mTicketId.
            if (!data.isData()) {
                mAccountCouponSendListPresenterImpl.getAccountCouponSendList(mTicketId);
            } else {
                ToastUtils.showShortSafe(R.string.ticket_has_been_used);
            }
        }
    }

    private String mGoodName;
    private int mTicketsNumber;
    private Dialog mDialog;

    @Override
    public void getAccountCouponSendListViewCompleted(AccountCouponSendListEntity data) {
        if (data != null && data.getData() != null) {
            mGoodName = data.getData().getGoodsName();
            // Send type 1 counts as one ticket, and any other type uses the send quantity, which
            // the use alert shows later.
            mTicketsNumber = data.getData().getSendType() == 1 ? 1 : data.getData().getSendQuantity();
            GetTicketUtils.showGetTicketsAlert(getActivity(), data.getData().getGoodsName(), new GetTicketUtils.OnPasswordInputListener() {
                @Override
                public void onPasswordInput(String password, Dialog dialog) {
                    // The dialog is kept so that receiveCouponCompleted can close it once the
                    // claim succeeds.
                    mDialog = dialog;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("accountCouponSendId", mTicketId);
                    map.put("receiveCode", password);

                    showLoadingDialog();
                    mReceiveCouponPresenterImpl.receiveCoupon(createRequestBody(map));
                }
            });
        }
    }

    @Override
    public void receiveCouponCompleted(ReceiveCouponEntity data) {
        // The loading dialog shown before the claim is closed first; with null data, the password
        // dialog stays open.
        dismissLoadingDialog();
        if (data != null) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            GetTicketUtils.showUseTicketsAlert(getActivity(), mGoodName, mTicketsNumber);
        }
    }


    /**
     * Each resume refreshes the adapter and the header favorites.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.update();
        }
        mHeader.refreshFavorite();
    }

    /**
     * Sends one request for 10 entries of the current page through a new presenter, whose
     * anonymous view handles the reply. The size 10 must match setHasMore and the last-item check
     * below.
     */
    private void getDynamicList() {
        DynamicListPresenterImpl presenter = new DynamicListPresenterImpl(new DynamicListInteractorImpl());
        presenter.attachView(new DynamicListView() {
            @Override
            public void showProgress(String reqType) {
            }

            @Override
            public void hideProgress(String reqType) {
            }

            @Override
            public void showErrorMsg(String reqType, String errorMsg) {
                dismissLoadingDialog();
                // Stops both spinners on failure, the false argument reporting the refresh as
                // unsuccessful. A failed later page is asked again by the next load-more.
                xRefreshView.stopRefresh(false);
                xRefreshView.stopLoadMore();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void getDynamicListCompleted(QaEntity result) {
                if (result != null) {

                    if (result != null && result.getData() != null && result.getData().getList() != null) {
                        // Page 1 replaces the list, so a refresh drops older pages, while later
                        // pages append.
                        if (page == 1) {
                            dataSource = result.getData().getList();
                        } else {
                            dataSource.addAll(result.getData().getList());
                        }
                        setHasMore(result.getData().getList().size());
                        // A page shorter than 10 marks the final entry as last. For example, 7
                        // entries returned after 20 already loaded flag entry 27, at index 26.
                        if (result.getData().getList().size() < 10 && dataSource.size() > 0) {
                            int index = dataSource.size() - 1;
                            dataSource.get(index).setLastItem(true);
                        }
                        mAdapter.setData(dataSource);
                    } else {
                        // A reply without a list ends paging, and on page 1 it also empties the
                        // shown list.
                        setHasMore(0);
                        if (page == 1) {
                            dataSource = new ArrayList<QaEntity.DataEntity.List>();
                            mAdapter.setData(dataSource);
                        }
                    }
                    // Both spinners stop after any non-null reply; a null reply leaves them
                    // running.
                    xRefreshView.stopRefresh(true);
                    xRefreshView.stopLoadMore();
                }
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        presenter.getDynamicList(createRequestBody(map));
    }


    /**
     * A page of exactly 10 means more may follow, so load-more stays open, while any other size,
     * such as 4 or 0, closes it. A last page of exactly 10 therefore costs one more request, whose
     * empty reply closes paging.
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

    /**
     * Public entry point that scrolls the list back to its first position.
     */
    public void scrollToTop() {
        mRecycle.scrollToPosition(0);
    }

    private Dialog mZmDialog;

    /**
     * The reply's data is the enroll id. It is shown in the confirm alert and then sent, with the
     * entered name and the account's mobile number, in the bind request; cancelling does nothing.
     */
    @Override
    public void testURlCompleted(ZmResultEntity result) {
        if (result != null) {
            String id = result.getData();
            ZmUtils.showZmAlert(getActivity(), id, new OnZmConfirmListener() {
                @Override
                public void onConFirm(String name, Dialog dialog) {
                    mZmDialog = dialog;
                    mCrcBindPresenterImpl.beforeRequest();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("subjectProjectEnrollId", id);
                    map.put("crcName", name);
                    map.put("crcMobile", AppUtils.getMobile());
                    mCrcBindPresenterImpl.bindCrc(map);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Runs when binding succeeds: it closes the confirm dialog kept by onConFirm and opens a web
     * page whose URL comes from NetWorkConfigUtil by code.
     */
    @Override
    public void crdBindCompleted(BaseErrorEntity data) {
        if (mZmDialog != null) {
            mZmDialog.dismiss();
        }
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3005));
        startActivity(intent);
    }
}
