/*
 * Connects a TrainActivity layout to its activity. It puts six views into the activity's fields
 * and sends back-button clicks to the activity's onClick, and it can undo both. bind looks up each
 * required view by id in the source and casts it when needed. It stores each view on the target
 * and records the back view in the unbinder so that listener can be removed later. The returned
 * InnerUnbinder keeps the target until unbind clears the fields and the listener. That works only
 * once, because a second call throws.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;
import com.dalvavan.customerView.CommonSearchBar;
import com.dalvavan.customerView.TrainTabBar;

public class TrainActivity$$ViewBinder<T extends TrainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so the back view can be stored on it as soon
        // as it is found. createUnbinder is protected, so a subclass can return its own unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.midText, "field 'mMidText'");
        target.mMidText = (TextView) finder.castView(view, R.id.midText, "field 'mMidText'");
        // mTopSeparate is declared as a plain View, so the result of findRequiredView is assigned
        // directly with no castView step.
        target.mTopSeparate = (View) finder.findRequiredView(source, R.id.v_top_separate, "field 'mTopSeparate'");
        view = (View) finder.findRequiredView(source, R.id.searchBar, "field 'mSearchBar'");
        target.mSearchBar = (CommonSearchBar) finder.castView(view, R.id.searchBar, "field 'mSearchBar'");
        view = (View) finder.findRequiredView(source, R.id.trainBar, "field 'mTabBar'");
        target.mTabBar = (TrainTabBar) finder.castView(view, R.id.trainBar, "field 'mTabBar'");
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'mViewPager'");
        view = (View) finder.findRequiredView(source, R.id.ll_right_container, "field 'mRightContainer'");
        target.mRightContainer = (LinearLayout) finder.castView(view, R.id.ll_right_container, "field 'mRightContainer'");
        // The description names a method rather than a field, because this view only gets a
        // listener. That text is what findRequiredView reports if the id is missing.
        view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        // The clicked view is passed through to onClick, which tells callers apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TrainActivity> implements Unbinder {
        private T target;

        View backView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Copying target to a local and nulling the field afterwards makes unbind one-shot. A
            // second call hits the null check.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mMidText = null;
            target.mTopSeparate = null;
            target.mSearchBar = null;
            target.mTabBar = null;
            target.mViewPager = null;
            target.mRightContainer = null;

            // Removing the listener drops the anonymous listener's reference to the target
            // activity.
            backView.setOnClickListener(null);
        }
    }
}
