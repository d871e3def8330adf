/*
 * Shows a full-screen popup in which the user picks one item (open course, live, star or Zm
 * project) to link, then reports the choice through OnConfirmListener. Each tab click or search
 * confirm runs fetchData, which swaps in a fresh adapter and list for the current tab. The list is
 * either filled by a presenter search or, when the search text is empty, replaced by initPage with
 * the already linked item, loaded by projectLinkId and projectType. The activity window is dimmed
 * in showAtLocation and restored in preDismiss. confirm reads the selected flag from the list
 * matching currentTitle.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.R;
import com.dalvavan.customerView.centerTabbar.CenterTabBar;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.LiveDetailEntity;
import com.dalvavan.mvp.entity.OpenCourseDetailEntity;
import com.dalvavan.mvp.entity.ProductEntity;
import com.dalvavan.mvp.entity.ProjectCombEntity;
import com.dalvavan.mvp.entity.ProjectListEntity;
import com.dalvavan.mvp.entity.SearchLiveListEntity;
import com.dalvavan.mvp.entity.StarBodyEntity;
import com.dalvavan.mvp.entity.StarContentEntity;
import com.dalvavan.mvp.interactor.impl.LiveDetailInteractorImpl;
import com.dalvavan.mvp.interactor.impl.OpenCourseDetailInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ProductInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ProjectCombInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ProjectInteractorImpl;
import com.dalvavan.mvp.interactor.impl.SearchLiveListInteractorImpl;
import com.dalvavan.mvp.interactor.impl.StarBodyInteractorImpl;
import com.dalvavan.mvp.interactor.impl.StarContentInteractorImpl;
import com.dalvavan.mvp.presenter.impl.LiveDetailPresenterImpl;
import com.dalvavan.mvp.presenter.impl.OpenCourseDetailPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ProductPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ProjectCombPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ProjectListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SearchLiveListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarBodyPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarContentPresenterImpl;
import com.dalvavan.mvp.ui.adapter.LikeListAdapter;
import com.dalvavan.mvp.ui.adapter.ProjectListAdapter;
import com.dalvavan.mvp.ui.adapter.SearchLiveListAdapter;
import com.dalvavan.mvp.ui.adapter.StarBodyListAdapter;
import com.dalvavan.mvp.view.LiveDetailView;
import com.dalvavan.mvp.view.OpenCourseDetailView;
import com.dalvavan.mvp.view.ProductView;
import com.dalvavan.mvp.view.ProjectCombView;
import com.dalvavan.mvp.view.ProjectListView;
import com.dalvavan.mvp.view.SearchLiveListView;
import com.dalvavan.mvp.view.StarBodyView;
import com.dalvavan.mvp.view.StarContentView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every list shown here is single-select: its rows carry a select flag, and confirm later scans
 * that flag in the data source field of the active tab.
 */
public class LinkProjectPopWindow extends PopupWindow {

    /**
     * Kept as an Activity rather than a plain Context because preShow and preDismiss change the
     * alpha and dim flag of its window.
     */
    private Activity context;
    private View mMenuView;
    private CommonSearchBar mSearchBar;
    private CenterTabBar mCenterTabBar;
    private TextView mCurrentLinkedProject;
    private RecyclerView mRecycle;
    private LinearLayoutManager layoutManager;
    private ProjectListAdapter mZmAdapter;
    private SearchLiveListAdapter mLiveAdapter;
    private StarBodyListAdapter mStarAdapter;
    private LikeListAdapter mProductAdapter;

    private OnConfirmListener mListener;
    /**
     * The empty string means no search. Each init*Adapter method checks it to choose between
     * showing the linked item and running a network search.
     */
    private String mSearchContent = "";
    /**
     * Must equal one of the literal case labels in fetchData and confirm. The tab bar reports
     * titles from string resources, so a title matching no label makes both methods fall to their
     * empty default.
     */
    private String currentTitle = "公开课";
    /**
     * Type code of the item already linked: 1 open course, 2 live, 3 Zm project, 4 star. initPage
     * uses it to pick which detail request to send.
     */
    private int projectType;
    /**
     * Id of the item already linked. When it is empty, initPage loads nothing and the tab bar is
     * shown. confirm also compares against it to reject re-linking the same item.
     */
    private String projectLinkId;
    /**
     * These four lists are replaced, never cleared. Each adapter is built on the list object
     * current at that moment, and every later replacement is handed on again through setData or a
     * new adapter.
     */
    private List<ProductEntity.DataEntity> mProductDataSource = new ArrayList<>();
    private List<StarBodyEntity.DataEntity.List> mStarDataSource = new ArrayList<>();
    private List<ProjectListEntity.DataEntity.List> mZmDataSource = new ArrayList<>();
    private List<SearchLiveListEntity.DataEntity.Row> mLiveDataSource = new ArrayList<>();


