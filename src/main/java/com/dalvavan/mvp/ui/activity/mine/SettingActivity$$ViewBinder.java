package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds the title, the account row and the logout button, and sends every row to onClick.
 */
public class SettingActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.mine.SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    view = finder.findRequiredView(source, R.id.ll_account_info, "field 'mAccountInfo' and method 'onClick'");
    target.mAccountInfo = finder.castView(view, R.id.ll_account_info, "field 'mAccountInfo'");
    unbinder.accountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'mLogout' and method 'onClick'");
    target.mLogout = finder.castView(view, R.id.tv_logout, "field 'mLogout'");
    unbinder.logoutView = view;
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.mine.SettingActivity> implements Unbinder {
    private T target;

    View backView;

    View accountInfoView;

    View privacyView;

    View privacyUserView;

    View permissionView;

    View aboutUsView;

    View logoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mMidText = null;
      target.mAccountInfo = null;
      target.mLogout = null;
      backView.setOnClickListener(null);
      accountInfoView.setOnClickListener(null);
      privacyView.setOnClickListener(null);
      privacyUserView.setOnClickListener(null);
      permissionView.setOnClickListener(null);
      aboutUsView.setOnClickListener(null);
      logoutView.setOnClickListener(null);
    }
  }
}
