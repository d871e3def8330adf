/*
 * Shows one paged list of training courses and picks the request by the type argument. Type 1
 * loads open courses; any other type loads training courses with trainType set to that type.
 * Search text and completion status go with every request, and changing either restarts from page
 * 1. Responses arrive in getTrainCourseCompleted, which replaces or extends the list and shows a
 * placeholder when the list is empty. showErrorMsg rolls back a failed load-more page.
 */
package com.dalvavan.mvp.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;
import com.dalvavan.customerView.XRefreshViewFooter;
import com.dalvavan.customerView.XRefreshViewHeader;
import com.dalvavan.customerView.placeholder.PlaceHolderView;
import com.dalvavan.mvp.entity.TrainCourseEntity;
import com.dalvavan.mvp.presenter.impl.TrainCoursePresenterImpl;
import com.dalvavan.mvp.ui.adapter.CourseListAdapter;
import com.dalvavan.mvp.ui.fragment.base.BaseFragment;
import com.dalvavan.mvp.view.TrainCourseView;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 我的培训中的一页课程：类型 1 为公开课，2、3 为培训课程（按 trainType 区分）。
 * 可按课程名称搜索，按完成状态（0 未完成，1 已完成）筛选，每页 10 条。
 */
public class TrainListFragment extends BaseFragment implements TrainCourseView {

    /**
     * Sent as pageSize and compared with each response's size to decide hasMore.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    TrainCoursePresenterImpl mTrainCoursePresenterImpl;

    XRefreshView xRefreshView;
    RecyclerView recyclerView;

    private CourseListAdapter mAdapter;
    private ArrayList<TrainCourseEntity.DataEntity.List> dataSource = new ArrayList<>();
    private String searchContent = "";
    private int trainStatus = 0;

    public TrainListFragment() {
    }

    /**
     * The type goes into the arguments bundle, which Android restores when it recreates the
     * fragment through the empty constructor.
     */
    public TrainListFragment(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_train_list;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        // The presenter was injected in onCreate through initInjector, so it is ready here.
        // Attaching it before the first getData lets results return to this view.
        mTrainCoursePresenterImpl.attachView(this);
        initRecycleView();
        initPage();
        getData();
    }

    private int getType() {
        // Without arguments or a type key, the type falls back to 1, which selects the open course
        // request.
        return getArguments() != null ? getArguments().getInt("type", 1) : 1;
    }

    private void initRecycleView() {
        mAdapter = new CourseListAdapter(dataSource, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        xRefreshView.setPinnedTime(0);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(getActivity()));
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                initPage();
                getData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // When hasMore is false nothing is requested, because getTrainCourseCompleted has
                // already called setLoadComplete to mark the end.
                if (hasMore) {
                    nextPage();
                    getData();
                }
            }
        });
    }

    /**
     * 按课程名称搜索，从第一页重新加载
     */
    public void setSearchContent(String content) {
        // Null becomes an empty string, so courseName is always sent as text.
        searchContent = content == null ? "" : content;
        reload();
    }

    /**
     * 按完成状态筛选：0 未完成，1 已完成
     */
    public void setTrainStatus(int status) {
        trainStatus = status;
        reload();
    }

    private void reload() {
        initPage();
        // Before the view exists, the first load in initViews already uses the new filter.
        if (mAdapter != null) {
            getData();
        }
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("courseName", searchContent);
        params.put("status", trainStatus);
        int type = getType();
        // Type 1 leaves trainType out. Other types, such as 2 or 3, are sent as trainType through
        // getTrainCourse.
        if (type == 1) {
            mTrainCoursePresenterImpl.getOpenCourse(createRequestBody(params));
        } else {
            params.put("trainType", type);
            mTrainCoursePresenterImpl.getTrainCourse(createRequestBody(params));
        }
    }

    @Override
    public void getTrainCourseCompleted(TrainCourseEntity entity) {
        ArrayList<TrainCourseEntity.DataEntity.List> list = null;
        // A missing entity, data or list counts as an empty page, so on page 1 the placeholder
        // appears.
        if (entity != null && entity.getData() != null) {
            list = entity.getData().getList();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // On page 1 the response list itself becomes dataSource, so later pages append into it;
        // setData below hands the adapter whichever list is current.
        if (page == 1) {
            dataSource = list;
        } else {
            dataSource.addAll(list);
        }
        // A full page means another one may follow.
        hasMore = list.size() == PAGE_SIZE;
        // For example, a page of 4 items sets hasMore to false and calls setLoadComplete(true),
        // which marks the footer finished.
        xRefreshView.setLoadComplete(!hasMore);
        mAdapter.setData(dataSource);
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        // When nothing matched, the placeholder is shown as the list header; it is removed once
        // items exist.
        if (dataSource.isEmpty()) {
            mAdapter.setHeaderView(new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_CONTENT), recyclerView);
        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }
    }

    @Override
    public void showProgress(String reqType) {
    }

    @Override
    public void hideProgress(String reqType) {
    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        // Undoes the nextPage from onLoadMore. A failed page 3 leaves page at 2, so the next
        // load-more asks for page 3 again; page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        ToastUtils.showShortSafe(msg);
    }
}
