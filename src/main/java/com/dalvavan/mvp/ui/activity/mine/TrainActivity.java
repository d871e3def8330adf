/*
 * Shows three TrainListFragment pages in a ViewPager, driven by a tab bar, a search bar and a
 * control in the right header. initViews wires them together. Confirmed search text and the index
 * picked in the header control are pushed to every fragment in the fragments list. Tab clicks move
 * the pager, and pager scrolling moves the tab bar. The view fields are package-private so the
 * binder in the same package can set them, and initViews dereferences each one, so binding must
 * come first.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalvavan.R;
import com.dalvavan.customerView.CommonSearchBar;
import com.dalvavan.customerView.TrainHeaderRight;
import com.dalvavan.customerView.TrainTabBar;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.adapter.ViewPagerAdapter;
import com.dalvavan.mvp.ui.fragment.mine.TrainListFragment;

import java.util.ArrayList;

/**
 * 我的培训
 */
public class TrainActivity extends BaseActivity {

    /**
     * Filled by the view binder, and set back to null when it unbinds.
     */
    TextView mMidText;
    View mTopSeparate;
    CommonSearchBar mSearchBar;
    TrainTabBar mTabBar;
    ViewPager mViewPager;
    LinearLayout mRightContainer;

    private TrainListFragment mOpenClassFragment;
    private TrainListFragment mCompanyFragment;
    private TrainListFragment mProjectFragment;
    /**
     * ViewPager的数据源
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    private ViewPagerAdapter mAdapter;

    /**
     * The binder routes only the back view here. Any other id falls through and does nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Running initRight before the fragments are added is fine, because its listener reads
        // fragments only when clicked.
        initRight();
        mTopSeparate.setVisibility(View.GONE);


        mMidText.setText(R.string.owned_lessons);
        mSearchBar.setHint(getString(R.string.search_lesson_name));
        mSearchBar.setOnSearchConfirmListener(new CommonSearchBar.OnSearchConfirmListener() {
            @Override
            public void OnSearchConfirm(String content) {
                Log.i("OnSearchConfirm", "content:" + content);
                if (fragments != null) {
                    for (int i = 0; i < fragments.size(); i++) {
                        // Each element is cast, so any non-TrainListFragment added to fragments
                        // would throw ClassCastException on search.
                        TrainListFragment fragment = (TrainListFragment) fragments.get(i);
                        fragment.setSearchContent(content);
                    }
                }

            }
        });

        mTabBar.setInitIndex(0);
        // A length of 3 matches the three fragments added below, so tab indices 0 to 2 map
        // one-to-one to pager positions.
        mTabBar.setLength(3);

        mTabBar.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                mViewPager.setCurrentItem(index);
            }
        });

        // Each page gets a different constructor argument (1, 2, 3). The add order below fixes
        // them at pager positions 0, 1 and 2.
        mOpenClassFragment = new TrainListFragment(1);
        mCompanyFragment = new TrainListFragment(2);
        mProjectFragment = new TrainListFragment(3);
        fragments.add(mOpenClassFragment);
        fragments.add(mCompanyFragment);
        fragments.add(mProjectFragment);


        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // With three pages, a limit of 3 keeps every page alive while swiping. Each fragment
        // therefore keeps the search content and status pushed to it.
        mViewPager.setOffscreenPageLimit(3);
        //ViewPage滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                mTabBar.setIndex(index);
            }

            @Override
            public void onPageScrolled(int index, float percent, int position) {
                // onPageScrolled gives the left-hand page and the fraction scrolled. For example,
                // halfway from page 0 to page 1 calls setStep(0, 0.5f), so the tab bar follows the
                // drag.
                mTabBar.setStep(index, percent);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 加载右侧View
     */
    private void initRight() {
        // The container is made visible before the header control is added to it in code.
        mRightContainer.setVisibility(View.VISIBLE);
        TrainHeaderRight right = new TrainHeaderRight(this);
        right.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {

                if (fragments != null) {
                    for (int i = 0; i < fragments.size(); i++) {
                        TrainListFragment fragment = (TrainListFragment) fragments.get(i);
                        // The header's clicked index is handed unchanged to every fragment, so all
                        // three pages get the same status.
                        fragment.setTrainStatus(index);
                    }
                }
            }
        });
        mRightContainer.addView(right);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train;
    }
}
