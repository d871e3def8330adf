package com.dalvavan.mvp.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.customerView.applicationCard.ApplicationCard;
import com.dalvavan.event.HomeAppUpdateEvent;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.presenter.impl.ApplicationListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CcpListTenantAndSoftPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ListTenantAndSoftPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PendingListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SiteMenuPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl;
import com.dalvavan.mvp.ui.activity.approve.ApproveHomeActivity;
import com.dalvavan.mvp.ui.fragment.base.BaseFragment;
import com.dalvavan.mvp.view.ApplicationListView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 应用页：待办入口，以及按授权应用（类型 1、4）、平台应用（类型 2）、工具（类型 3）分组的应用卡片。
 * 取到的应用列表存为 key_all_apps，授权应用另存为 key_auth_apps，首页与应用编辑弹窗从中读取。
 */
public class ApplicationFragment extends BaseFragment implements ApplicationListView {

    @Inject
    ApplicationListPresenterImpl mApplicationListPresenterImpl;
    @Inject
    ListTenantAndSoftPresenterImpl mListTenantAndSoftPresenterImpl;
    @Inject
    CcpListTenantAndSoftPresenterImpl mCcpListTenantAndSoftPresenterImpl;
    @Inject
    TaskListPresenterImpl mTaskListPresenterImpl;
    @Inject
    PendingListPresenterImpl mPendingListPresenterImpl;
    @Inject
    SiteMenuPresenterImpl mSiteMenuPresenterImpl;

    LinearLayout mContainer;
    LinearLayout mAppsContainer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_application;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        mContainer.setPadding(0, DimenUtil.getStatusBarHeight(), 0, 0);
        mApplicationListPresenterImpl.attachView(this);
        // Which apps are authorised depends on the account, so a login or logout reloads them.
        mRefreshSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class)
                .subscribe(new Action1<LoginSuccessEvent>() {
                    @Override
                    public void call(LoginSuccessEvent event) {
                        getData();
                    }
                });
        getData();
    }

    private void getData() {
        mApplicationListPresenterImpl.getApplicationList(createRequestBody(new HashMap<String, Object>()));
    }

    @Override
    protected void refreshPage() {
        getData();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.ll_to_do) {
            AppUtils.checkLogin(getActivity(), new AppUtils.CheckLoginEvent() {
                @Override
                public void onCheckLoginCompleted() {
                    startActivity(new Intent(getActivity(), ApproveHomeActivity.class));
                }
            });
        }
    }

    @Override
    public void getApplicationListCompleted(ApplicationListEntity entity) {
        if (entity == null || entity.getData() == null || getActivity() == null) {
            return;
        }
        ArrayList<ApplicationListEntity.DataEntity> authApps = new ArrayList<>();
        ArrayList<ApplicationListEntity.DataEntity> platformApps = new ArrayList<>();
        ArrayList<ApplicationListEntity.DataEntity> toolApps = new ArrayList<>();
        for (ApplicationListEntity.DataEntity app : entity.getData()) {
            switch (app.getAppType()) {
                case 1:
                case 4:
                    authApps.add(app);
                    break;
                case 2:
                    platformApps.add(app);
                    break;
                case 3:
                    toolApps.add(app);
                    break;
            }
        }
        ApplicationListEntity auth = new ApplicationListEntity();
        auth.setData(authApps);
        PreferenceUtils.setPrefObject(getActivity(), "key_all_apps", entity);
        PreferenceUtils.setPrefObject(getActivity(), "key_auth_apps", auth);
        // The home tab's app cards are picked from these lists.
        RxBus.getInstance().post(new HomeAppUpdateEvent());

        mAppsContainer.removeAllViews();
        addSection(R.string.auth_app, authApps);
        addSection(R.string.platforms, platformApps);
        addSection(R.string.tools, toolApps);
    }

    /**
     * A section is a title above a card of its apps; empty sections are left out.
     */
    private void addSection(int titleRes, ArrayList<ApplicationListEntity.DataEntity> apps) {
        if (apps.isEmpty()) {
            return;
        }
        TextView title = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.item_application_section, mAppsContainer, false);
        title.setText(titleRes);
        mAppsContainer.addView(title);
        ApplicationCard card = new ApplicationCard(getActivity());
        card.setDataSource(apps);
        mAppsContainer.addView(card);
    }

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
}
