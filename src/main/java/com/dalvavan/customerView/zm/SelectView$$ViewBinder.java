/*
 * Binds the tv_select TextView into a SelectView's mContent field and returns an unbinder that
 * later sets the field to null. SelectView.setContent writes through that field, so bind has to
 * run first. unbind can run only once.
 */
package com.dalvavan.customerView.zm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds tv_select to mContent.
 */
public class SelectView$$ViewBinder<T extends SelectView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can supply an unbinder that clears more
    // fields; findRequiredView fails if tv_select is missing from the layout.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_select, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.tv_select, "field 'mContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The first call sets target to null, so a repeated unbind throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mContent = null;
    }
  }
}
