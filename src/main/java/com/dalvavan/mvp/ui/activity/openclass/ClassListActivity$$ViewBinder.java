/*
 * Binds the views of ClassListActivity's layout to the activity's fields and routes clicks from
 * five views to the activity's single onClick handler. bind looks up every view from the source,
 * casts it into the matching target field, and attaches debounced click listeners. The views that
 * carry listeners are kept on the InnerUnbinder that bind returns. Calling unbind on it once nulls
 * every bound field and removes those listeners. A second call throws.
 */
package com.dalvavan.mvp.ui.activity.openclass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * ButterKnife generated view binder
 */
public class ClassListActivity$$ViewBinder<T extends ClassListActivity>
        implements ViewBinder<T> {
    /**
     * Each view is fetched with findRequiredView, so a layout missing any of these ids fails here
     * during binding, with the quoted text naming the field or method that needed it, rather than
     * leaving a null field to fail later.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mToolBar =
                finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'");
        View view;
        view = finder.findRequiredView(source, R.id.ib_inner_right, "field 'mRightButton' and method 'onClick'");
        target.mRightButton = finder.castView(view, R.id.ib_inner_right, "field 'mRightButton'");
        // ib_inner_right both fills mRightButton and takes a click listener. The raw view is kept
        // on the unbinder because the unbinder needs it later to remove that listener.
        unbinder.ibInnerRightView = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double
        // tap reaches target.onClick once; target is final so the anonymous listener can capture
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMidText =
                finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
        target.mSearchHeader = finder.castView(finder.findRequiredView(source, R.id.search_header, "field 'mSearchHeader'"),
                R.id.search_header, "field 'mSearchHeader'");
        target.mRyLeft = finder.castView(finder.findRequiredView(source, R.id.ry_left, "field 'mRyLeft'"), R.id.ry_left, "field 'mRyLeft'");
        target.mRyLabel =
                finder.castView(finder.findRequiredView(source, R.id.ry_label, "field 'mRyLabel'"), R.id.ry_label, "field 'mRyLabel'");
        target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"),
                R.id.xrefreshview, "field 'xRefreshView'");
        target.mRyRight = finder.castView(finder.findRequiredView(source, R.id.ry_right, "field 'mRyRight'"), R.id.ry_right, "field 'mRyRight'");
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        target.mRight = finder.castView(finder.findRequiredView(source, R.id.rl_right, "field 'mRight'"), R.id.rl_right, "field 'mRight'");
        // iv_back, back, tv_search and iv_share have no activity field; they are held only on the
        // unbinder, and all of them forward to the same onClick, which tells them apart by view
        // id.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        unbinder.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        unbinder.tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        unbinder.ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Protected hook that supplies the unbinder; bind calls it before any lookup so each
     * listener-bearing view can be recorded on it as it is found.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound activity until unbind runs, plus the five views whose click listeners must
     * be removed then.
     */
    protected static class InnerUnbinder<T extends ClassListActivity>
            implements Unbinder {
        private T target;

        View ibInnerRightView;

        View ivBackView;

        View backView;

        View tvSearchView;

        View ivShareView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * The target reference doubles as the "still bound" flag: it is nulled after clearing, so
         * a second unbind finds null and throws instead of clearing twice.
         */
        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        /**
         * Nulls every bound field and detaches each click listener, so the views no longer call
         * into the activity; the order mirrors bind but nothing depends on it.
         */
        protected void unbind(T target) {
            target.mToolBar = null;
            ibInnerRightView.setOnClickListener(null);
            target.mRightButton = null;
            target.mMidText = null;
            target.mSearchHeader = null;
            target.mRyLeft = null;
            target.mRyLabel = null;
            target.xRefreshView = null;
            target.mRyRight = null;
            target.mTitle = null;
            target.mRight = null;
            ivBackView.setOnClickListener(null);
            backView.setOnClickListener(null);
            tvSearchView.setOnClickListener(null);
            ivShareView.setOnClickListener(null);
        }
    }
}
