/*
 * Binds the container and the three avatar views of a StarHeaderList to its fields by id, and
 * returns an unbinder that nulls them exactly once; no click listeners are attached.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;
import com.dalvavan.customerView.avatar.AvatarView;

public class StarHeaderList$$ViewBinder<T extends StarHeaderList> implements ViewBinder<T> {

    /**
     * Every id must exist in the inflated layout or findRequiredView fails; the string names the
     * field in that failure.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
        target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
        view = finder.findRequiredView(source, R.id.header1, "field 'mHeader1'");
        target.mHeader1 = finder.castView(view, R.id.header1, "field 'mHeader1'");
        view = finder.findRequiredView(source, R.id.header2, "field 'mHeader2'");
        target.mHeader2 = finder.castView(view, R.id.header2, "field 'mHeader2'");
        view = finder.findRequiredView(source, R.id.header3, "field 'mHeader3'");
        target.mHeader3 = finder.castView(view, R.id.header3, "field 'mHeader3'");
        return unbinder;
    }

    /**
     * A subclass can override this to clear extra bindings through its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends StarHeaderList> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // target is nulled after the first unbind, so a second call throws here instead of
            // touching the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mContainer = null;
            target.mHeader1 = null;
            target.mHeader2 = null;
            target.mHeader3 = null;
        }

    }
}
