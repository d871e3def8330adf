/*
 * Connects the password-change screen's layout to its activity. bind looks up six required views
 * by resource id and casts them into the activity's fields. It sends clicks on the submit and back
 * views through debouncing listeners to the activity's single onClick. The returned InnerUnbinder
 * keeps both clicked views so that unbind can later clear their listeners and null the fields.
 * bind needs the layout to be in place, and unbind may run only once.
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

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    target.mAccount = finder.castView(finder.findRequiredView(source, R.id.tv_account, "field 'mAccount'"), R.id.tv_account, "field 'mAccount'");
    target.mOldPassword = finder.castView(finder.findRequiredView(source, R.id.et_old_password, "field 'mOldPassword'"), R.id.et_old_password, "field 'mOldPassword'");
    target.mNewPassword = finder.castView(finder.findRequiredView(source, R.id.et_new_password, "field 'mNewPassword'"), R.id.et_new_password, "field 'mNewPassword'");
    target.mNewPasswordAgain = finder.castView(finder.findRequiredView(source, R.id.et_new_password_again, "field 'mNewPasswordAgain'"), R.id.et_new_password_again, "field 'mNewPasswordAgain'");
    // The submit view is both a field and a click source, so it is looked up once and reused for
    // the cast and the listener.
    View view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity. It is kept only on the unbinder, so its listener
    // can be removed later.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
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
   * Protected factory, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ModifyPasswordActivity> implements Unbinder {
    private T target;

    View submitView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. It is null after the first unbind, so a second call
      // throws instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the field references and detaches both listeners, so the views no longer call into the
     * activity.
     */
    protected void unbind(T target) {
      target.mMidText = null;
      target.mAccount = null;
      target.mOldPassword = null;
      target.mNewPassword = null;
      target.mNewPasswordAgain = null;
      submitView.setOnClickListener(null);
      target.mSubmit = null;
      backView.setOnClickListener(null);
    }
  }
}
