/*
 * Connects MainActivity's view fields and its click handler to the inflated layout, and undoes
 * that connection later. bind looks up each required view by id in source, casts it and stores it
 * in the matching field of target. For views that also take clicks, it installs a
 * DebouncingOnClickListener that forwards to target.onClick and records the view on the
 * InnerUnbinder it returns. That unbinder's unbind() may be called only once: it clears the
 * fields, removes the listeners from the recorded views and drops its reference to the activity.
 */
package com.dalvavan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;
import com.dalvavan.customerView.AddBall;

/**
 * T is bounded by MainActivity so that bind can write the activity's package-private view fields
 * and call its onClick directly, which works because both classes share a package.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {


    /**
     * Lookups run in declaration order and stop at the first failure. findRequiredView throws if
     * the id is missing from source, and castView throws if the view is not of the field's type;
     * the quoted description names the field or method in the message. One local view variable is
     * reused for every lookup, so each click view is stored on the unbinder before the variable is
     * overwritten.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each click-bound view can be recorded on it as soon as
        // it is found; createUnbinder is the hook a subclass overrides to supply its own unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.iv_home, "field 'mHome'");
        target.mHome = finder.castView(view, R.id.iv_home, "field 'mHome'");
        view = finder.findRequiredView(source, R.id.iv_application, "field 'mApplication'");
        target.mApplication = finder.castView(view, R.id.iv_application, "field 'mApplication'");
        view = finder.findRequiredView(source, R.id.iv_open_class, "field 'mOpenClass'");
        target.mOpenClass = finder.castView(view, R.id.iv_open_class, "field 'mOpenClass'");
        view = finder.findRequiredView(source, R.id.iv_mine, "field 'mMine'");
        target.mMine = finder.castView(view, R.id.iv_mine, "field 'mMine'");
        view = finder.findRequiredView(source, R.id.iv_message, "field 'mMessage'");
        target.mMessage = finder.castView(view, R.id.iv_message, "field 'mMessage'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
        view = finder.findRequiredView(source, R.id.ll_drawer_window, "field 'mWindow'");
        target.mWindow = finder.castView(view, R.id.ll_drawer_window, "field 'mWindow'");
        // This view both fills a field and receives clicks, so its description mentions both. The
        // raw View is what the unbinder keeps for removing the listener later.
        view = finder.findRequiredView(source, R.id.ll_account_info, "field 'mAccountInfo' and method 'onClick'");
        target.mAccountInfo = finder.castView(view, R.id.ll_account_info, "field 'mAccountInfo'");
        unbinder.accountInfoView = view;
        // Every listener forwards to the same target.onClick, which tells the views apart by id.
        // The debouncing base class ignores further clicks until the main thread's next pass, so a
        // quick double tap dispatches once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_logout, "field 'mLogOut' and method 'onClick'");
        target.mLogOut = finder.castView(view, R.id.tv_logout, "field 'mLogOut'");
        unbinder.logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A plain View field needs no cast, so the found view is assigned as it is.
        view = finder.findRequiredView(source, R.id.v_account_separate, "field 'mAccountSeparate'");
        target.mAccountSeparate = view;
        view = finder.findRequiredView(source, R.id.tv_message_unread_ball, "field 'mUnReadBall'");
        target.mUnReadBall = finder.castView(view, R.id.tv_message_unread_ball, "field 'mUnReadBall'");
        view = finder.findRequiredView(source, R.id.tv_app_unread_ball, "field 'mAppBall'");
        target.mAppBall = finder.castView(view, R.id.tv_app_unread_ball, "field 'mAppBall'");
        view = finder.findRequiredView(source, R.id.addBall, "field 'mBall'");
        target.mBall = finder.castView(view, R.id.addBall, "field 'mBall'");
        view = finder.findRequiredView(source, R.id.rl_float, "field 'mFloat'");
        target.mFloat = finder.castView(view, R.id.rl_float, "field 'mFloat'");
        view = finder.findRequiredView(source, R.id.ll_add_dynamic, "field 'mAddDynamic'");
        target.mAddDynamic = finder.castView(view, R.id.ll_add_dynamic, "field 'mAddDynamic'");
        view = finder.findRequiredView(source, R.id.ll_add_qa, "field 'mAddQa'");
        target.mAddQa = finder.castView(view, R.id.ll_add_qa, "field 'mAddQa'");
        view = finder.findRequiredView(source, R.id.ll_home, "field 'mHomeContainer'");
        target.mHomeContainer = finder.castView(view, R.id.ll_home, "field 'mHomeContainer'");
        view = finder.findRequiredView(source, R.id.ll_apply, "field 'mApply' and method 'onClick'");
        target.mApply = finder.castView(view, R.id.ll_apply, "field 'mApply'");
        unbinder.applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.v_apply_separate, "field 'mApplySeparate'");
        target.mApplySeparate = view;
        // From here on the views are bound only for clicks and have no field on the activity, so
        // the unbinder's reference is the only handle kept on them.
        view = finder.findRequiredView(source, R.id.ll_application, "method 'onClick'");
        unbinder.applicationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_open_class, "method 'onClick'");
        unbinder.openClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
        unbinder.mineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_privacy, "method 'onClick'");
        unbinder.privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_privacy_user, "method 'onClick'");
        unbinder.privacyUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_permission, "method 'onClick'");
        unbinder.permissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
        unbinder.aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_feed_back, "method 'onClick'");
        unbinder.feedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_message, "method 'onClick'");
        unbinder.messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The caller now owns teardown and must call unbind() on this object to release the
        // bindings.
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the activity and the click-bound views between bind and unbind. The view fields are
     * package-private so bind can fill them directly.
     */
    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        private T target;

        View accountInfoView;
        View logoutView;
        View applyView;
        View applicationView;
        View openClassView;
        View mineView;
        View privacyView;
        View privacyUserView;
        View permissionView;
        View aboutUsView;
        View feedBackView;
        View messageView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so subclasses cannot bypass the guard. The first call sets target to null, which
         * makes a second call throw IllegalStateException.
         */
        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference lets the activity be collected even if the unbinder outlives
            // it, and it marks the bindings as cleared.
            this.target = null;
        }

        /**
         * Follows the same order as bind, removing each listener before clearing the matching
         * field. It expects bind to have completed, because every recorded view is dereferenced
         * without a null check.
         */
        protected void unbind(T target) {
            target.mHome = null;
            target.mApplication = null;
            target.mOpenClass = null;
            target.mMine = null;
            target.mMessage = null;
            target.mDrawerLayout = null;
            target.mWindow = null;
            accountInfoView.setOnClickListener(null);
            target.mAccountInfo = null;
            logoutView.setOnClickListener(null);
            target.mLogOut = null;
            target.mAccountSeparate = null;
            target.mUnReadBall = null;
            target.mAppBall = null;
            target.mBall = null;
            target.mFloat = null;
            target.mAddDynamic = null;
            target.mAddQa = null;
            target.mHomeContainer = null;
            applyView.setOnClickListener(null);
            target.mApply = null;
            target.mApplySeparate = null;
            applicationView.setOnClickListener(null);
            openClassView.setOnClickListener(null);
            mineView.setOnClickListener(null);
            privacyView.setOnClickListener(null);
            privacyUserView.setOnClickListener(null);
            permissionView.setOnClickListener(null);
            aboutUsView.setOnClickListener(null);
            feedBackView.setOnClickListener(null);
            messageView.setOnClickListener(null);
        }
    }
}
