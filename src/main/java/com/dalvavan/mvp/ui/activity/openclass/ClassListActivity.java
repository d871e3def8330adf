/*
 * Shows a two-pane course list: a left column of categories, an optional horizontal row of
 * sub-category labels, and a paged class list on the right inside an XRefreshView. initViews
 * requests all categories. getAllCategoryCompleted stores them and calls initLeft, which picks the
 * starting category and calls getClassData; that sets productCategoryId and the title, builds the
 * labels and requests the first page. getClassListCompleted replaces or appends rows and sets
 * hasMore, which gates onLoadMore. Left clicks, label taps and an upward swipe at the bottom all
 * reset and reload through the same state (productCategoryId, page, classList, isScrollTop). A
 * non-empty "vipCardId" extra switches to VIP mode: toolbar with share button, share counts
 * fetched, and cardId added to requests.
 */
package com.dalvavan.mvp.ui.activity.openclass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;
import com.dalvavan.customerView.XRefreshViewFooter;
import com.dalvavan.customerView.XRefreshViewHeader;
import com.dalvavan.customerView.common.SmoothScrollLayoutManager;
import com.dalvavan.customerView.placeholder.PlaceHolderView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.mvp.entity.AllCategoryEntity;
import com.dalvavan.mvp.entity.CategoryListEntity;
import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.presenter.impl.AllCategoryPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CategoryListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ClassListPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.ClassLabelAdapter;
import com.dalvavan.mvp.ui.adapter.ClassListAdapter;
import com.dalvavan.mvp.ui.adapter.ClassListLeftAdapter;
import com.dalvavan.mvp.view.AllCategoryView;
import com.dalvavan.mvp.view.CategoryListView;
import com.dalvavan.mvp.view.ClassListView;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.TimerUtils;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

// 课程中心、课程专区
public class ClassListActivity extends BaseActivity implements ClassListView, AllCategoryView, CategoryListView {

    /**
     * Injected in initInjector; each presenter gets this activity attached as its view in
     * initViews before any request is made, so results come back to the *Completed callbacks
     * below.
     */
    @Inject
    AllCategoryPresenterImpl mAllCategoryPresenterImpl;

    @Inject
    ClassListPresenterImpl mClassListPresenterImpl;

    @Inject
    CategoryListPresenterImpl mCategoryListPresenterImpl;

    /**
     * These fields are filled by ClassListActivity$$ViewBinder; they are usable only between
     * binding and unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar          mToolBar;
    @BindView(R.id.ib_inner_right)
    ImageButton      mRightButton;
    @BindView(R.id.midText)
    TextView         mMidText;
    @BindView(R.id.search_header)
    LinearLayout     mSearchHeader;
    @BindView(R.id.ry_left)
    RecyclerView     mRyLeft;
    @BindView(R.id.ry_label)
    RecyclerView     mRyLabel;
    @BindView(R.id.xrefreshview)
    XRefreshView     xRefreshView;
    @BindView(R.id.ry_right)
    RecyclerView     mRyRight;
    @BindView(R.id.tv_title)
    TextView         mTitle;
    @BindView(R.id.rl_right)
    RelativeLayout   mRight;

    /**
     * Overwritten in initViews from the intent, which may yield null; every check goes through
     * TextUtils.isEmpty, which treats null and "" alike as "not VIP mode".
     */
    private String vipCardId   = "";
    private String vipCardName = "";

    /**
     * Category id sent with every class-list request; set from the left selection in getClassData
     * or from a label tap in initLabel.
     */
    private String productCategoryId = "";

    private ClassListLeftAdapter mAdapter;
    private ArrayList<AllCategoryEntity.DataEntity> dataSource = new ArrayList<>();

    private ClassLabelAdapter mLabelAdapter;

    private ClassListAdapter mClassAdapter;

    private LinearLayoutManager           layoutRightManager;
    private SmoothScrollLayoutManager     layoutManager;
    private SmoothScrollLayoutManager     layoutHorizontalManager;
    /**
     * Same list object the adapter was given via setData; item clicks index into it, so it must
     * stay in step with what the adapter shows.
     */
    private ArrayList<ClassListEntity.DataEntity> classList   = new ArrayList<>();
    /**
     * Server total for the current category; getClassListCompleted compares the loaded row count
     * with it to decide hasMore.
     */
    private int                                   totalNumber = 0;

    /**
     * Set before a reload so the next getClassListCompleted scrolls the right list back to row 0,
     * then cleared so later pages do not jump.
     */
    private boolean isScrollTop = false;

    // 上滑，加载下一个category
    private float downY = -1;

