/*
 * Looks up the two child views a PasswordBoxContainer needs and stores them in its fields. It
 * returns an unbinder that later sets both fields back to null. bind has to run before the
 * container uses mBoxes or mInput, and unbind can run only once.
 */
package com.dalvavan.customerView.password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds ll_code_boxes to mBoxes and et_code_input to mInput.
 */
public class PasswordBoxContainer$$ViewBinder<T extends PasswordBoxContainer> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made through the protected createUnbinder hook, so a subclass can return one
    // that clears more fields; findRequiredView fails at this point if the inflated layout lacks
    // either id.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_code_boxes, "field 'mBoxes'");
    target.mBoxes = finder.castView(view, R.id.ll_code_boxes, "field 'mBoxes'");
    view = finder.findRequiredView(source, R.id.et_code_input, "field 'mInput'");
    target.mInput = finder.castView(view, R.id.et_code_input, "field 'mInput'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PasswordBoxContainer> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The first call sets target to null, so a second call throws here and does not clear the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mBoxes = null;
      target.mInput = null;
    }
  }
}
