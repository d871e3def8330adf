/*
 * Shows a three-item course ranking: the top entry as a large header with cover, label, title and
 * subtitle, and the rest in a RecyclerView. The host calls setRankType, which styles the header
 * for rank type 1, 2 or 3, requests that ranking from the presenter, and creates the adapter. The
 * presenter reports back through the RankListView methods; getRankListCompleted stores the list
 * and updateView splits off the first item for the header. Clicking the header or a row opens a
 * web page for that item, and the more button opens the class list; the block stays hidden until a
 * non-empty result arrives.
 */
package com.dalvavan.customerView.ranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.dalvavan.R;
import com.dalvavan.common.Const;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.RankListEntity;
import com.dalvavan.mvp.interactor.impl.RankListInteractorImpl;
import com.dalvavan.mvp.presenter.impl.RankListPresenterImpl;
import com.dalvavan.mvp.ui.activity.openclass.ClassListActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.adapter.RankListAdapter;
import com.dalvavan.mvp.view.RankListView;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.FrescoUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RankingView extends LinearLayout implements RankListView {

    LinearLayout mOutContainer;
    TextView mRankType;
    SimpleDraweeView mGradientBac;
    SimpleDraweeView mFirstCover;
    TextView mFirstLabel;
    TextView mFirstTitle;
    TextView mFirstSubtitle;
    RecyclerView mRecycle;

    private Context context;
    private LinearLayoutManager layoutManager;
    /**
     * Stays 3 until setRankType runs; updateView and the adapter read it to pick which figure the
     * subtitle shows.
     */
    private int rankType = 3;
    /**
     * After updateView this holds the ranked items without the header item; the row click handler
     * indexes into it.
     */
    private List<RankListEntity.DataEntity> dataSource = new ArrayList<>();
    private RankListAdapter mAdapter;
    /**
     * Null until the first non-empty result, so header clicks before then do nothing.
     */
    private RankListEntity.DataEntity firstData;
    private RankListPresenterImpl mRankListPresenterImpl;

    /**
     * Called by the generated binder for the cover, first title, first subtitle and ll_more views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_first_title:
            case R.id.tv_first_subtitle:
            case R.id.iv_cover:
                if (firstData != null) {
                    jump(firstData);
                }
                break;
            case R.id.ll_more: // 更多
                Intent intent = new Intent(context, ClassListActivity.class);
                context.startActivity(intent);
                break;
        }
    }


    public RankingView(Context context) {
        this(context, null);
    }

    public RankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_ranking, this);
        this.context = context;
        ButterKnife.bind(this);

        mRankListPresenterImpl = new RankListPresenterImpl(new RankListInteractorImpl());
        // The presenter reports back into this view, so it is attached here, before setRankType
        // can start a request.
        mRankListPresenterImpl.attachView(this);

        //默认隐藏
        mOutContainer.setVisibility(GONE);
    }

    /**
     * @param rankType 1-精品榜 2-热销榜 3-上新榜
     */
    public void setRankType(int rankType) {
        // Stored first because initRecycle passes it to the adapter and updateView reads it when
        // the response arrives. A value other than 1, 2 or 3 sends no request but still builds the
        // list.
        this.rankType = rankType;
        switch (rankType) {
            case 1:
                getRankFine();
                break;
            case 2:
                getRankHot();
                break;
            case 3:
                getRankNew();
                break;
        }
        initRecycle();
    }

    /**
     * The three request methods differ only in title text, colour, gradient drawable, rankType and
     * rankInterval; each asks for page index 0 with three items, one for the header and two for
     * rows.
     */
    private void getRankFine() {
        mRankType.setText(R.string.rank_fine);
        mRankType.setTextColor(Color.parseColor("#004149"));
        mGradientBac.setActualImageResource(R.drawable.ico_gradient_3);
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPageIndex", 0);
        params.put("pageSize", 3);
        params.put("rankType", 1);
        params.put("rankInterval", 999);
        mRankListPresenterImpl.getRankList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)));
    }

    private void getRankHot() {
        mRankType.setText(R.string.rank_hot);
        mRankType.setTextColor(Color.parseColor("#A86400"));
        mGradientBac.setActualImageResource(R.drawable.ico_gradient_2);
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPageIndex", 0);
        params.put("pageSize", 3);
        params.put("rankType", 2);
        params.put("rankInterval", 90);
        mRankListPresenterImpl.getRankList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)));
    }

    private void getRankNew() {
        mRankType.setText(R.string.rank_new);
        mRankType.setTextColor(Color.parseColor("#3430CA"));
        mGradientBac.setActualImageResource(R.drawable.ico_gradient_1);
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPageIndex", 0);
        params.put("pageSize", 3);
        params.put("rankType", 3);
        params.put("rankInterval", 30);
        mRankListPresenterImpl.getRankList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params)));
    }

    @Override
    public void showProgress(String requestType) {

    }

    @Override
    public void hideProgress(String requestType) {

    }

    @Override
    public void getRankListCompleted(RankListEntity data) {
        // A null response leaves the view unchanged; otherwise the list reference is replaced
        // before updateView splits it.
        if (data != null) {
            dataSource = data.getData();
            updateView();
        }
    }

    @Override
    public void showErrorMsg(String requestType, String errorMsg) {
        // Errors only show a toast; the block keeps whatever visibility it had.
        ToastUtils.showShortSafe(errorMsg);
    }

    /**
     * With three results, item 0 moves to the header and the two left become the rows; a null or
     * empty list hides the whole block.
     */
    private synchronized void updateView() {
        if (dataSource != null && dataSource.size() > 0) {
            mOutContainer.setVisibility(VISIBLE);
            // remove changes the list from the response itself, so dataSource and the adapter see
            // only the remaining items.
            firstData = dataSource.remove(0);
            FrescoUtils.showThumb(mFirstCover, firstData.getProductCoverUrl(), Const.LARGE_PREVIEW_WIDTH_16_9, Const.LARGE_PREVIEW_HEIGHT_16_9);
            // A single video shows its duration; otherwise a positive resource count shows the
            // class count, and with neither the label is hidden.
            if (firstData.getVideoCount() == 1) {
                mFirstLabel.setText(DateUtils.getVideoTime(firstData.getVideoDuration()));
            } else if (firstData.getResourcesTotalCount()>0) {
                mFirstLabel.setText(String.format(context.getString(R.string.number_of_class_data), firstData.getResourcesTotalCount()));
            } else {
                mFirstLabel.setVisibility(GONE);
            }
            // For example lecturer "A" and product "B" give "A | B", while an empty lecturer name
            // gives just "B".
            String titleStr = (!TextUtils.isEmpty(firstData.getLecturerName()) ? firstData.getLecturerName() + " | " : "") + firstData.getProductName();
            mFirstTitle.setText(titleStr);
            String timeStr;
            switch (rankType) {
                case 1:
                    mFirstSubtitle.setText(String.format(context.getString(R.string.times_view), firstData.getViewCount()));
                    break;
                case 2:
                    mFirstSubtitle.setText(String.format(context.getString(R.string.times_buy), firstData.getBuyCount()));
                    break;
                case 3:
                    // updateTime is read as milliseconds since the epoch; zero or a negative value
                    // puts an empty date into the publish text.
                    timeStr = firstData.getUpdateTime() > 0 ? DateUtils.getTimeByFormat(new Date(firstData.getUpdateTime()), "yyyy/MM/dd") : "";
                    mFirstSubtitle.setText(String.format(context.getString(R.string.date_publish), timeStr));
                    break;
            }
            // Rows are set after the header item is removed, so adapter position 0 is the
            // second-ranked item.
            mAdapter.setData(dataSource);
        } else {
            mOutContainer.setVisibility(GONE);
        }
    }

    /**
     * The adapter starts with the list held at that moment, normally the initial empty one;
     * updateView later hands it the trimmed list.
     */
    private void initRecycle() {
        layoutManager = new LinearLayoutManager(context);
        mRecycle.setLayoutManager(layoutManager);
        mRecycle.setHasFixedSize(true);
        mRecycle.setNestedScrollingEnabled(false);
        mAdapter = new RankListAdapter(dataSource, context, rankType);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads dataSource at click time, so positions line up with the trimmed list given
                // to the adapter.
                jump(dataSource.get(position));
            }
        });
        mRecycle.setAdapter(mAdapter);
    }

    private void jump(RankListEntity.DataEntity data) {
        // The id comes from getid when non-empty, else getId, else getProductId, which may itself
        // be empty.
        String packId = !TextUtils.isEmpty(data.getid()) ? data.getid() :
                (!TextUtils.isEmpty(data.getId()) ? data.getId() : data.getProductId());
        // The URL is the H5 base for that code, then the id, then a literal null segment, for
        // example base/123/null.
        String url = NetWorkConfigUtil.getH5UrlByCode(3015) + "/" + packId + "/null";
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
