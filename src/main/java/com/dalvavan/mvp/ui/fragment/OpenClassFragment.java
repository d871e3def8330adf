/*
 * Drives the open-class screen: a pull-to-refresh container holding several custom section views
 * that each load their own content, three square cards and a search icon. initViews, given the
 * root view, sets up refresh, pads the page below the status bar, sizes the cards and asks every
 * section to load. getData is the single reload path, reached from initViews, from a pull-down
 * refresh and from refreshPage. Card and search taps go to onClick, which opens a web page, a
 * login-guarded activity or the course search.
 */
package com.dalvavan.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;
import com.dalvavan.customerView.XRefreshViewHeader;
import com.dalvavan.customerView.carousel.Carousel;
import com.dalvavan.customerView.hotTeacher.HotTeacherView;
import com.dalvavan.customerView.openClassType.OpenClassTypeBar;
import com.dalvavan.customerView.preferentialActivity.PreferentialView;
import com.dalvavan.customerView.ranking.RankingView;
import com.dalvavan.customerView.recommend.RecommendView;
import com.dalvavan.mvp.ui.activity.mine.TrainHomeActivity;
import com.dalvavan.mvp.ui.activity.openclass.CourseSearchActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.ui.fragment.base.BaseFragment;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.NetWorkConfigUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class OpenClassFragment extends BaseFragment {
    @BindView(R.id.carousel) Carousel mCarousel;
    @BindView(R.id.ll_container) LinearLayout mContainer;
    @BindView(R.id.iv_three_card_1) ImageView mThreeCard1;
    @BindView(R.id.iv_three_card_2) ImageView mThreeCard2;
    @BindView(R.id.iv_three_card_3) ImageView mThreeCard3;
    @BindView(R.id.xrefreshview) XRefreshView xRefreshView;
    @BindView(R.id.open_class_type_bar) OpenClassTypeBar mClassTypeBar;
    @BindView(R.id.preferential) PreferentialView mPreferentialView;
    @BindView(R.id.hotTeacher) HotTeacherView mHotTeacherView;
    @BindView(R.id.rv_new) RankingView mRvNew;
    @BindView(R.id.rv_hot) RankingView mRvHot;
    @BindView(R.id.rv_fine) RankingView mRvFine;
    @BindView(R.id.recommend) RecommendView mRecommendView;


    @OnClick({R.id.iv_three_card_1, R.id.iv_three_card_2, R.id.iv_three_card_3, R.id.iv_search})
    public void onClick(View view){
        // Branches on the clicked view's id; any id not listed matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_three_card_1:
                // Cards 1 and 2 both open WebViewActivity with a url looked up by numeric code.
                // Only card 1 also passes a title, read from the string resources.
                Intent intentpujin =  new Intent(getActivity(), WebViewActivity.class);
                intentpujin.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1014));
                intentpujin.putExtra("title",getActivity().getString(R.string.free_live));
                startActivity(intentpujin);
                break;
            case R.id.iv_three_card_2:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1005));
                startActivity(intent);
                break;
            case R.id.iv_three_card_3:
                // The third card does not start TrainHomeActivity directly. It hands
                // AppUtils.checkLogin a callback, and the activity is started only when that
                // callback runs.
                AppUtils.checkLogin(getActivity(), new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        Intent intent = new Intent(getActivity(), TrainHomeActivity.class);
                        startActivity(intent);
                    }
                });

                break;
            case R.id.iv_search:
                Intent intentSearch = new Intent(getActivity(), CourseSearchActivity.class);
                startActivity(intentSearch);
                break;
        }
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        // initRefresh runs before getData so the refresh listener and header exist before any
        // section starts loading. Every step here uses the bound view fields, so this must run
        // after view binding.
        initRefresh();
        initPadding();
        initThreeCard();
        getData();
    }

    private void getData(){

        // Each section view fetches its own data. mRvNew, mRvHot and mRvFine receive only rank
        // types 3, 2 and 1 here.
        mCarousel.getData("app-choseCourse");
        mClassTypeBar.getData();
        mPreferentialView.getData();
        mHotTeacherView.getData();
        mRvNew.setRankType(3);
        mRvHot.setRankType(2);
        mRvFine.setRankType(1);
        mRecommendView.getData();

    }

    private void initPadding() {
        // A top padding equal to the status bar height keeps the container's content from starting
        // under the status bar.
        mContainer.setPadding(0,DimenUtil.getStatusBarHeight(),0,0);
    }


    private void initThreeCard() {
        // The card side is the screen width minus two 15dp gaps and two 10dp gaps, split three
        // ways. Each dp value is truncated to int before subtracting, and integer division drops
        // any remainder. For example, if the screen is 1080px, dp2px(15) is 45 and dp2px(10) is
        // 30: (1080-45-45-30-30)/3 = 310px. Width and height get the same value so each card is
        // square, and the casts require the cards' parent to be a LinearLayout.
        int CardWidth = (DimenUtil.getScreenWidth() - (int) DimenUtil.dp2px(15) -(int) DimenUtil.dp2px(15)
                - (int) DimenUtil.dp2px(10) - (int) DimenUtil.dp2px(10)) / 3 ;
        ((LinearLayout.LayoutParams)mThreeCard1.getLayoutParams()).width = CardWidth;
        ((LinearLayout.LayoutParams)mThreeCard1.getLayoutParams()).height = CardWidth;
        ((LinearLayout.LayoutParams)mThreeCard2.getLayoutParams()).width = CardWidth;
        ((LinearLayout.LayoutParams)mThreeCard2.getLayoutParams()).height = CardWidth;
        ((LinearLayout.LayoutParams)mThreeCard3.getLayoutParams()).width = CardWidth;
        ((LinearLayout.LayoutParams)mThreeCard3.getLayoutParams()).height = CardWidth;

    }


    private void initRefresh() {
        // Only pull-down refresh stays on; every load-more and pull-up option is switched off,
        // which is why onLoadMore is left empty.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.disallowInterceptTouchEvent(false);
        xRefreshView.enablePullUpWhenLoadCompleted(false);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(getActivity()));
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // stopRefresh runs as soon as the getData calls return, so the header closes
                // without waiting for anything those calls may still be loading.
                getData();
                xRefreshView.stopRefresh(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {


            }
        });
    }

    @Override
    protected void refreshPage() {
        // Reloads every section by the same path as a pull-down refresh, but without showing or
        // closing the refresh header.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_class;
    }




}
