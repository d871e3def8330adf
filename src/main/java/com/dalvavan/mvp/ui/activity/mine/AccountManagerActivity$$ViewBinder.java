/*
 * Attaches AccountManagerActivity's title, user-name, mobile, mail and unregister text views to
 * views found in source. It routes clicks on back, shift-account, modify-password and unregister
 * to target.onClick through debouncing listeners. bind stores each found view on the activity
 * after casting it, and the four clickable views are also kept on the returned unbinder. unbind
 * then nulls the fields and removes those listeners, and it may be called once per bind.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class AccountManagerActivity$$ViewBinder<T extends AccountManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.midText, "field 'mMidText'");
    target.mMidText = finder.castView(view, R.id.midText, "field 'mMidText'");
    // The unregister view is both a field and a click source, so one lookup serves both, and the
    // description names both uses for the missing-view error.
    view = finder.findRequiredView(source, R.id.tv_unregister, "field 'mUnRegister' and method 'onClick'");
    target.mUnRegister = finder.castView(view, R.id.tv_unregister, "field 'mUnRegister'");
    // Held on the unbinder so its listener can still be removed after the activity's own field is
    // cleared.
    unbinder.unRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.tv_user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mMobile'");
    target.mMobile = finder.castView(view, R.id.tv_mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.tv_mail, "field 'mMail'");
    target.mMail = finder.castView(view, R.id.tv_mail, "field 'mMail'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two row containers are bound only for clicks, so the unbinder holds the sole references
    // to them.
    view = finder.findRequiredView(source, R.id.ll_shift_account, "method 'onClick'");
    unbinder.shiftAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_modify_password, "method 'onClick'");
    unbinder.modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AccountManagerActivity> implements Unbinder {
    private T target;

    View backView;

    View shiftAccountView;

    View modifyPasswordView;

    View unRegisterView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Guards against a repeated unbind, since target becomes null only after the first complete
      // pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mMidText = null;

      unRegisterView.setOnClickListener(null);
      target.mUnRegister = null;
      target.mUserName = null;
      target.mMobile = null;
      target.mMail = null;

      backView.setOnClickListener(null);

      shiftAccountView.setOnClickListener(null);

      modifyPasswordView.setOnClickListener(null);
    }
  }
}
