/*
 * A one-line banner that asks three services for their latest article, notice and course, picks
 * whichever is most recent, shows its title, and opens a detail page in WebViewActivity when
 * tapped. getData creates a ParallelRequestUtils with a count of three and fires the three
 * requests. Each presenter callback hands its result to that collector, whose callback turns the
 * results into HotEntity records, sorts them by compare time and displays the first. The chosen
 * record is kept in mFirstHot, and onClick reads it to build the target URL. The presenters are
 * attached in the constructor, so getData can be called any time after construction.
 */
package com.dalvavan.customerView;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalvavan.R;
import com.dalvavan.mvp.entity.ArticleEntity;
import com.dalvavan.mvp.entity.HotEntity;
import com.dalvavan.mvp.entity.NoticeEntity;
import com.dalvavan.mvp.entity.ProductEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.impl.ArticleInteractorImpl;
import com.dalvavan.mvp.interactor.impl.BrowseAddInteractorImpl;
import com.dalvavan.mvp.interactor.impl.NoticeInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ProductInteractorImpl;
import com.dalvavan.mvp.presenter.impl.ArticlePresenterImpl;
import com.dalvavan.mvp.presenter.impl.BrowseAddPresenterImpl;
import com.dalvavan.mvp.presenter.impl.NoticePresenterImpl;
import com.dalvavan.mvp.presenter.impl.ProductPresenterImpl;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.view.ArticleView;
import com.dalvavan.mvp.view.BrowseAddView;
import com.dalvavan.mvp.view.NoticeView;
import com.dalvavan.mvp.view.ProductView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.ParallelRequestUtils;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements four presenter view interfaces so that each presenter can call back into this view
 * with its result or its error.
 */
public class HotBar extends LinearLayout implements NoticeView, ArticleView, ProductView, BrowseAddView {

    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    @BindView(R.id.tv_1)
    TextView mText1;
    @BindView(R.id.tv_2)
    TextView mText2;

    private NoticePresenterImpl mNoticePresenterImpl;
    private ArticlePresenterImpl mArticlePresenterImpl;
    private ProductPresenterImpl mProductPresenterImpl;
    private BrowseAddPresenterImpl mBrowseAddPresenterImpl;
    /**
     * Replaced on every getData call; presenter callbacks report to whichever instance the field
     * holds when they arrive.
     */
    private ParallelRequestUtils mParallel;
    /**
     * The item shown by the last round that produced one, or null until then; onClick does nothing
     * while it is null.
     */
    private HotEntity mFirstHot;
    private Context context;

    public HotBar(Context context) {
        this(context, null);
    }

