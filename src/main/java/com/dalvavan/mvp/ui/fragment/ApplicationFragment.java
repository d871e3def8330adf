/*
 * initViews attaches six presenters to this fragment, and getData fires their requests. Each
 * answer comes back on one of the view callbacks, which updates fragment state and rebuilds the
 * matching part of the layout. getData first resets the institution and to-do state and redraws
 * the to-do row, so callbacks from the new round start from zero; when signed out, only the app
 * list is requested. The to-do row combines two independent answers, tasks and star items, in
 * whatever order they arrive. The institution list merges two tenant answers and chooses the first
 * institution, which in turn requests its site menu. getData runs on creation, on refreshPage and
 * on each LoginSuccessEvent.
 */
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
import com.dalvavan.listener.TenantSelectListener;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.entity.SiteMenuEntity;
import com.dalvavan.mvp.entity.StarReportEntity;
import com.dalvavan.mvp.entity.TaskListEntity;
import com.dalvavan.mvp.entity.TenantListEntity;
import com.dalvavan.mvp.presenter.impl.ApplicationListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CcpListTenantAndSoftPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ListTenantAndSoftPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PendingListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SiteMenuPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl;
import com.dalvavan.mvp.ui.activity.approve.ApproveHomeActivity;
import com.dalvavan.mvp.ui.fragment.base.BaseFragment;
import com.dalvavan.mvp.view.ApplicationListView;
import com.dalvavan.mvp.view.CcpListTenantAndSoftsView;
import com.dalvavan.mvp.view.ListTenantAndSoftsView;
import com.dalvavan.mvp.view.PendingListView;
import com.dalvavan.mvp.view.SiteMenuView;
import com.dalvavan.mvp.view.TaskListView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.PopUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 应用页：待办入口（最新一条与数量）、登录账号的机构及所选机构的菜单，以及按授权应用（类型 1、4）、平台应用（类型 2）、工具（类型 3）分组的应用卡片。
 * 取到的应用列表存为 key_all_apps，授权应用另存为 key_auth_apps，首页与应用编辑弹窗从中读取。
 */