    /**
     * True only between getAllCategoryCompleted and the first getClassData, which then skips
     * beforeRequest once.
     */
    private boolean isFirstLoad = false;

    private int shareProductCount = 0;
    private int shareSubjectCount = 0;

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base-class setup
        // runs.
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_list;
    }

    private XRefreshViewFooter footer;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {

        footer = new XRefreshViewFooter(this);
        footer.setMode("class_list");

        // VIP mode is decided solely by these extras; "id" below optionally preselects a left
        // category.
        vipCardId = getIntent().getStringExtra("vipCardId");
        vipCardName = getIntent().getStringExtra("vipCardName");

        mClassListPresenterImpl.attachView(this);
        mAllCategoryPresenterImpl.attachView(this);
        mCategoryListPresenterImpl.attachView(this);
        id = getIntent().getStringExtra("id");

        // isVisible=1 is always sent with the category request; cardId is added only in VIP mode.
        HashMap<String, Object> map = new HashMap<>();

        map.put("isVisible", 1);

        if (!TextUtils.isEmpty(vipCardId)) {// VIP 专区
            map.put("cardId", vipCardId);
            mSearchHeader.setVisibility(View.GONE);
            mToolBar.setVisibility(View.VISIBLE);
            mMidText.setText(vipCardName);
            mRight.setVisibility(View.VISIBLE);
            mRightButton.setVisibility(View.VISIBLE);
            mRightButton.setImageResource(R.drawable.icon_share);
            // This separate request only feeds the share counts in getCategoryListCompleted.
            mCategoryListPresenterImpl.getCategoryList(vipCardId);
        } else {// 开放课程
            mSearchHeader.setVisibility(View.VISIBLE);
            mToolBar.setVisibility(View.GONE);
        }

        mAllCategoryPresenterImpl.beforeRequest();
        mAllCategoryPresenterImpl.getAllCategory(createRequestBody(map));

        // Builds an empty right list and its refresh listeners before categories arrive; initLeft
        // rebuilds it once they do.
        initRight();
    }

    private void initLeft() {

        // Runs each time categories arrive, building a fresh left adapter over the new dataSource.
        layoutManager = new SmoothScrollLayoutManager(this);
        mRyLeft.setLayoutManager(layoutManager);
        mAdapter = new ClassListLeftAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickLeft(position);
            }
        });

        int position = 0;
        // findPositionById falls back to 0, so an unknown or missing "id" selects the first
        // category.
        if (!TextUtils.isEmpty(id))
            position = findPositionById(id);

        mAdapter.setCurrentPosition(position);
        mRyLeft.setAdapter(mAdapter);
        // The scroll is deferred 200 ms via TimerUtils instead of being issued right after
        // setAdapter.
        TimerUtils.delay(200, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                mRyLeft.smoothScrollToPosition(mAdapter.getCurrentPosition());
            }
        });

        initRight();
        getClassData(position);
    }

    /**
     * position indexes dataSource; an empty or null category list leaves the label row untouched.
     */
    private void initLabel(int position) {
        if (dataSource == null || dataSource.size() == 0)
            return;
        final ArrayList<AllCategoryEntity.DataEntity> children = dataSource.get(position).getChildren();

        if (children.size() == 0) {
            mRyLabel.setVisibility(View.GONE);
        } else {
            mRyLabel.setVisibility(View.VISIBLE);

            mLabelAdapter = new ClassLabelAdapter(children, this);
            mLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int p) {
                    // Tapping the selected label again deselects it (position -1) and widens the
                    // filter back to the parent category's id; tapping another label narrows it to
                    // that child's id.
                    if (p == mLabelAdapter.getCurrentPosition()) {
                        mLabelAdapter.setCurrentPosition(-1);
                        productCategoryId = dataSource.get(position).getId();
                    } else {
                        mLabelAdapter.setCurrentPosition(p);
                        productCategoryId = children.get(p).getId();
                    }
                    mLabelAdapter.notifyDataSetChanged();
                    mRyLabel.smoothScrollToPosition(p);

                    // A label tap starts over: fresh right adapter, first page, scroll to top, and
                    // a new request for the chosen id.
                    initRight();
                    isScrollTop = true;
                    initPage();
                    mClassListPresenterImpl.beforeRequest();
                    getClassList();

                }
            });
            layoutHorizontalManager = new SmoothScrollLayoutManager(this, RecyclerView.HORIZONTAL, false);
            mRyLabel.setLayoutManager(layoutHorizontalManager);
            mRyLabel.setAdapter(mLabelAdapter);
        }

    }

    /**
     * Called on every category or label change: it replaces classList and the adapter, so old rows
     * are dropped before the new request returns, and it re-registers all XRefreshView listeners.
     */
    private void initRight() {
        classList = new ArrayList<>();
        mClassAdapter = new ClassListAdapter(classList, this);
        layoutRightManager = new LinearLayoutManager(this);
        mRyRight.setLayoutManager(layoutRightManager);

        // 设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        XRefreshViewHeader headerView = new XRefreshViewHeader(this);
        xRefreshView.setCustomHeaderView(headerView);
        xRefreshView.setHideFooterWhenComplete(false);
        xRefreshView.setAutoLoadMore(true);
        mClassAdapter.setCustomLoadMoreView(footer);

        // 监听触摸事件
        xRefreshView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        if (downY < 0)
                            downY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:

                        // Screen y grows downward, so a negative difference means the finger moved
                        // up, e.g. first move at 800 and release at 600 gives -200.
                        float distanceY = event.getRawY() - downY;
                        if (distanceY < 0) {// 上滑
                            // 触底，直接加载下一个category
                            if (xRefreshView.getContentView().isBottom())
                                goToNext();
                        }
                        downY = -1;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        downY = -1;
                        break;
                }
                return false;
            }


        });

        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i("xRefreshView", "onScrollStateChanged22:" + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("xRefreshView", "onScrolled:" + dy);
            }
        });

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                initPage();
                getClassList();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // When hasMore is false a load-more gesture does nothing here; setHasMore(false)
                // has already marked loading complete on the view.
                if (hasMore) {
                    nextPage();
                    getClassList();
                }
            }
        });

        mRyRight.setAdapter(mClassAdapter);

        mClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


                ClassListEntity.DataEntity entity = classList.get(position);
                NetWorkConfigUtil.getBaseUrlByHostName("tms");
                // The row's id comes from getId, or from getid when that is empty; the detail URL
                // is the H5 base for code 3015 followed by /id/userProductId.
                String id = "";
                if (!TextUtils.isEmpty(entity.getId())) {
                    id = entity.getId();
                } else {
                    id = entity.getid();
                }
                Intent intent = new Intent(ClassListActivity.this, WebViewActivity.class);
                intent.putExtra("url",  NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + id + "/" + entity.getUserProductId());
                startActivity(intent);

            }
        });

    }

    /**
     * Shared entry for changing the left category; it does nothing if no categories are loaded,
     * otherwise sets labels, plain title and id, then requests the first page.
     */
    private void getClassData(int position) {
        if (dataSource == null || dataSource.size() == 0)
            return;
        initLabel(position);
        mTitle.setText(dataSource.get(position).getProductCategoryName());
        productCategoryId = dataSource.get(position).getId();

        initPage();
        // beforeRequest runs for every call except the first after categories arrive, where
        // isFirstLoad is still true.
        if (!isFirstLoad)
            mClassListPresenterImpl.beforeRequest();
        isFirstLoad = false;
        getClassList();
    }


    /**
     * Linear scan by exact id match; returns 0 for no match or empty data, the same value as a
     * genuine match at index 0.
     */
    private int findPositionById(String id) {
        if (dataSource != null && dataSource.size() > 0) {
            for (int i = 0; i < dataSource.size(); i++) {
                AllCategoryEntity.DataEntity entity = dataSource.get(i);
                if (entity.getId().equals(id)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public void getClassListCompleted(ClassListEntity data) {

        if (data == null)
            return;

        // Re-shows the footer hidden by showProgress.
        if (footer != null)
            footer.show(true);

        totalNumber = data.getTotalCount();
        if (mAdapter != null && dataSource != null && dataSource.size() > 0) {
            String name = dataSource.get(mAdapter.getCurrentPosition()).getProductCategoryName();

            // The title shows the total in parentheses, e.g. "Math(25)", and just the name when
            // the total is 0.
            if (totalNumber > 0)
                mTitle.setText(name + "(" + totalNumber + ")");
            else
                mTitle.setText(name);
        }

        if (data.getData() != null) {
            // Page 0 replaces the list with the response; later pages append. With total 25 and 10
            // per page, pages 0 and 1 give 20 rows (more remain) and page 2 gives 25 (none left).
            if (page == 0) {
                classList = data.getData();
            } else {
                classList.addAll(data.getData());
            }
            if (classList.size() >= totalNumber) {
                setHasMore(false);
            } else {
                setHasMore(true);
            }
            mClassAdapter.setData(classList);
        } else {
            // A null data list ends paging; on page 0 it also clears the rows, while on later
            // pages the rows already shown stay.
            setHasMore(false);
            if (page == 0) {
                classList = new ArrayList<>();
                mClassAdapter.setData(classList);
            }
        }

        xRefreshView.stopRefresh(true);

        // An empty result shows a placeholder header; any rows remove it.
        if (classList.size() == 0) {
            PlaceHolderView view = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);
            mClassAdapter.setHeaderView(view, mRyRight);
        } else {
            mClassAdapter.setHeaderView(null, mRyRight);
        }

        if (isScrollTop) {
            isScrollTop = false;
            TimerUtils.delay(200, new TimerCallback() {
                @Override
                public void onTimerEnd() {
                    mRyRight.scrollToPosition(0);
                }
            });
        }

    }

    /**
     * Keeps the hasMore flag and XRefreshView's load-complete state opposite, so the view stops
     * offering load-more exactly when onLoadMore would ignore it.
     */
    private void setHasMore(boolean hasMore) {
        Log.i("setHasMore", "hasMore:" + hasMore);
        if (hasMore) {
            this.hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            this.hasMore = false;
            xRefreshView.setLoadComplete(true);
            Log.i("XRefreshView", "isBottom LoadComplete");
        }
    }

    @Override
    public void getAllCategoryCompleted(AllCategoryEntity data) {
        if (data != null) {
            // A null response leaves the previous categories and left list as they were.
            dataSource = data.getData();
            isFirstLoad = true;
            initLeft();
        }
    }

    @Override
    public void showProgress(String reqType) {
        // The footer is hidden while a request is in flight and shown again by
        // getClassListCompleted.
        if (footer != null)
            footer.hide();
        showLoadingDialog();
    }

    @Override
    public void hideProgress(String reqType) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
        // Only a failed request of type "appManageGetTopModel" rolls page back by one, and never
        // below 0; both refresh and load-more are stopped for any failure.
        if ("appManageGetTopModel".equals(reqType) && page > 0) {
            page--;
        }
        xRefreshView.stopRefresh(false);
        xRefreshView.stopLoadMore();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Both back views close the screen; the search view opens CourseSearchActivity.
            case R.id.back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:// 搜索
                startActivity(new Intent(this, CourseSearchActivity.class));
                break;
            case R.id.ib_inner_right:
            case R.id.iv_share:// 分享
                String link = "";
                String title = "";
                String content = "";

                if (!TextUtils.isEmpty(vipCardId)) {// VIP卡专区分享
                    link = NetWorkConfigUtil.getH5UrlByCode(1005);
                    title = String.format(getString(R.string.vip_card_share_title), vipCardName);
                    content = String.format(getString(R.string.vip_share_text), shareProductCount, shareSubjectCount);
                } else {
                    link = NetWorkConfigUtil.getH5UrlByCode(1001);
                    title = getString(R.string.open_class_share_title);
                }

                ArrayList<Double> center = new ArrayList<Double>();
                center.add(Double.valueOf(32.0));
                center.add(Double.valueOf(2.0));
                center.add(Double.valueOf(3.0));

                break;
            default:
                break;
        }
    }

    /**
     * pageSize is fixed at 10 and currentPageIndex is the current page, so the arithmetic in
     * getClassListCompleted assumes 10 rows per full page.
     */
    private void getClassList() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("currentPageIndex", page);
        map.put("pageSize", 10);
        map.put("recommendTypeId", 2);
        map.put("openCourseName", "");
        map.put("productCategoryId", productCategoryId);

        if (!TextUtils.isEmpty(vipCardId)) {
            map.put("cardId", vipCardId);
        }

        mClassListPresenterImpl.getClassList(createRequestBody(map));
    }


    /**
     * At the last category it only shows a toast; otherwise it selects the next one as if it were
     * tapped.
     */
    private void goToNext() {
        int position = mAdapter.getCurrentPosition();
        if (position == dataSource.size() - 1) {
            ToastUtils.showShortSafe(R.string.no_next_category);
            return;
        }

        position++;
        clickLeft(position);
    }

    /**
     * Same path as a left-column tap: highlight the position, scroll to it after 200 ms, rebuild
     * the right list, and load the category scrolled to top.
     */
    private void clickLeft(int position) {
        mAdapter.setCurrentPosition(position);
        mAdapter.notifyDataSetChanged();
        TimerUtils.delay(200, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                mRyLeft.smoothScrollToPosition(mAdapter.getCurrentPosition());
            }
        });

        initRight();
        isScrollTop = true;
        getClassData(position);
    }

    @Override
    public void getCategoryListCompleted(CategoryListEntity data) {
        // Stores the VIP card's product count and the number of its categories for the share text
        // built in onClick.
        if (data != null) {
            shareProductCount = data.getData().getProductCount();
            shareSubjectCount = data.getData().getProductCategoryList().size();
        }
    }
}
