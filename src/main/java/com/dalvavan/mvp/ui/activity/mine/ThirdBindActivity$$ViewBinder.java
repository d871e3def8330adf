/*
 * Binds the bind screen's toolbar, separator, verification-code button and two input fields onto
 * the activity, and routes clicks on the code button, back and confirm to the activity's single
 * onClick, which tells them apart by id. The returned InnerUnbinder keeps the three clicked views
 * so unbind can detach their listeners after nulling the fields; it may run only once.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class ThirdBindActivity$$ViewBinder<T extends ThirdBindActivity> implements ViewBinder<T> {
    @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    // The separator is kept as a plain View, so no cast is needed.
    target.mSeparate = (View) finder.findRequiredView(source, R.id.v_top_separate, "field 'mSeparate'");
    View view;
    // This view is both a field and a click target, so it is looked up once and used for both.
    view = (View) finder.findRequiredView(source, R.id.tv_verificaion, "field 'mTvVerification' and method 'onClick'");
    target.mTvVerification = finder.castView(view, R.id.tv_verificaion, "field 'mTvVerification'");
    unbinder.verificationView = view;
    // Each listener is a debouncing one that drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mEtMobile = finder.castView((View) finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'"), R.id.et_mobile, "field 'mEtMobile'");
    target.mEtVerification = finder.castView((View) finder.findRequiredView(source, R.id.et_verification, "field 'mEtVerification'"), R.id.et_verification, "field 'mEtVerification'");
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ThirdBindActivity> implements Unbinder {
    private T target;

    View verificationView;
    View backView;
    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is nulled after the first run, so a second unbind throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mToolbar = null;
      target.mSeparate = null;
      target.mTvVerification = null;
      target.mEtMobile = null;
      target.mEtVerification = null;

      // The stored views are used because the fields were just nulled, and back and confirm have
      // no field on the activity at all.
      verificationView.setOnClickListener(null);
      backView.setOnClickListener(null);
      confirmView.setOnClickListener(null);
    }
  }
}