    public HotBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_hot_bar, this);
        this.context = context;
        ButterKnife.bind(this);

        init();

    }

    /**
     * Each presenter gets its own interactor and is attached to this view, which lets the
     * completion and showErrorMsg callbacks reach it.
     */
    private void init() {
        mNoticePresenterImpl = new NoticePresenterImpl(new NoticeInteractorImpl());
        mNoticePresenterImpl.attachView(HotBar.this);
        mArticlePresenterImpl = new ArticlePresenterImpl(new ArticleInteractorImpl());
        mArticlePresenterImpl.attachView(this);
        mProductPresenterImpl = new ProductPresenterImpl(new ProductInteractorImpl());
        mProductPresenterImpl.attachView(this);
        mBrowseAddPresenterImpl = new BrowseAddPresenterImpl(new BrowseAddInteractorImpl());
        mBrowseAddPresenterImpl.attachView(this);
    }

    public void getData() {
        mParallel = new ParallelRequestUtils();
        // The count of three matches the three requests sent at the end of this method: article,
        // notice and product.
        mParallel.setCount(3);
        mParallel.setResponseCallBack(new ParallelRequestUtils.ParallelResponseCallBack() {
            @Override
            public void onResponse(ArrayList<Object> responseArr) {
                // responseArr holds whatever the callbacks passed to setResponse. It may mix
                // entities with the request-type strings sent from showErrorMsg, and those strings
                // match none of the instanceof branches below, so they add no item.
                if (responseArr != null && responseArr.size() > 0) {
                    ArrayList<HotEntity> hotArr = new ArrayList<>();
                    for (int i = 0; i < responseArr.size(); i++) {
                        Object res = responseArr.get(i);
                        // A fresh HotEntity is made for each response and added to hotArr only
                        // when its payload has at least one row; only the first row is used, since
                        // each request asks for a page size of 1.
                        HotEntity hotEntity = new HotEntity();
                        if (res instanceof NoticeEntity) {
                            NoticeEntity mNoticeEntity = (NoticeEntity) res;
                            if (mNoticeEntity.getData() != null && mNoticeEntity.getData().getList() != null && mNoticeEntity.getData().getList().size() > 0) {
                                // Notice rows are ordered by push time and carry the site name as
                                // the subtitle shown after the title.
                                NoticeEntity.DataEntity.List notice = mNoticeEntity.getData().getList().get(0);
                                hotEntity.setType("notice");
                                hotEntity.setCompareTime(notice.getPushTime());
                                hotEntity.setTitle(notice.getTitle());
                                hotEntity.setSubTitle(notice.getSiteName());
                                hotEntity.setId(notice.getId());
                                hotArr.add(hotEntity);
                            }
                        } else if (res instanceof ArticleEntity) {
                            ArticleEntity mArticleEntity = (ArticleEntity) res;
                            if (mArticleEntity.getData() != null && mArticleEntity.getData().getList() != null && mArticleEntity.getData().getList().size() > 0) {
                                ArticleEntity.DataEntity.List article = mArticleEntity.getData().getList().get(0);
                                hotEntity.setType("article");
                                hotEntity.setCompareTime(article.getPublishDate());
                                hotEntity.setTitle(article.getArticleTitle());
                                // Save type and URL are kept for onClick, where save type 2 opens
                                // the stored URL directly.
                                hotEntity.setSaveType(article.getSaveType());
                                hotEntity.setUrl(article.getUrl());
                                hotEntity.setId(article.getId());
                                hotArr.add(hotEntity);
                            }
                        } else if (res instanceof ProductEntity) {
                            ProductEntity mProductEntity = (ProductEntity) res;
                            // Product data is a plain list, not wrapped in a list field like the
                            // other two payloads.
                            if (mProductEntity.getData() != null && mProductEntity.getData().size() > 0) {
                                ProductEntity.DataEntity course = mProductEntity.getData().get(0);
                                hotEntity.setType("course");
                                hotEntity.setCompareTime(course.getCreateTime());
                                hotEntity.setTitle(course.getOpenCourseName());
                                hotEntity.setProductId(course.getProductId());
                                hotEntity.setUserProductId(course.getUserProductId());
                                hotArr.add(hotEntity);
                            }
                        }
                    }
                    // Newest item first
                    Collections.sort(hotArr, new Comparator<HotEntity>() {
                        @Override
                        public int compare(HotEntity o1, HotEntity o2) {
                            // Sorts in descending order of compare time: with times 300, 100 and
                            // 200 the order becomes 300, 200, 100, so index 0 is the newest.
                            if (o1.getCompareTime() > o2.getCompareTime()) {
                                return -1;
                            } else return 1;
                        }
                    });
                    // When every payload was empty or failed, nothing on screen changes, and the
                    // previous text and mFirstHot stay.
                    if (hotArr.size() > 0) {
                        mFirstHot = hotArr.get(0);
                        switch (mFirstHot.getType()) {
                            case "article":
                            case "course":
                                mText1.setText(mFirstHot.getTitle());
                                // Articles and courses show only the title, capped at the screen
                                // width minus 48dp, and hide the subtitle.
                                mText1.setMaxWidth((int) (DimenUtil.getScreenWidth() - DimenUtil.dp2px(48.0F)));
                                mText2.setVisibility(GONE);
                                break;
                            case "notice":
                                mText1.setText(mFirstHot.getTitle());
                                // Notices cap the title at 150dp and show " · " plus the site name
                                // in mText2.
                                mText1.setMaxWidth((int) DimenUtil.dp2px(150.0F));
                                mText2.setText(" · " + mFirstHot.getSubTitle());
                                mText2.setVisibility(VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }

                }
            }
        });
        // The requests go out only after mParallel and its callback are set, so every response has
        // a collector to report to.
        getArticle();
        getNotice();
        getProduct();
    }

    private void getArticle() {
        // Asks for page 1 with one row and an empty search key, so a single article is requested.
        HashMap params = new HashMap();
        params.put("pageNum", 1);
        params.put("pageSize", 1);
        params.put("searchKey", "");
        mArticlePresenterImpl.getArticle(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)));
    }

    private void getNotice() {
        // Sorting and paging go in the map passed as the first argument, while the search filters
        // go in the JSON body; push_time desc with a page size of 1 asks for the latest pushed
        // notice.
        HashMap<String, Object> params = new HashMap();
        params.put("sortColumn", "push_time");
        params.put("sortType", "desc");
        params.put("pageNum", 1);
        params.put("pageSize", 1);
        HashMap searchParam = new HashMap();
        searchParam.put("isPush", 1);
        searchParam.put("keyword", "");
        searchParam.put("noticeType", "10");
        searchParam.put("showType", 1);
        mNoticePresenterImpl.getNotice(params, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(searchParam)));
    }

    private void getProduct() {
        HashMap params = new HashMap();
        // The course query nests its filter object under the Parameter key of the body, with page
        // index 0 and page size 1.
        params.put("CurrentPageIndex", 0);
        params.put("PageSize", 1);
        HashMap param = new HashMap();
        param.put("HasLearned", 0);
        param.put("IsExchange", 0);
        param.put("OpenCourseName", "");
        param.put("ProductCategoryId", "0");
        params.put("Parameter", param);
        mProductPresenterImpl.getProduct(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)));
    }

    @Override
    public void showProgress(String reqType) {

    }

    @Override
    public void hideProgress(String reqType) {

    }

    @Override
    public void showErrorMsg(String reqType, String baseErrorEntity) {
        // Shows the error text, then still reports to the collector using reqType, so a failed
        // request is counted; that string is skipped when the responses are turned into items.
        ToastUtils.showShortSafe(baseErrorEntity);
        mParallel.setResponse(reqType);
    }

    @Override
    public void getArticleCompleted(ArticleEntity data) {
        // A null result is not passed to the collector, so that request gives no response for this
        // round.
        if (data != null) {
            mParallel.setResponse(data);
        }
    }

    @Override
    public void getNoticeCompleted(NoticeEntity data) {
        if (data != null) {
            mParallel.setResponse(data);
        }
    }

    @Override
    public void getProductCompleted(ProductEntity data) {
        if (data != null) {
            mParallel.setResponse(data);
        }
    }

    @Override
    public void browseAddCompleted(BaseErrorEntity data) {
    }

    @OnClick(R.id.ll_container)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_container:
                // Taps before any item has been shown do nothing.
                if (mFirstHot != null) {
                    // Article and notice detail pages are built on the base URL looked up for the
                    // host key "tms".
                    String outerUrl = NetWorkConfigUtil.getBaseUrlByHostName("tms");
                    Intent mIntent = new Intent(context, WebViewActivity.class);
                    switch (mFirstHot.getType()) {
                        case "article":
                            // With save type 2 the stored URL is opened, with a showHeader=1 param
                            // added by AppUtils.appendParams; any other save type opens the
                            // article-detail path by id.
                            if (mFirstHot.getSaveType() == 2) {
                                String url = mFirstHot.getUrl();
                                HashMap param = new HashMap();
                                param.put("showHeader", "1");
                                String outlink = AppUtils.appendParams(url, param);
                                mIntent.putExtra("title", context.getString(R.string.article_detail));
                                mIntent.putExtra("url", outlink);
                            } else {
                                mIntent.putExtra("title", context.getString(R.string.article_detail));
                                // For id 42 this gives the base URL followed by
                                // /index/article-detail?id=42&from=home&showHeader=1.
                                mIntent.putExtra("url", outerUrl + "/index/article-detail" + "?id=" + mFirstHot.getId() + "&from=home&showHeader=1");
                            }
                            context.startActivity(mIntent);
                            break;
                        case "notice":
                            HashMap<String, Object> param = new HashMap<>();
                            // Opening a notice first sends a browse record with browseType 2 and
                            // the notice id, and the page opens without waiting for that request.
                            param.put("browseId", mFirstHot.getId());
                            param.put("browseType", 2);
                            mBrowseAddPresenterImpl.browseAdd(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param)));
                            mIntent.putExtra("title", context.getString(R.string.notice_detail));
                            mIntent.putExtra("url", outerUrl + "/new-site/global-notice" + "?id=" + mFirstHot.getId() + "&isPublic=1&showHeader=1");
                            context.startActivity(mIntent);
                            break;
                        case "course":
                            // Courses set no title extra; the URL is the one returned for code
                            // 3015 followed by /productId/userProductId.
                            mIntent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + mFirstHot.getProductId() + "/" + mFirstHot.getUserProductId());
                            context.startActivity(mIntent);
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }
}
