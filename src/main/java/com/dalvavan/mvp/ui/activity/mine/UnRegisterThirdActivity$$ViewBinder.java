/*
 * Binds the views of the account-cancel confirmation activity to its fields and routes its clicks
 * to it, then returns an object that undoes that binding. bind looks up each required view by id
 * in source, casts it and stores it on the target. The three clickable views (verification-code
 * text, confirm text and back) also get a listener that forwards to target.onClick, and each is
 * kept in the unbinder. The unbinder later nulls the same fields and removes those listeners, so
 * bind must run before unbind, and unbind may run only once.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class UnRegisterThirdActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.mine.UnRegisterThirdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded in it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field
    // for that error, and castView checks the view against the field's type.
    target.mMidText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    target.mMobile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mobile, "field 'mMobile'"), R.id.tv_mobile, "field 'mMobile'");
    // view is reused for each view that also needs a listener, so the same reference can be cast,
    // saved in the unbinder and given its listener.
    view = (View) finder.findRequiredView(source, R.id.tv_verificaion, "field 'mTvVerification' and method 'onClick'");
    target.mTvVerification = (TextView) finder.castView(view, R.id.tv_verificaion, "field 'mTvVerification'");
    unbinder.tvVerificationView = view;
    // All three listeners call the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtVerification = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_verification, "field 'mEtVerification'"), R.id.et_verification, "field 'mEtVerification'");
    view = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'mConfirm'");
    unbinder.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is wired only to onClick and has no field on the target, so the unbinder's
    // copy is the only reference kept.
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.mine.UnRegisterThirdActivity> implements Unbinder {
    private T target;

    View tvVerificationView;

    View tvConfirmView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after the first unbind, so a
      // second call throws instead of touching views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views, since back has no target field to reach it
     * by.
     */
    protected void unbind(T target) {
      target.mMidText = null;
      target.mMobile = null;
      tvVerificationView.setOnClickListener(null);
      target.mTvVerification = null;
      target.mEtVerification = null;
      tvConfirmView.setOnClickListener(null);
      target.mConfirm = null;
      backView.setOnClickListener(null);
    }
  }
}
