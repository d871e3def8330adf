/*
 * Shows one category of pending items in a paged, pull-to-refresh list and opens a tapped item in
 * a web view. The taskType intent extra sets both the title and the businessCategory sent with
 * each request. The presenter fetches a page and calls back getTaskListCompleted or showErrorMsg,
 * which replace or extend dataSource and update the refresh widget. The inherited page and hasMore
 * fields drive paging: a refresh resets page to 1, and load-more advances it only while the last
 * page was full. A tap parses the row's bizExtMap JSON and builds a target URL whose form depends
 * on the row's businessCategory.
 */
package com.dalvavan.mvp.ui.activity.approve;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvavan.R;
import com.dalvavan.customerView.XRefreshViewFooter;
import com.dalvavan.customerView.XRefreshViewHeader;
import com.dalvavan.customerView.placeholder.PlaceHolderView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.SelectEnvironmentEntity;
import com.dalvavan.mvp.entity.TaskListEntity;
import com.dalvavan.mvp.interactor.impl.SelectEnvironmentInteractorImpl;
import com.dalvavan.mvp.presenter.impl.SelectEnvironmentPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.TaskListAdapter;
import com.dalvavan.mvp.view.SelectEnvironmentView;
import com.dalvavan.mvp.view.TaskListView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

//审批 待办 列表
public class ApproveTaskActivity extends BaseActivity implements TaskListView {
    /**
     * Set by initInjector, and it must be set before initViews attaches this activity as the
     * presenter's view.
     */
    @Inject
    TaskListPresenterImpl mTaskListPresenterImpl;
    TextView mMidText;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    private TaskListAdapter mAdapter;
    /**
     * This backing list is shared with the adapter and read by position on item clicks. A page-1
     * response replaces it with the returned row list, and later pages append to it.
     */
    private ArrayList<TaskListEntity.DataEntity.Row> dataSource = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * getTask maps this to a businessCategory, so its switch and the title switch in initViews
     * must list the same keys.
     */
    private String taskType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_task;
    }


    /**
     * The view binder wires this to the back button, and any other id is ignored.
     */
    public void onClick(View view) {
        if (view.getId() ==R.id.back){
            finish();
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * The presenter is attached first so its callbacks reach this activity. An empty or absent
     * taskType returns early, so no list is set up and no request is sent. An unknown value leaves
     * the title unchanged but still loads, with an empty businessCategory.
     */
    @Override
    public void initViews() {
        mTaskListPresenterImpl.attachView(this);
        taskType = getIntent().getStringExtra("taskType");
        if (TextUtils.isEmpty(taskType)){
            return;
        }
        switch (taskType) {
            case "approve":
                mMidText.setText(R.string.approve);
                break;
            case "zm":
                mMidText.setText(R.string.zm_2);
                break;
            case "train":
                mMidText.setText(R.string.train);
                break;
            case "visit":
                mMidText.setText(R.string.visit);
                break;
            case "task":
                mMidText.setText(R.string.task);
                break;
        }
        initRecycleView();
        // When logged out, the first page is requested only after the login alert reports
        // completion, and only the logged-in path calls beforeRequest first.
        if (!AppUtils.isLogin()) {
            AppUtils.showLoginAlert(this, new AppUtils.CheckLoginEvent() {
                @Override
                public void onCheckLoginCompleted() {
                    initPage();
                    getTask();
                }
            });
        } else {
            mTaskListPresenterImpl.beforeRequest();
            initPage();
            getTask();
        }
    }

    /**
     * Builds the adapter over dataSource and sets up the refresh widget, whose refresh and
     * load-more callbacks both end in getTask.
     */
    private void initRecycleView() {
        mAdapter = new TaskListAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                TaskListEntity.DataEntity.Row row = dataSource.get(position);
                // Rows without bizExtMap JSON do nothing on click. Any exception from parsing or
                // building the intent is caught, logged, and reported with a no-link toast.
                if(!TextUtils.isEmpty(row.getBizExtMap())){
                    try {
                        // bizExtMap holds JSON that Gson turns into BizExitMap. The category
                        // checks below are separate ifs, but each compares against a different
                        // string, so at most one of them runs.
                        final TaskListEntity.DataEntity.Row.BizExitMap bizExitMap = new Gson().fromJson(row.getBizExtMap(), new TypeToken<TaskListEntity.DataEntity.Row.BizExitMap>(){}.getType());
                        if (bizExitMap!=null) {
                            Intent intent = new Intent(ApproveTaskActivity.this, WebViewActivity.class);
                            // This branch uses appTaskDealUrl as a full URL, with no tms base
                            // prefix, and opens nothing when the body is absent.
                            if("subject-zm".equals(row.getBusinessCategory())){//中审待办
                                if (bizExitMap.getBody() != null) {
                                    intent.putExtra("url", bizExitMap.getBody().getAppTaskDealUrl());
                                    startActivity(intent);
                                }
                            }

                            if ("VISIT".equals(row.getBusinessCategory())){//访视待办
                                String projectId = bizExitMap.getProjectId();
                                String siteId = bizExitMap.getSiteId();
                                String pageUrl;
                                // Rows whose extra type is visit_appoint open the calendar page,
                                // and every other visit row opens the detail page. Both pages get
                                // the same query parameters.
                                if ("visit_appoint".equals(bizExitMap.getTaskExtraType())){
                                    pageUrl = "/smsapp/scheduleCalendar";
                                } else {
                                    pageUrl = "/smsapp/visitDetail";
                                }
                                String baseUrl = NetWorkConfigUtil.getBaseUrlByHostName("tms");
                                String url = baseUrl + pageUrl;
                                HashMap params = new HashMap<String, Object>();
                                params.put("tenantId", row.getTenantId());
                                params.put("token", AppUtils.getToken());
                                params.put("isTask", 1);
                                params.put("projectId", projectId);
                                params.put("siteId", siteId);
                                params.put("id", bizExitMap.getId());
                                String newUrl = AppUtils.appendParams(url, params);
                                intent.putExtra("url", newUrl);
                                startActivity(intent);
                            }
                            if ("TRAIN".equals(row.getBusinessCategory())){//培训待办
                                // A new presenter is built on each tap. The course URL needs the
                                // tenantId and userId that come back from selectEnvironment, so
                                // the web view starts only inside that asynchronous callback,
                                // using the intent created above.
                                SelectEnvironmentPresenterImpl mSelectEnvironmentPresenterImpl = new SelectEnvironmentPresenterImpl(new SelectEnvironmentInteractorImpl());
                                mSelectEnvironmentPresenterImpl.attachView(new SelectEnvironmentView() {
                                    @Override
                                    public void selectEnvironmentCompleted(SelectEnvironmentEntity entity) {
                                        // A null environment response opens nothing.
                                        if (entity != null) {
                                            String courseId = bizExitMap.getCourseId();
                                            String employeeCoursePlanId = bizExitMap.getEmployeeCoursePlanId();
                                            String baseUrl = NetWorkConfigUtil.getBaseUrlByHostName("tms");
                                            String url = baseUrl + "/ecollege-h5/courseDetail/" + courseId + "/" + employeeCoursePlanId + "/";
                                            HashMap params = new HashMap<String, Object>();
                                            params.put("token", AppUtils.getToken());
                                            params.put("tenantId", entity.getData().getTenantId());
                                            params.put("accountId", AppUtils.getAccountId());
                                            params.put("userId", entity.getData().getUserId());
                                            String newUrl = AppUtils.appendParams(url, params);
                                            intent.putExtra("url", newUrl);
                                            startActivity(intent);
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
                                    }
                                });
                                mSelectEnvironmentPresenterImpl.beforeRequest();
                                HashMap<String, Object> params = new HashMap<>();
                                // The environment lookup is keyed by the row's appId and tenantId.
                                params.put("appId", row.getAppId());
                                params.put("tenantId", row.getTenantId());
                                mSelectEnvironmentPresenterImpl.selectEnvironment(createRequestBody(params));
                            }
                            // Signature rows, and TASK rows whose appId is not ssu, share one H5
                            // handling page: the tms base URL followed by appTaskDealUrl.
                            if (("AUDIT".equals(row.getBusinessCategory()) || ("TASK".equals(row.getBusinessCategory()) && !"ssu".equals(row.getAppId())))) {//签字 待办 或者 电子化任务 h5处理界面 跳转
                                if (bizExitMap.getBody() != null) {
                                    // An empty deal URL shows the no-link toast and returns from
                                    // onItemClick, so no web view opens.
                                    if(TextUtils.isEmpty(bizExitMap.getBody().getAppTaskDealUrl())){
                                        ToastUtils.showShortSafe(R.string.no_link);
                                        return;
                                    }
                                    String baseUrl = NetWorkConfigUtil.getBaseUrlByHostName("tms");
                                    String dealUrl = baseUrl + bizExitMap.getBody().getAppTaskDealUrl();
                                    HashMap params = new HashMap<String, Object>();
                                    params.put("projectId", bizExitMap.getProjectId());
                                    params.put("siteId", row.getTenantId());
                                    params.put("token", AppUtils.getToken());
                                    // environmentToken is always sent as an empty value.
                                    params.put("environmentToken", "");
                                    String url = AppUtils.appendParams(dealUrl, params);
                                    intent.putExtra("url", url);
                                    startActivity(intent);
                                }
                            }
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe(R.string.no_link);
                    }
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        // Pull-up loading is enabled, loads automatically, and is still allowed after loading was
        // marked complete. Whether a request actually goes out is decided by hasMore in
        // onLoadMore.
        xRefreshView.setPullLoadEnable(true);
        // 设置是否可以自动加载更多
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        //设置下拉刷新Header
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(this));
        //设置加载更多Footer
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down goes back to page 1, and its response replaces dataSource.
                initPage();
                getTask();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // When the last page had fewer rows than the page size, load-more does nothing and
                // page stays unchanged.
                if (hasMore) {
                    nextPage();
                    getTask();
                }
            }
        });
        // This placeholder header shows until the first response arrives, and getTaskListCompleted
        // then sets or removes it depending on whether dataSource is empty.
        PlaceHolderView placeHolderView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_MESSAGE);
        mAdapter.setHeaderView(placeHolderView, recyclerView);

    }

    /**
     * Builds the list query for the current page and category. The result arrives later through
     * getTaskListCompleted or showErrorMsg.
     */
    private void getTask() {
        HashMap params = new HashMap();
        String businessCategory = "";
        switch (taskType) {
            case "approve":
                businessCategory = "AUDIT";
                break;
            case "zm":
                businessCategory = "subject-zm";
                break;
            case "train":
                businessCategory = "TRAIN";
                break;
            case "visit":
                businessCategory = "VISIT";
                break;
            case "task":
                businessCategory = "TASK";
                break;
        }
        params.put("pageNum", page);//起始页
        // setHasMore uses this same page size of 10 as its threshold, so the two values must
        // change together.
        params.put("pageSize", 10);
        params.put("userHandleStatus", "0,1,2,3,4");
        // tenantId is sent empty, along with fixed status lists and a fixed start time.
        params.put("tenantId", "");
        params.put("startTime", "2020-7-1");
        params.put("businessCategory", businessCategory);
        params.put("status", "0,1");
        mTaskListPresenterImpl.getTaskList(params, taskType);
    }

    /**
     * A full page means more rows may follow. For example, 10 rows sets hasMore and keeps
     * load-more open, while 7 or 0 rows clears hasMore and marks loading complete on the widget.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getTaskListCompleted(TaskListEntity data) {
        // A missing body or row list counts as an empty page. On page 1 the list is cleared, and
        // on later pages the rows already shown stay.
        if (null == data || data.getData() == null || data.getData().getRows() == null) {
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }

        } else {
            if (page == 1) {
                // Page 1 uses the returned list itself as dataSource and drops older rows.
                dataSource = data.getData().getRows();
            } else {
                dataSource.addAll(data.getData().getRows());
            }
            // Only this page's row count is passed, not the running total.
            setHasMore(data.getData().getRows().size());
            mAdapter.setData(dataSource);
        }
        // Both stop calls run on every response, so the indicator ends whichever gesture started
        // the request.
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        //如果列表没有数据，显示无数据占位图
        if (dataSource.size() == 0) {
            PlaceHolderView placeHolderView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_MESSAGE);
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
        // A failed later page lowers the counter by one, so page 3 becomes 2, but page 1 is never
        // lowered. Rows already shown are kept.
        if (page > 1) {
            page--;
        }
        // Refresh is stopped with false here, unlike the true used on the success path.
        xRefreshView.stopRefresh(false);
        xRefreshView.stopLoadMore();
        ToastUtils.showShortSafe(msg);
    }

    /**
     * Resets the shared page counter, and every first-page request calls this before getTask.
     */
    @Override
    protected void initPage() {
        page = 1;
    }
}
