/*
 * A full-screen popup that lists one project's enrollment entries, loaded through the
 * subject-for-project presenter with pull-down refresh and pull-up load-more. The constructor
 * wires the list, the refresh view and the buttons, then requests page 1 at once. page and hasMore
 * are the shared paging state: refresh resets them, load-more advances page, and each response
 * updates hasMore and the adapter's list. Non-managers have the invite button hidden and item taps
 * ignored. Showing through showAtLocation dims the host window, and every close path restores it.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;
import com.dalvavan.customerView.placeholder.PlaceHolderView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.SubjectForProjectEntity;
import com.dalvavan.mvp.interactor.impl.SubjectForProjectInteractorImpl;
import com.dalvavan.mvp.presenter.impl.SubjectForProjectPresenterImpl;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.EnrollListAdapter;
import com.dalvavan.mvp.view.SubjectForProjectView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.NetWorkConfigUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class EnrollPopWindow extends PopupWindow {
    private Activity context;
    private View mMenuView;
    /**
     * 1-based page number for the next request; initPage resets it and nextPage advances it.
     */
    private int page = 1;
    /**
     * Page size sent to the server, also used to decide whether another page exists.
     */
    private static int PAGE_SIZE = 5000;
    /**
     * Whether the last response was a full page; load-more requests are skipped while this is
     * false.
     */
    private boolean hasMore = true;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    /**
     * The adapter's current list. A page 1 response replaces this reference with the response's
     * list, and later pages append to it.
     */
    private ArrayList<SubjectForProjectEntity.DataEntity.List> dataSource = new ArrayList<>();
    private EnrollListAdapter mAdapter;
    private RelativeLayout mLoading;
    private String projectId = "";

    public EnrollPopWindow(Activity context, String projectId, boolean isManager, OnInviteListener listener) {
        super(context);
        this.context = context;
        this.projectId = projectId;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = mInflater.inflate(R.layout.alert_enroll_list, null);
        TextView cancel = mMenuView.findViewById(R.id.tv_cancel);
        TextView invite = mMenuView.findViewById(R.id.tv_invite_enroll);
        if (!isManager) invite.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        xRefreshView = mMenuView.findViewById(R.id.xrefreshview);
        recyclerView = mMenuView.findViewById(R.id.recycler_view);
        mLoading = mMenuView.findViewById(R.id.rl_loading);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new EnrollListAdapter(dataSource, context);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps do nothing for non-managers. For managers, the entry's subjectId, the
                // projectId and a sourceForm of chat are appended to the page URL looked up by
                // code 3013, and WebViewActivity receives the result as its url extra.
                if (!isManager) return;
                String subjectId = dataSource.get(position).getSubjectId();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppUtils.appendParams(NetWorkConfigUtil.getH5UrlByCode(3013), new HashMap<String, Object>() {{
                    put("projectId", projectId);
                    put("subjectId", subjectId);
                    put("sourceForm", "chat");
                }}));
                context.startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Enables both pull-down refresh and automatic pull-up load-more, hides the footer once
        // loading is marked complete, and uses custom header and footer views.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        //加载完成后隐藏 footer
        xRefreshView.setHideFooterWhenComplete(true);
        //设置自定义 Header
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(context));
        //设置自定义 Footer
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(context));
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
                // Refresh starts over from page 1 and turns load-more back on before fetching.
                initPage();
                fetchData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more fetches only while the last page was full. page is advanced before
                // fetchData reads it.
                if (hasMore) {
                    nextPage();
                    fetchData();
                }
            }

        });

        invite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The popup closes before the invite listener runs.
                preDismiss();
                if (null != listener) {
                    listener.onInvite();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                preDismiss();
            }
        });
        this.setContentView(mMenuView);// Set the popup's child View
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);// Set the popup's width
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);// Set the popup's height
        this.setFocusable(true);// Make the popup focusable
        this.setAnimationStyle(R.style.headerTakerStyle);// Set the popup's start and exit animation

        this.setBackgroundDrawable(new ColorDrawable(0x00000000)); // Transparent background

