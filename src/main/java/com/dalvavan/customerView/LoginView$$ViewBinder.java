/*
 * Binds a LoginView's four view fields to views found by id and routes clicks on ll_container to
 * LoginView.onClick. bind returns an InnerUnbinder that keeps the clickable view, so unbind can
 * remove its listener and null the target's fields. Unbinding a second time throws.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;

public class LoginView$$ViewBinder<T extends LoginView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable view can be stored on it while binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent, and castView converts the view to the field's
    // declared type. The quoted string names the field in error messages.
    target.mPlaceHolder = finder.castView(finder.<View>findRequiredView(source, R.id.iv_avatar, "field 'mPlaceHolder'"), R.id.iv_avatar, "field 'mPlaceHolder'");
    target.mHintName = finder.castView(finder.<View>findRequiredView(source, R.id.tv_hint_text, "field 'mHintName'"), R.id.tv_hint_text, "field 'mHintName'");
    target.mLogin = finder.castView(finder.<View>findRequiredView(source, R.id.tv_login, "field 'mLogin'"), R.id.tv_login, "field 'mLogin'");
    target.mWrapper = finder.castView(finder.<View>findRequiredView(source, R.id.ll_wrapper, "field 'mWrapper'"), R.id.ll_wrapper, "field 'mWrapper'");
    unbinder.llContainerView = finder.<View>findRequiredView(source, R.id.ll_container, "method 'onClick'");
    // DebouncingOnClickListener ignores repeated clicks in quick succession before forwarding to
    // target.onClick.
    unbinder.llContainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LoginView> implements Unbinder {
    private T target;

    View llContainerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag: it is null after the first unbind, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mPlaceHolder = null;
      target.mHintName = null;
      target.mLogin = null;
      target.mWrapper = null;
      // Removing the listener drops the anonymous listener's reference to the target.
      llContainerView.setOnClickListener(null);
    }
  }
}