public class ApplicationFragment extends BaseFragment implements ApplicationListView, ListTenantAndSoftsView,
        CcpListTenantAndSoftsView, TaskListView, PendingListView, SiteMenuView {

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
    TextView mToDoContent;
    TextView mToDoCount;
    LinearLayout mSiteContainer;
    TextView mTenantText;
    LinearLayout mSiteMenuContainer;

    /** 两份机构列表合并后的机构，以及当前选中的机构 */
    private ArrayList<TenantListEntity.DataEntity> mTenants = new ArrayList<>();
    /**
     * mTenant is null until a tenant answer selects one, and getSiteMenuCompleted drops answers
     * while it is null.
     */
    private TenantListEntity.DataEntity mTenant;
    /** 待办卡片：最新一条待办，任务与星球待办的总数 */
    private long mNewestTime;
    /**
     * A null text means no to-do has been seen yet, so the first setNewest call always wins,
     * whatever its time.
     */
    private String mNewestText;
    private int mTaskTotal;
    private int mPendingCount;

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
        // The content is padded down by the status bar height, so it starts below the bar.
        mContainer.setPadding(0, DimenUtil.getStatusBarHeight(), 0, 0);
        // All six presenters are attached before getData at the end of this method sends requests
        // through them.
        mApplicationListPresenterImpl.attachView(this);
        mListTenantAndSoftPresenterImpl.attachView(this);
        mCcpListTenantAndSoftPresenterImpl.attachView(this);
        mTaskListPresenterImpl.attachView(this);
        mPendingListPresenterImpl.attachView(this);
        mSiteMenuPresenterImpl.attachView(this);
        // Which apps are authorised, the institutions and the to-dos depend on the account, so a login or logout reloads them.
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
        // The app list is requested before the login check, so signed-out users still get the app
        // cards. Its body carries no parameters.
        mApplicationListPresenterImpl.getApplicationList(createRequestBody(new HashMap<String, Object>()));
        // State from the previous round is cleared before the new requests go out, so merged
        // tenants and to-do totals do not carry over.
        mTenants.clear();
        mTenant = null;
        mSiteContainer.setVisibility(View.GONE);
        mSiteMenuContainer.removeAllViews();
        mNewestTime = 0;
        mNewestText = null;
        mTaskTotal = 0;
        mPendingCount = 0;
        // Redraws the to-do row with no text and a hidden count, since both totals are now 0.
        showToDo();
        // Signed out, the tab shows no institution or to-do data.
        if (!AppUtils.isLogin()) {
            return;
        }
        // The two tenant lists arrive separately, and addTenants merges whichever comes first with
        // the later one.
        mListTenantAndSoftPresenterImpl.getListTenantAndSoft();
        mCcpListTenantAndSoftPresenterImpl.getCcpListTenantAndSoft();
        // All categories at once; only the newest row is shown, the count is the response total.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", 0);
        params.put("pageSize", 1);
        // userHandleStatus and status each list several codes separated by commas, and startTime
        // is a fixed lower bound.
        params.put("userHandleStatus", "0,1,2,3,4");
        params.put("tenantId", "");
        params.put("startTime", "2020-7-1");
        params.put("status", "0,1");
        mTaskListPresenterImpl.getTaskList(params, "all");
        // The star request goes as a request body, while the task params are passed as a plain
        // map.
        HashMap<String, Object> pending = new HashMap<>();
        pending.put("pageNum", 0);
        pending.put("pageSize", 1);
        pending.put("status", 0);
        mPendingListPresenterImpl.getPendingList(createRequestBody(pending));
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
        } else if (view.getId() == R.id.tv_tenant) {
            // The popup lists the merged institutions, and picking one calls selectTenant, which
            // reloads the menu.
            PopUtils.showTenantWindow(getActivity(), new TenantSelectListener() {
                @Override
                public void onTenantSelect(TenantListEntity.DataEntity tenant) {
                    selectTenant(tenant);
                }
            }, mTenants);
        }
    }

    @Override
    public void getTaskListCompleted(TaskListEntity entity) {
        // Answers that arrive after logout, or after the fragment has left its activity, are
        // dropped.
        if (entity == null || entity.getData() == null || getActivity() == null || !AppUtils.isLogin()) {
            return;
        }
        // total counts every matching task, not just the single row fetched.
        mTaskTotal = entity.getData().getTotal();
        if (entity.getData().getRows() != null && entity.getData().getRows().size() > 0) {
            TaskListEntity.DataEntity.Row row = entity.getData().getRows().get(0);
            // Example: if the newest task has time 200 and the newest star item has time 150, the
            // task title is shown, whichever answer came first.
            setNewest(row.getAssignTime(), row.getTaskTitle());
        }
        showToDo();
    }

    @Override
    public void getPendingListCompleted(StarReportEntity entity) {
        if (entity == null || entity.getData() == null || entity.getData().getList() == null
                || getActivity() == null || !AppUtils.isLogin()) {
            return;
        }
        // This count adds to mTaskTotal in showToDo.
        mPendingCount = entity.getData().getTotal();
        if (entity.getData().getList().size() > 0) {
            // Star items show a fixed label, not their own text.
            setNewest(entity.getData().getList().get(0).getCreateTime(), getString(R.string.star));
        }
        showToDo();
    }

    private void setNewest(long time, String text) {
        // On equal times the text already stored stays, so ties go to the answer that arrived
        // first.
        if (mNewestText == null || time > mNewestTime) {
            mNewestTime = time;
            mNewestText = text;
        }
    }

    private void showToDo() {
        // Example: 3 tasks and 2 star items show 5. When both are 0, the count is hidden.
        int count = mTaskTotal + mPendingCount;
        mToDoContent.setText(mNewestText);
        // Adding "" turns the int into text, since setText(int) would be read as a string resource
        // id.
        mToDoCount.setText(count + "");
        mToDoCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getListTenantAndSoftsCompleted(TenantListEntity entity) {
        addTenants(entity);
    }

    @Override
    public void getCcpListTenantAndSoftsCompleted(TenantListEntity entity) {
        addTenants(entity);
    }

    /**
     * Both lists name institutions of the account; each is listed once, and the first is chosen.
     */
    private void addTenants(TenantListEntity entity) {
        if (entity == null || entity.getData() == null || getActivity() == null || !AppUtils.isLogin()) {
            return;
        }
        // Each incoming tenant is checked against those already merged, so a tenant that is in
        // both lists is added once, from whichever answer came first.
        for (TenantListEntity.DataEntity tenant : entity.getData()) {
            boolean known = false;
            for (TenantListEntity.DataEntity t : mTenants) {
                // The match is by tenant id with equals. The scan is linear, so merging lists of n
                // and m tenants takes about n times m comparisons.
                known = known || t.getTenantId().equals(tenant.getTenantId());
            }
            if (!known) {
                mTenants.add(tenant);
            }
        }
        // Only the first tenant overall is chosen. A later answer adds to the list without
        // changing the choice.
        if (mTenant == null && !mTenants.isEmpty()) {
            selectTenant(mTenants.get(0));
        }
    }

    /**
     * Shows the institution part, clears the old menu at once and requests the new one. The new
     * card appears in getSiteMenuCompleted.
     */
    private void selectTenant(TenantListEntity.DataEntity tenant) {
        mTenant = tenant;
        mSiteContainer.setVisibility(View.VISIBLE);
        mTenantText.setText(tenant.getTenantName());
        mSiteMenuContainer.removeAllViews();
        HashMap<String, Object> params = new HashMap<>();
        params.put("tenantId", tenant.getTenantId());
        mSiteMenuPresenterImpl.getSiteMenu(createRequestBody(params));
    }

    /**
     * The chosen institution's menu entries, as one card of in-site apps: each opens its page with the token.
     */
    @Override
    public void getSiteMenuCompleted(SiteMenuEntity entity) {
        // A menu answer that arrives after getData has reset mTenant is dropped.
        if (entity == null || entity.getData() == null || getActivity() == null || mTenant == null) {
            return;
        }
        ArrayList<ApplicationListEntity.DataEntity> apps = new ArrayList<>();
        // getData() is a map of menu groups, and every group is flattened into one list in the
        // map's iteration order.
        for (ArrayList<SiteMenuEntity.DataEntity> menus : entity.getData().values()) {
            for (SiteMenuEntity.DataEntity menu : menus) {
                ApplicationListEntity.DataEntity app = new ApplicationListEntity.DataEntity();
                // Each entry gets type 1, the same type that getApplicationListCompleted files
                // under authorised apps.
                app.setAppType(1);
                app.setChineseName(menu.getChineseName());
                app.setIcon(menu.getIcon());
                app.setIndexUrl(menu.getAppH5Url());
                apps.add(app);
            }
        }
        // The container is cleared here too, so a second answer replaces the card instead of
        // adding another one.
        mSiteMenuContainer.removeAllViews();
        if (!apps.isEmpty()) {
            ApplicationCard card = new ApplicationCard(getActivity());
            card.setDataSource(apps);
            mSiteMenuContainer.addView(card);
        }
    }

    @Override
    public void getApplicationListCompleted(ApplicationListEntity entity) {
        // There is no login check here, because the app list is shown to signed-out users as well.
        if (entity == null || entity.getData() == null || getActivity() == null) {
            return;
        }
        ArrayList<ApplicationListEntity.DataEntity> authApps = new ArrayList<>();
        ArrayList<ApplicationListEntity.DataEntity> platformApps = new ArrayList<>();
        ArrayList<ApplicationListEntity.DataEntity> toolApps = new ArrayList<>();
        for (ApplicationListEntity.DataEntity app : entity.getData()) {
            // Types other than 1 to 4 match no case, so they are neither shown nor included in
            // key_auth_apps, though key_all_apps still holds them.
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
        // The whole answer is saved with every type included, while auth holds only types 1 and 4.
        PreferenceUtils.setPrefObject(getActivity(), "key_all_apps", entity);
        PreferenceUtils.setPrefObject(getActivity(), "key_auth_apps", auth);
        // The home tab's app cards are picked from these lists.
        RxBus.getInstance().post(new HomeAppUpdateEvent());

        // Sections are rebuilt from scratch on each answer, in the order authorised, platform,
        // tools.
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
        // Errors from every presenter show as a short toast; reqType is not used to tell them
        // apart.
        ToastUtils.showShortSafe(msg);
    }
}
