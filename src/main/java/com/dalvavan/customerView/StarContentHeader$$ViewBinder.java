/*
 * Wires a StarContentHeader's child views to its fields after its layout is inflated, and sends
 * clicks on the join text and the click container to the target's onClick. bind looks up each id
 * in the source, casts the view into the matching field, and records the two clickable views on
 * the InnerUnbinder so their listeners can be detached later. The returned unbinder holds the
 * target until unbind is called once. That call nulls every bound field and clears both listeners;
 * a second call throws.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;
import com.dalvavan.customerView.centerTabbar.CenterTabBar;

public class StarContentHeader$$ViewBinder<T extends StarContentHeader> implements ViewBinder<T> {

    /**
     * findRequiredView fails when an id is missing from the inflated layout, so the layout must
     * contain all nine field ids plus ll_click_container. The string argument only names the
     * member in that failure message.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
        target.mName = finder.castView(view, R.id.tv_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.tv_join, "field 'mJoin' and method 'onClick'");
        target.mJoin = finder.castView(view, R.id.tv_join, "field 'mJoin'");
        // Kept on the unbinder so unbind can remove the listener even after target.mJoin has been
        // nulled.
        unbinder.joinView = view;
        // Both clickable views feed the same target.onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_number, "field 'mNumber'");
        target.mNumber = finder.castView(view, R.id.tv_number, "field 'mNumber'");
        view = finder.findRequiredView(source, R.id.tv_profile, "field 'mProfile'");
        target.mProfile = finder.castView(view, R.id.tv_profile, "field 'mProfile'");
        view = finder.findRequiredView(source, R.id.starHeaderList, "field 'mStarHeaderList'");
        target.mStarHeaderList = finder.castView(view, R.id.starHeaderList, "field 'mStarHeaderList'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mMore'");
        target.mMore = finder.castView(view, R.id.iv_more, "field 'mMore'");
        view = finder.findRequiredView(source, R.id.ll_label_container, "field 'mLabelContainer'");
        target.mLabelContainer = finder.castView(view, R.id.ll_label_container, "field 'mLabelContainer'");
        view = finder.findRequiredView(source, R.id.ll_app_container, "field 'mAppContainer'");
        target.mAppContainer = finder.castView(view, R.id.ll_app_container, "field 'mAppContainer'");
        view = finder.findRequiredView(source, R.id.center_tab_bar, "field 'mCenterTabBar'");
        target.mCenterTabBar = finder.castView(view, R.id.center_tab_bar, "field 'mCenterTabBar'");
        // This view has no field on the target; the unbinder reference is the only handle kept to
        // it.
        view = finder.findRequiredView(source, R.id.ll_click_container, "method 'onClick'");
        unbinder.clickContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    /**
     * A subclass can override this to supply an unbinder that clears extra bindings of its own.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the two listener-bearing views between bind and unbind.
     */
    protected static class InnerUnbinder<T extends StarContentHeader> implements Unbinder {

        private T target;

        View joinView;

        View clickContainerView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // target is nulled after the first unbind, so this guard turns a repeated unbind into
            // an explicit exception.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }


        /**
         * Listeners are removed through the saved views rather than the target fields. This still
         * works even though the same pass nulls mJoin.
         */
        protected void unbind(T target) {
            target.mName = null;
            joinView.setOnClickListener(null);
            target.mJoin = null;
            target.mNumber = null;
            target.mProfile = null;
            target.mStarHeaderList = null;
            target.mMore = null;
            target.mLabelContainer = null;
            target.mAppContainer = null;
            target.mCenterTabBar = null;
            clickContainerView.setOnClickListener(null);
        }
    }
}
