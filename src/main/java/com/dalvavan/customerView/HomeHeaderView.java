/*
 * A home-screen header that inflates a layout holding a carousel, a hot bar, an app container and
 * a recruit view, binds them, and forwards data loading and refresh calls to them.
 */
package com.dalvavan.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.customerView.applicationCard.ApplicationCardContainer;
import com.dalvavan.customerView.carousel.Carousel;
import com.dalvavan.customerView.recruit.RecruitView;

public class HomeHeaderView extends LinearLayout {

    @BindView(R.id.carousel)
    Carousel mCarousel;
    @BindView(R.id.hotBar)
    HotBar mHotBar;
    @BindView(R.id.ll_app_container)
    LinearLayout mAppContainer;
    @BindView(R.id.recruit)
    RecruitView mRecruitView;
    private Context context;

    public HomeHeaderView(Context context) {
        this(context, null);
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_header, this);
        this.context = context;
        ButterKnife.bind(this);

    }

    /**
     * Starts each child's own load; the carousel is asked for the "app-home" key, and the others
     * take no argument.
     */
    public void getData() {
        mCarousel.getData("app-home");
        mHotBar.getData();
        mRecruitView.getData();
    }

    public void addApps(ApplicationCardContainer mApp) {
        // Clearing first leaves mApp as the container's only child, so repeated calls replace the
        // view instead of stacking views.
        mAppContainer.removeAllViews();
        mAppContainer.addView(mApp);
    }

    public void refreshFavorite() {
        mRecruitView.refreshFavorite();
    }

}
