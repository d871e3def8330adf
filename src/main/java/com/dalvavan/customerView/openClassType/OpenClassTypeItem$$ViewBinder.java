/*
 * Hooks an OpenClassTypeItem up to its icon and name views. bind finds each by id under source
 * with ButterKnife's Finder, casts it and assigns it to the target, then returns an InnerUnbinder.
 * That unbinder nulls both fields on its first unbind and throws IllegalStateException on any
 * later one.
 */
package com.dalvavan.customerView.openClassType;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds iv_type_icon to mIcon and tv_type_name to mName.
 */
public class OpenClassTypeItem$$ViewBinder<T extends OpenClassTypeItem> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_type_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.iv_type_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.tv_type_name, "field 'mName'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own unbinder that also clears fields it
   * binds.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OpenClassTypeItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the reference after unbind(target) is what makes the next call fail the null
      // check.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mIcon = null;
      target.mName = null;
    }
  }
}