    public LinkProjectPopWindow(Activity context, int projectType, String projectLinkId, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.projectType = projectType;
        this.projectLinkId = projectLinkId;
        mListener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent; the popup's own width and height, set below, size the
        // content instead of layout params from a parent.
        mMenuView = inflater.inflate(R.layout.alert_link_project, null);

        mSearchBar = mMenuView.findViewById(R.id.searchBar);
        mRecycle = mMenuView.findViewById(R.id.recycle);
        // The layout manager is attached before any adapter, because initPage below may set an
        // adapter from its network callbacks.
        initRecycleView();
        mSearchBar.setBackGroundColor("#F8F8F8");
        mSearchBar.setDeleteImgResource(R.drawable.ico_input_delete_black);
        mSearchBar.setSearchBacGround(R.drawable.shape_sesrch_bar_white_bac);
        mSearchBar.setHint(context.getString(R.string.hint_link_project_search));
        TextView mCancel = mMenuView.findViewById(R.id.tv_cancel);
        TextView mConfirm = mMenuView.findViewById(R.id.tv_confirm);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        mCurrentLinkedProject = mMenuView.findViewById(R.id.tv_current_linked_project);
        mCenterTabBar = mMenuView.findViewById(R.id.center_tab_bar);
        // The order added here sets the tab order. The literal titles are what fetchData and
        // confirm switch on.
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add(context.getString(R.string.open_class));
        tabList.add(context.getString(R.string.live));
        tabList.add(context.getString(R.string.star));
        tabList.add(context.getString(R.string.zm_project));
        mCenterTabBar.setTextSize(15);
        mCenterTabBar.setHintTextColor("#818990");
        mCenterTabBar.setData(tabList);
        // Switching tabs keeps the current search text, so the new tab reruns the same query
        // against its own endpoint.
        mCenterTabBar.setOnTabClickListener(new CenterTabBar.OnTabClickListener() {
            @Override
            public void onClick(String title) {
                currentTitle = title;
                fetchData();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁弹出框
                preDismiss();
            }
        });
        // Runs before the window is shown. With a linked id it starts the detail request and hides
        // the tab bar; without one it only makes the tab bar visible, and the list stays without
        // an adapter until a tab or search triggers fetchData.
        initPage();
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.headerTakerStyle);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            // Touches are compared with the top of pop_layout in mMenuView coordinates. For
            // example, with that top at 300 and a touch lifted at y = 120, the popup closes, while
            // a lift at y = 450 does nothing. Returning true consumes every event that reaches
            // this root view.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        preDismiss();
                    }
                }
                return true;
            }
        });
        // Also restores the window alpha and dim flag when the popup is closed by a path other
        // than cancel or outside touch, such as focus loss.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
        // Storing the text before fetchData matters: every init*Adapter method reads
        // mSearchContent to decide between the search branch and initPage.
        mSearchBar.setOnSearchConfirmListener(new CommonSearchBar.OnSearchConfirmListener() {
            @Override
            public void OnSearchConfirm(String content) {
                mSearchContent = content;
                fetchData();
            }
        });
    }

    /**
     * Each branch resets the list of that tab and, depending on mSearchContent, either searches or
     * restores the linked item. An unmatched title leaves the current adapter untouched.
     */
    private void fetchData() {
        switch (currentTitle) {
            case "公开课":
                initProductAdapter();
                break;
            case "直播":
                initLiveAdapter();
                break;
            case "星球":
                //查询数据
                initStarAdapter();
                break;
            case "招募项目":
                initZmAdapter();
                break;
            default:
        }
    }

    /**
     * 弹框app变黑
     */
    private void preShow() {
        // Dims the whole activity to 40% alpha behind the popup. This pairs with preDismiss, which
        // sets alpha back to 1 and clears FLAG_DIM_BEHIND.
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    /**
     * 弹出框消失前回复原有背景
     */
    private void preDismiss() {
        // Restores the activity window before calling dismiss, so every close path funnels through
        // here and the window never stays dimmed.
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.setAttributes(params);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only this show method is overridden, so the dimming happens only when the popup is
        // opened through showAtLocation.
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 初始化recycleview
     */
    private void initRecycleView() {
        layoutManager = new LinearLayoutManager(context);
        mRecycle.setLayoutManager(layoutManager);
    }

    /**
     * Builds the live tab: a new empty list and adapter are installed at once, so old rows
     * disappear before any search result arrives.
     */
    private void initLiveAdapter() {
        mLiveDataSource = new ArrayList<>();
        mLiveAdapter = new SearchLiveListAdapter(mLiveDataSource, context);
        // Toggles the tapped row and clears all others, so at most one row is selected. For
        // example, with rows 0..2 and row 1 selected, tapping 1 leaves none selected and tapping 2
        // leaves only 2 selected. The loop reads the field, so it acts on whichever list the
        // search callback last stored.
        mLiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (mLiveDataSource != null) {
                    for (int i = 0; i < mLiveDataSource.size(); i++) {
                        if (i == pos) {
                            mLiveDataSource.get(pos).setSelect(!mLiveDataSource.get(pos).isSelect());
                        } else {
                            mLiveDataSource.get(i).setSelect(false);
                        }
                    }
                    mLiveAdapter.setData(mLiveDataSource);
                }
            }
        });
        mRecycle.setAdapter(mLiveAdapter);
        // Empty search: hide the tab bar, then let initPage restore the linked item. initPage
        // shows the tab bar again when there is no linked id.
        if (TextUtils.isEmpty(mSearchContent)) {//隐藏搜索界面控件
            displaySearchView(false);
            initPage();
        } else {
            displaySearchView(true);
            // A new presenter and view are created for each search, so a slow earlier response can
            // still arrive and overwrite the list after a newer one.
            SearchLiveListPresenterImpl mSearchLiveListPresenter = new SearchLiveListPresenterImpl(new SearchLiveListInteractorImpl());
            mSearchLiveListPresenter.attachView(new SearchLiveListView() {
                @Override
                public void getSearchLiveListCompleted(SearchLiveListEntity data) {
                    if (data != null) {
                        // Replaces the field with the response list. The click listener and
                        // confirm both read the field, so they operate on these rows rather than
                        // on the empty list created above.
                        mLiveDataSource = data.getData().getRows();
                        mLiveAdapter.setData(mLiveDataSource);
                    }
                }

                @Override
                public void showErrorMsg(String reqType, String mErrorMsg) {
                    // The live search is the only tab search that surfaces errors; the other tab
                    // searches leave showErrorMsg empty.
                    ToastUtils.showShortSafe(mErrorMsg);
                }

                @Override
                public void hideProgress(String reqType) {

                }

                @Override
                public void showProgress(String reqType) {

                }
            });
            // One request for page 1 with up to 500 rows; no further pages are fetched, so results
            // beyond 500 are never listed. liveType is fixed at 1.
            HashMap<String, Object> params = new HashMap<>();
            params.put("searchContent", mSearchContent);
            params.put("liveType", 1);
            params.put("pageNum", 1);
            params.put("pageSize", 500);
            mSearchLiveListPresenter.searchLiveList(params);
        }


    }

    /**
     * Same flow as initLiveAdapter for Zm projects. The list is sent as a request body built by
     * AppUtils rather than as a plain map.
     */
    private void initZmAdapter() {
        mZmDataSource = new ArrayList<>();
        // The same boolean is passed when initPage rebuilds this adapter for a linked Zm project.
        mZmAdapter = new ProjectListAdapter(mZmDataSource, context, true);
        mZmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (mZmDataSource != null) {
                    for (int i = 0; i < mZmDataSource.size(); i++) {
                        if (i == pos) {
                            mZmDataSource.get(pos).setSelect(!mZmDataSource.get(pos).isSelect());
                        } else {
                            mZmDataSource.get(i).setSelect(false);
                        }
                    }
                    mZmAdapter.setData(mZmDataSource);
                }
            }
        });
        mRecycle.setAdapter(mZmAdapter);
        if (TextUtils.isEmpty(mSearchContent)) {//隐藏搜索界面控件
            displaySearchView(false);
            initPage();
        } else {
            displaySearchView(true);
            ProjectListPresenterImpl mProjectListPresenter = new ProjectListPresenterImpl(new ProjectInteractorImpl());
            mProjectListPresenter.attachView(new ProjectListView() {
                @Override
                public void getProjectListCompleted(ProjectListEntity data) {
                    if (data != null) {
                        // A null result keeps the empty list installed above; the search failure
                        // is not reported because showErrorMsg is empty here.
                        mZmDataSource = data.getData().getList();
                        mZmAdapter.setData(mZmDataSource);
                    }
                }

                @Override
                public void hideProgress(String reqType) {

                }

                @Override
                public void showErrorMsg(String reqType, String mErrorMsg) {

                }

                @Override
                public void showProgress(String reqType) {

                }
            });
            // Results are requested ordered by publishTime, page 1, up to 500 rows, keyed by
            // participleSearchKeyword.
            HashMap<String, Object> params = new HashMap<>();
            params.put("participleSearchKeyword", mSearchContent);
            params.put("pageNo", 1);
            params.put("pageSize", 500);
            params.put("orderField", "publishTime");
            mProjectListPresenter.getProjectList(AppUtils.createRequestBody(params));
        }
    }

    /**
     * Star tab, following the same reset, select and search flow as the other tabs. Its list is
     * also read by the Zm branch of confirm.
     */
    private void initStarAdapter() {
        mStarDataSource = new ArrayList<>();
        mStarAdapter = new StarBodyListAdapter(mStarDataSource, context);
        mStarAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (mStarDataSource != null) {
                    for (int i = 0; i < mStarDataSource.size(); i++) {
                        if (i == pos) {
                            mStarDataSource.get(pos).setSelect(!mStarDataSource.get(pos).isSelect());
                        } else {
                            mStarDataSource.get(i).setSelect(false);
                        }
                    }
                    mStarAdapter.setData(mStarDataSource);
                }
            }
        });
        mRecycle.setAdapter(mStarAdapter);
        if (TextUtils.isEmpty(mSearchContent)) {//隐藏搜索界面控件
            displaySearchView(false);
            initPage();
        } else {
            displaySearchView(true);
            StarBodyPresenterImpl mStarBodyPresenter = new StarBodyPresenterImpl(new StarBodyInteractorImpl());
            mStarBodyPresenter.attachView(new StarBodyView() {
                @Override
                public void getStarBodyCompleted(StarBodyEntity data) {
                    if (data != null) {
                        // Only a non-null result replaces the list; otherwise the empty list stays
                        // and no message is shown.
                        mStarDataSource = data.getData().getList();
                        mStarAdapter.setData(mStarDataSource);
                    }
                }

                @Override
                public void hideProgress(String reqType) {

                }

                @Override
                public void showErrorMsg(String reqType, String mErrorMsg) {

                }

                @Override
                public void showProgress(String reqType) {

                }
            });
            // The star search sends keyword with pageNum 1 and pageSize 500.
            HashMap<String, Object> params = new HashMap<>();
            params.put("keyword", mSearchContent);
            params.put("pageNum", 1);
            params.put("pageSize", 500);
            mStarBodyPresenter.getStarBody(AppUtils.createRequestBody(params));
        }

    }

    /**
     * Open-course tab, backed by LikeListAdapter. This is also the tab of the default
     * currentTitle.
     */
    private void initProductAdapter() {
        mProductDataSource = new ArrayList<>();
        mProductAdapter = new LikeListAdapter(mProductDataSource, context);
        mProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (mProductDataSource != null) {
                    for (int i = 0; i < mProductDataSource.size(); i++) {
                        if (i == pos) {
                            mProductDataSource.get(pos).setSelect(!mProductDataSource.get(pos).isSelect());
                        } else {
                            mProductDataSource.get(i).setSelect(false);
                        }
                    }
                    mProductAdapter.setData(mProductDataSource);
                }
            }
        });
        mRecycle.setAdapter(mProductAdapter);
        if (TextUtils.isEmpty(mSearchContent)) {//隐藏搜索界面控件
            displaySearchView(false);
            initPage();
        } else {
            displaySearchView(true);
            ProductPresenterImpl productPresenter = new ProductPresenterImpl(new ProductInteractorImpl());
            productPresenter.attachView(new ProductView() {
                @Override
                public void getProductCompleted(ProductEntity result) {
                    if (result != null) {
                        // The response data is itself the list, unlike the other entities, which
                        // wrap it in a list or rows field.
                        mProductDataSource = result.getData();
                        mProductAdapter.setData(mProductDataSource);
                    }
                }

                @Override
                public void showErrorMsg(String reqType, String mErrorMsg) {

                }

                @Override
                public void showProgress(String reqType) {

                }

                @Override
                public void hideProgress(String reqType) {

                }
            });
            // The open-course endpoint takes a nested body: paging at the top level, with page
            // index starting at 0 instead of 1, and the filters under Parameter. HasLearned and
            // IsExchange are fixed at 0.
            HashMap<String, Object> mainParams = new HashMap<>();
            mainParams.put("CurrentPageIndex", 0);
            mainParams.put("PageSize", 500);
            HashMap<String, Object> params = new HashMap<>();
            params.put("HasLearned", 0);
            params.put("IsExchange", 0);
            params.put("OpenCourseName", mSearchContent);
            mainParams.put("Parameter", params);
            productPresenter.getProduct(AppUtils.createRequestBody(mainParams));
        }
    }

    /**
     * 显示搜索框
     */

    private void displaySearchView(boolean isDisplay) {
        // Search mode and linked-item mode are mutually exclusive views: the tab bar is visible
        // only in search mode.
        mCenterTabBar.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
        // The linked-item label shows only when not in search mode and a linked id exists. For
        // example, false with id "7" shows it, true hides it, and false with an empty id hides it.
        mCurrentLinkedProject.setVisibility(isDisplay || TextUtils.isEmpty(projectLinkId) ? View.GONE : View.VISIBLE);
    }

    /**
     * 初始化界面
     */
    private void initPage() {
        // Loads the already linked item as a one-row, preselected list, choosing the request by
        // projectType regardless of which tab is active.
        if (!TextUtils.isEmpty(projectLinkId)) {
            displaySearchView(false);
            switch (projectType) {
                case 1:
                    OpenCourseDetailPresenterImpl mOpenCoursePresenter = new OpenCourseDetailPresenterImpl(new OpenCourseDetailInteractorImpl());
                    mOpenCoursePresenter.attachView(new OpenCourseDetailView() {
                        @Override
                        public void getOpenCourseDetail(OpenCourseDetailEntity result) {
                            if (result != null) {
                                // Copies the detail fields into a ProductEntity.DataEntity so the
                                // open-course list adapter can render it like a search result.
                                mProductDataSource = new ArrayList<>();
                                ProductEntity.DataEntity mCurrentOpenCourse = new ProductEntity.DataEntity();
                                mCurrentOpenCourse.setCoverUrl(result.getData().getCoverUrl());
                                // The product id taken from the detail id is what confirm later
                                // compares with projectLinkId.
                                mCurrentOpenCourse.setProductId(result.getData().getId());
                                mCurrentOpenCourse.setOpenCourseName(result.getData().getOpenCourseName());
                                mCurrentOpenCourse.setCreateTime(result.getData().getCreateTime());
                                mCurrentOpenCourse.setCurrentPrice(result.getData().getCurrentPrice());
                                mCurrentOpenCourse.setOriginalPrice(result.getData().getOriginalPrice());
                                mCurrentOpenCourse.setVideoCount(result.getData().getVideoCount());
                                mCurrentOpenCourse.setVideoDuration(result.getData().getVideoDuration());
                                mCurrentOpenCourse.setResourcesTotalCount(result.getData().getResourcesTotalCount());
                                mCurrentOpenCourse.setPreferentialStartDate(result.getData().getPreferentialStartDate());
                                mCurrentOpenCourse.setPreferentialEndDate(result.getData().getPreferentialEndDate());
                                // Preselected so confirm can return this item without a tap,
                                // provided the active tab is the open-course tab.
                                mCurrentOpenCourse.setSelect(true);
                                mProductDataSource.add(mCurrentOpenCourse);
                                // This adapter and those built in the following cases get no item
                                // click listener, so the preselected row keeps its flag until
                                // fetchData installs a new adapter.
                                mProductAdapter = new LikeListAdapter(mProductDataSource, context);
                                mRecycle.setAdapter(mProductAdapter);
                            }
                        }

                        @Override
                        public void showErrorMsg(String reqType, String mErrorMsg) {
                            ToastUtils.showShortSafe(mErrorMsg);
                        }

                        @Override
                        public void hideProgress(String reqType) {

                        }

                        @Override
                        public void showProgress(String reqType) {

                        }
                    });
                    HashMap<String, Object> mainParams = new HashMap<>();
                    // The detail request sends empty userProductId and fromSource alongside the
                    // linked id.
                    mainParams.put("id", projectLinkId);
                    mainParams.put("userProductId", "");
                    mainParams.put("fromSource", "");
                    mOpenCoursePresenter.getOpenCourseDetail(AppUtils.createRequestBody(mainParams));
                    break;
                case 2:
                    LiveDetailPresenterImpl mLiveDetailPresenter = new LiveDetailPresenterImpl(new LiveDetailInteractorImpl());
                    mLiveDetailPresenter.attachView(new LiveDetailView() {
                        @Override
                        public void getLiveDetailCompleted(LiveDetailEntity result) {
                            if (result != null) {
                                mLiveDataSource = new ArrayList<>();
                                // The detail payload is already a search-row object, so it is
                                // added to the list as is, with only its select flag set.
                                SearchLiveListEntity.DataEntity.Row mLive = result.getData();
                                mLive.setSelect(true);
                                mLiveDataSource.add(mLive);
                                mLiveAdapter = new SearchLiveListAdapter(mLiveDataSource, context);
                                mRecycle.setAdapter(mLiveAdapter);
                            }
                        }

                        @Override
                        public void hideProgress(String reqType) {

                        }

                        @Override
                        public void showErrorMsg(String reqType, String mErrorMsg) {

                        }

                        @Override
                        public void showProgress(String reqType) {

                        }
                    });
                    mLiveDetailPresenter.getLiveDetail(projectLinkId);
                    break;
                case 3:
                    ProjectCombPresenterImpl mProjectCombPresenter = new ProjectCombPresenterImpl(new ProjectCombInteractorImpl());
                    mProjectCombPresenter.attachView(new ProjectCombView() {
                        @Override
                        public void getProjectCompCompleted(ProjectCombEntity result) {
                            if (result != null) {
                                mZmDataSource = new ArrayList<>();
                                // Maps the project base info plus the tag and institution lists of
                                // the combined response into a Zm list row.
                                ProjectCombEntity.DataEntity.BaseInfo mCurrentProject = result.getData().getProjectBaseInfo();
                                ProjectListEntity.DataEntity.List mZm = new ProjectListEntity.DataEntity.List();
                                mZm.setProjectId(mCurrentProject.getId());
                                mZm.setProjectName(mCurrentProject.getProjectName());
                                mZm.setProjectPicUrl(mCurrentProject.getProjectPicUrl());
                                mZm.setSelect(true);
                                mZm.setTestTageName(mCurrentProject.getTestTageName());
                                mZm.setDiseaseTagNameList(result.getData().getDiseaseTagNameList());
                                mZm.setSelectTagNameList(result.getData().getSelectTagNameList());
                                mZm.setInstitutionList(result.getData().getInstitutionList());
                                mZm.setColor(mCurrentProject.getColor());
                                mZmDataSource.add(mZm);
                                // Rebuilt with the same true flag as initZmAdapter, so the linked
                                // row renders like a search row.
                                mZmAdapter = new ProjectListAdapter(mZmDataSource, context, true);
                                mRecycle.setAdapter(mZmAdapter);
                            }
                        }

                        @Override
                        public void showErrorMsg(String reqType, String mErrorMsg) {
                            ToastUtils.showShortSafe(mErrorMsg);
                        }

                        @Override
                        public void hideProgress(String reqType) {

                        }

                        @Override
                        public void showProgress(String reqType) {

                        }
                    });
                    // Live, Zm and star details are fetched by id alone, unlike the open-course
                    // request body.
                    mProjectCombPresenter.getProjectComb(projectLinkId);
                    break;
                case 4:
                    StarContentPresenterImpl mStarContentPresenter = new StarContentPresenterImpl(new StarContentInteractorImpl());
                    mStarContentPresenter.attachView(new StarContentView() {
                        @Override
                        public void getStarContentCompleted(StarContentEntity result) {
                            if (result != null) {
                                mStarDataSource = new ArrayList<>();
                                // Only id, name, cover and profile are copied into the star row;
                                // other row fields keep their defaults.
                                StarBodyEntity.DataEntity.List mStar = new StarBodyEntity.DataEntity.List();
                                mStar.setId(result.getData().getId());
                                mStar.setName(result.getData().getName());
                                mStar.setCoverUrl(result.getData().getCoverUrl());
                                mStar.setProfile(result.getData().getProfile());
                                mStar.setSelect(true);
                                mStarDataSource.add(mStar);
                                mStarAdapter = new StarBodyListAdapter(mStarDataSource, context);
                                mRecycle.setAdapter(mStarAdapter);
                            }
                        }

                        @Override
                        public void hideProgress(String reqType) {

                        }

                        @Override
                        public void showErrorMsg(String reqType, String mErrorMsg) {

                        }

                        @Override
                        public void showProgress(String reqType) {

                        }
                    });
                    mStarContentPresenter.getStarContent(projectLinkId);
                    break;
                // An unknown projectType sends no request, so the list keeps whatever adapter the
                // caller installed.
                default:
            }
        } else {
            // No linked item: show the tab bar so the user starts by choosing a tab or searching.
            displaySearchView(true);
        }

    }


    /**
     * 1,公开课，2，直播，3表示招募项目，4表示星球
     */
    private void confirm() {
        // An empty projectId signals that nothing was chosen; the type stays 0 in that case.
        String projectId = "";
        int currentProjectType = 0;//1,公开课，2，直播，3表示招募项目，4表示星球
        // Scans only the list belonging to currentTitle, not whatever the recycler is showing, and
        // takes the first selected row.
        switch (currentTitle) {
            case "公开课":
                for (int i = 0; i < mProductDataSource.size(); i++) {
                    if (mProductDataSource.get(i).isSelect()) {
                        projectId = mProductDataSource.get(i).getProductId();
                        currentProjectType = 1;
                        break;
                    }
                }
                break;
            case "直播":
                for (int i = 0; i < mLiveDataSource.size(); i++) {
                    if (mLiveDataSource.get(i).isSelect()) {
                        projectId = mLiveDataSource.get(i).getLiveId();
                        currentProjectType = 2;
                        break;
                    }
                }
                break;
            case "星球":
                for (int i = 0; i < mStarDataSource.size(); i++) {
                    if (mStarDataSource.get(i).isSelect()) {
                        projectId = mStarDataSource.get(i).getId();
                        currentProjectType = 4;
                        break;
                    }
                }
                break;
            case "招募项目":
                for (int i = 0; i < mZmDataSource.size(); i++) {
                    if (mZmDataSource.get(i).isSelect()) {
                        projectId = mZmDataSource.get(i).getProjectId();
                        currentProjectType = 3;
                        break;
                    }
                }
                //未选中招募项目时才取已选中的星球
                for (int i = 0; TextUtils.isEmpty(projectId) && i < mStarDataSource.size(); i++) {
                    if (mStarDataSource.get(i).isSelect()) {
                        projectId = mStarDataSource.get(i).getId();
                        currentProjectType = 4;
                        break;
                    }
                }
                break;
            default:
        }


        // Covers both nothing selected and a selected row whose id is empty.
        if (TextUtils.isEmpty(projectId)) {
            //"请选择你要关联的项目"
            ToastUtils.showShortSafe(R.string.hint_please_select_link_project);
        } else {
            // Choosing the item that is already linked is refused with a message, so the listener
            // only sees changes.
            if (projectId.equals(projectLinkId)) {
                //该项目已经被关联
                ToastUtils.showShortSafe(R.string.already_link_project);
            } else {
                if (mListener != null) {
                    // The popup is passed so the listener can dismiss it; projectColor is always
                    // sent as an empty string from here.
                    mListener.onConfirm(this, currentProjectType, projectId, "");
                }
            }

        }
    }

    /**
     * Receives the popup, the 1 to 4 type code chosen in confirm, the selected id and a color
     * string.
     */
    public interface OnConfirmListener {
        void onConfirm(PopupWindow popWindow, int projectType, String projectId, String projectColor);
    }


}