// Dismiss when touching above the popup content
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Lifting a finger above the content panel's top closes the popup, and every touch
                // on the root view is consumed.
                int height = mMenuView.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        preDismiss();
                    }
                }
                return true;
            }
        });
        // Dismissals that start elsewhere, such as the back key, also go through preDismiss so the
        // window is restored.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
        // The first page is requested as soon as the popup is built, before it is shown.
        fetchData();
    }

    private void initPage() {
        hasMore = true;
        page = 1;
    }

    private void nextPage() {
        page++;
    }

    private void preShow() {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the host window 40% opaque and sets its dim-behind flag; preDismiss reverses both.
        lp.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    private void preDismiss() {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }

    //获取报名列表数据
    private void fetchData() {
        // The page number is captured now so the callback can tell a first-page response from a
        // later one, even if page changes before the response arrives.
        final int requestPage = page;
        // Each request gets a new presenter and view, whose callbacks update this popup's list and
        // refresh view.
        SubjectForProjectPresenterImpl presenter = new SubjectForProjectPresenterImpl(new SubjectForProjectInteractorImpl());
        presenter.attachView(new SubjectForProjectView() {
            @Override
            public void showProgress(String requestType) {
            }

            @Override
            public void hideProgress(String requestType) {
            }

            @Override
            public void getSubjectForProjectCompleted(SubjectForProjectEntity data) {
                if (null != data && null != data.getData() ) {
                    // Page 1 replaces the list and later pages append to it. setHasMore looks at
                    // the size of this response, not the total.
                    if(requestPage == 1) dataSource = data.getData().getList();
                    else dataSource.addAll(data.getData().getList());
                    setHasMore(data.getData().getList().size());
                    mAdapter.setData(dataSource);
                }else{
                    // A missing body counts as the end of the list; on page 1 it also empties the
                    // list.
                    setHasMore(0);
                    if (requestPage == 1) {
                        dataSource = new ArrayList<>();
                        mAdapter.setData(dataSource);
                    }
                }
                // Both the refresh and load-more indicators are stopped, whichever one started the
                // request.
                xRefreshView.stopRefresh(true);
                xRefreshView.stopLoadMore();
                // An empty list shows the placeholder as the adapter's header; otherwise any
                // placeholder is removed.
                if (dataSource.size() == 0) {
                    PlaceHolderView placeHolderView = new PlaceHolderView(context, PlaceHolderView.PLACE_HOLDER_CONTENT);
                    mAdapter.setHeaderView(placeHolderView, recyclerView);
                } else {
                    mAdapter.setHeaderView(null,recyclerView);
                }
            }

            @Override
            public void showErrorMsg(String requestType, String errorMsg) {
                // On error the refresh is stopped as failed and the list and hasMore are left as
                // they were. The placeholder appears only if nothing is loaded.
                xRefreshView.stopRefresh(false);
                xRefreshView.stopLoadMore();
                if (dataSource.size() == 0) {
                    PlaceHolderView placeHolderView = new PlaceHolderView(context, PlaceHolderView.PLACE_HOLDER_CONTENT);
                    mAdapter.setHeaderView(placeHolderView, recyclerView);
                }
            }
        });
        HashMap<String, Object> params = new HashMap<>();
        // pageNo and pageSize drive paging, projectId selects the project, and searchType is sent
        // as 1.
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("projectId", projectId);
        params.put("searchType", 1);
        presenter.getSubjectForProject(AppUtils.createRequestBody(params));
    }

    private void setHasMore(int dataSize) {
        // Only a full page means more may follow. With PAGE_SIZE 5000, a response of 5000 items
        // keeps load-more on. A response of 120 items sets hasMore to false and marks loading
        // complete.
        if (dataSize == PAGE_SIZE) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    public interface OnInviteListener {
        void onInvite();
    }
}
