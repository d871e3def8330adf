/*
 * Course search screen: the search bar, pull-down refresh and the load-more footer all lead into
 * search(), which posts a paged query through the injected ClassListPresenterImpl and logs any
 * non-empty query text. Results come back through getClassListCompleted, which replaces or extends
 * dataSource according to the inherited page counter. It then works out hasMore from the page size
 * and shows a search placeholder when nothing matched. Failures arrive in showErrorMsg, which
 * steps the page counter back and stops the refresh indicators.
 */
package com.dalvavan.mvp.ui.activity.openclass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;
import com.dalvavan.customerView.CommonSearchBar;
import com.dalvavan.customerView.XRefreshViewFooter;
import com.dalvavan.customerView.XRefreshViewHeader;
import com.dalvavan.customerView.placeholder.PlaceHolderView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.impl.SaveSearchLogInteractorImpl;
import com.dalvavan.mvp.presenter.impl.ClassListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SaveSearchLogPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.CourseSearchAdapter;
import com.dalvavan.mvp.view.ClassListView;
import com.dalvavan.mvp.view.SaveSearchLogView;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class CourseSearchActivity extends BaseActivity implements ClassListView {

    @Inject
    ClassListPresenterImpl mClassListPresenterImpl;

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.searchBar)
    CommonSearchBar mSearchBar;


    private CourseSearchAdapter mAdapter;

    /**
     * Starts empty, so the search made when the screen opens lists courses with no name filter and
     * is not logged.
     */
    private String mSearchContent = "";
    /**
     * A first-page result replaces this list with the response's own list rather than clearing it,
     * which is why the adapter is always given the list again through setData.
     */
    private ArrayList<ClassListEntity.DataEntity> dataSource = new ArrayList<>();
    private LinearLayoutManager layoutManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_search;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mSearchBar.setHint(getString(R.string.hint_search_course_teacher_name));
        mSearchBar.setCancelEnable(true);
        // A confirmed search stores the text, then runs initPage before search(), the same
        // sequence that a pull-down refresh uses.
        mSearchBar.setOnSearchConfirmListener(new CommonSearchBar.OnSearchConfirmListener() {
            @Override
            public void OnSearchConfirm(String content) {
                mSearchContent = content;
                initPage();
                search();
            }
        });
        // The view must be attached before the first search() below, because that is how results
        // reach getClassListCompleted.
        mClassListPresenterImpl.attachView(this);
        initRecycleView();
        search();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already set while the base class's
        // onCreate runs.
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }

    private void initRecycleView() {
        mAdapter = new CourseSearchAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ClassListEntity.DataEntity dataEntity = dataSource.get(position);
                Intent intent = new Intent(CourseSearchActivity.this, WebViewActivity.class);
                // The link is the H5 base address for code 3015 followed by the course id and the
                // user product id; for example, ids 12 and 34 give base + "/12/34".
                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + dataEntity.getid() + "/" + dataEntity.getUserProductId());
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        XRefreshViewHeader mXRefreshViewHeader = new XRefreshViewHeader(this);
        // Pull-up loading stays possible even after setLoadComplete(true), so onLoadMore can fire
        // when no page is left; that is why it checks hasMore first.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setCustomHeaderView(mXRefreshViewHeader);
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
                initPage();
                search();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (hasMore) {
                    nextPage();
                    search();
                }
            }
        });
    }

    private void search() {
        // Each request asks for 10 rows, and setHasMore relies on that same number.
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPageIndex", page);
        params.put("pageSize", 10);
        params.put("recommendTypeId", 2);
        params.put("openCourseName", mSearchContent);
        mClassListPresenterImpl.getClassList(createRequestBody(params));
        // Refreshes and load-more requests also pass through here, so a non-empty query is logged
        // on each of them as well.
        if (!TextUtils.isEmpty(mSearchContent)) {
            saveSearchLog();
        }
    }

    private void saveSearchLog() {
        // Each call creates a new presenter with a view that does nothing, so this screen ignores
        // both the success and the failure of logging.
        SaveSearchLogPresenterImpl saveSearchLogPresenter = new SaveSearchLogPresenterImpl(new SaveSearchLogInteractorImpl());
        saveSearchLogPresenter.attachView(new SaveSearchLogView() {
            @Override
            public void saveSearchLogCompleted(UpperBaseEntity data) {}

            @Override
            public void showErrorMsg(String reqType, String msg) {}

            @Override
            public void showProgress(String reqType) {}

            @Override
            public void hideProgress(String reqType) {}
        });
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", mSearchContent);
        params.put("entrance", "公开课");
        params.put("source", 1);
        saveSearchLogPresenter.saveSearchLog(createRequestBody(params));
    }

    @Override
    public void getClassListCompleted(ClassListEntity data) {
        // A null response changes nothing, not even the refresh indicators.
        if (data != null) {
            if (data != null && data.getData() != null && data.getData() != null) {
                // The first page replaces the list; a later page appends to it, so 10 existing
                // rows plus 10 new rows give 20.
                if (page == 0) {
                    dataSource = data.getData();
                } else {
                    dataSource.addAll(data.getData());
                }
                setHasMore(data.getData().size());
                mAdapter.setData(dataSource);
            } else {
                // A response with no list means no more pages, and on the first page it also
                // empties the screen.
                setHasMore(0);
                if (page == 0) {
                    dataSource = new ArrayList<>();
                    mAdapter.setData(dataSource);
                }
            }
            xRefreshView.stopRefresh(true);
            xRefreshView.stopLoadMore();
            // An empty list, whether nothing matched or the first page came back without data,
            // shows the search placeholder as the list header; otherwise the header is removed.
            if (dataSource.size() == 0) {
                PlaceHolderView placeHolderView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_SEARCH);
                mAdapter.setHeaderView(placeHolderView, recyclerView);
            } else {
                mAdapter.setHeaderView(null, recyclerView);
            }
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
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
        // Steps the page counter back by one, never below zero, so it does not stay on the page
        // whose request failed; stopRefresh(false) marks the refresh as unsuccessful.
        if (page > 0) {
            page--;
        }
        xRefreshView.stopRefresh(false);
        xRefreshView.stopLoadMore();
    }


    private void setHasMore(int size) {
        // A full page of 10 means more may follow: 10 rows keep load-more open, while 7 rows close
        // it. If the total is an exact multiple of 10, one extra empty request is made before
        // loading stops.
        if (size == 10) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }
}
