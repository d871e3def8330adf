/*
 * Connects a UserCardView to the child views of its inflated layout. bind looks up each required
 * view by id and casts it into the matching field of the target, and for five of those views it
 * also installs a click listener that forwards to target.onClick. Those five views are stored on
 * an InnerUnbinder obtained through createUnbinder, so that unbind can later detach the listeners
 * and null every field. bind must run after the layout has been inflated into the source, and the
 * returned unbinder may be unbound only once.
 */
package com.dalvavan.customerView.userCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;
import com.dalvavan.customerView.avatar.AvatarView;

/**
 * Binder for UserCardView and its subclasses; it keeps no state of its own, and all per-bind state
 * lives in the unbinder it returns.
 */
public class UserCardView$$ViewBinder<T extends UserCardView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mLoginContainer = finder.castView(finder.findRequiredView(source, R.id.login_container, "field 'mLoginContainer'"), R.id.login_container, "field 'mLoginContainer'");
        // The local view is reused for each id that also gets a click listener, because the same
        // View must be cast into the field and also stored on the unbinder.
        View view;
        view = finder.findRequiredView(source, R.id.no_login_container, "field 'mNoLoginContainer' and method 'onClick'");
        target.mNoLoginContainer = finder.castView(view, R.id.no_login_container, "field 'mNoLoginContainer'");
        unbinder.noLoginContainerView = view;
        // Every click handler delegates to the single target.onClick, which dispatches on the view
        // id; ButterKnife's debouncing base class drops a repeat click that arrives before the
        // previous one was handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onClick(p0);

            }
        });
        view = finder.findRequiredView(source, R.id.card_avatar, "field 'mAvatar' and method 'onClick'");
        target.mAvatar = finder.castView(view, R.id.card_avatar, "field 'mAvatar'");
        unbinder.cardAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onClick(p0);

            }
        });
        target.mName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
        target.mIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_introduce, "field 'mIntroduce'"), R.id.tv_introduce, "field 'mIntroduce'");
        target.mZanNum = finder.castView(finder.findRequiredView(source, R.id.tv_zan_num, "field 'mZanNum'"), R.id.tv_zan_num, "field 'mZanNum'");
        target.mFocusNum = finder.castView(finder.findRequiredView(source, R.id.tv_focus_num, "field 'mFocusNum'"), R.id.tv_focus_num, "field 'mFocusNum'");
        target.mFanNum = finder.castView(finder.findRequiredView(source, R.id.tv_fans_num, "field 'mFanNum'"), R.id.tv_fans_num, "field 'mFanNum'");
        view = finder.findRequiredView(source, R.id.tv_edit_info, "field 'mEditInfo' and method 'onClick'");
        target.mEditInfo = finder.castView(view, R.id.tv_edit_info, "field 'mEditInfo'");
        unbinder.editInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onClick(p0);
            }
        });
        target.mStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mStatus'"), R.id.tv_status, "field 'mStatus'");
        target.mTeacher = finder.castView(finder.findRequiredView(source, R.id.iv_teacher, "field 'mTeacher'"), R.id.iv_teacher, "field 'mTeacher'");
        target.mUserInfoBar = finder.castView(finder.findRequiredView(source, R.id.ll_user_info_bar, "field 'mUserInfoBar'"), R.id.ll_user_info_bar, "field 'mUserInfoBar'");
        target.mLabelContainer = finder.castView(finder.findRequiredView(source, R.id.ll_label_container, "field 'mLabelContainer'"), R.id.ll_label_container, "field 'mLabelContainer'");
        // The focus and fan containers have no field on the target; they are looked up only to
        // receive a click listener and are kept on the unbinder so that listener can be removed.
        view = finder.findRequiredView(source, R.id.ll_focus_container, "method 'onClick'");
        unbinder.focusContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_fan_container, "method 'onClick'");
        unbinder.fanContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass binder can return its own unbinder type that clears extra
     * bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the five click-wired views between bind and unbind; the view fields are
     * package-private so bind can fill them directly.
     */
    protected static class InnerUnbinder<T extends UserCardView> implements Unbinder {
        /**
         * Null after unbind, which is how a second unbind call is detected.
         */
        private T target;

        View noLoginContainerView;

        View cardAvatarView;

        View editInfoView;

        View focusContainerView;

        View fanContainerView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the already-cleared check always runs; subclasses override the protected
         * unbind(T) instead.
         */
        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared only after the per-field work, so if that work throws, the unbinder still
            // holds its target.
            this.target = null;
        }

        /**
         * Mirrors bind: it removes the listeners from the stored views and sets every bound field
         * of the target to null, so the views can be released while the target itself lives on.
         */
        protected void unbind(T target) {
            target.mLoginContainer = null;
            noLoginContainerView.setOnClickListener(null);
            target.mNoLoginContainer = null;
            cardAvatarView.setOnClickListener(null);
            target.mAvatar = null;
            target.mName = null;
            target.mIntroduce = null;
            target.mZanNum = null;
            target.mFocusNum = null;
            target.mFanNum = null;
            editInfoView.setOnClickListener(null);
            target.mEditInfo = null;
            target.mStatus = null;
            target.mTeacher = null;
            target.mUserInfoBar = null;
            target.mLabelContainer = null;
            focusContainerView.setOnClickListener(null);
            fanContainerView.setOnClickListener(null);
        }
    }
}
