/*
 * Binder that looks up two required views under source and assigns them to the target's fields,
 * returning an unbinder that later clears those fields. bind must run after the layout holding
 * tv_key and tv_value is inflated, since findRequiredView fails when an id is absent.
 */
package com.dalvavan.customerView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds tv_key to mKey and tv_value to mValue.
 */
public class CommonKeyValueView$$ViewBinder<T extends CommonKeyValueView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_key, "field 'mKey'");
    // castView checks the view against the field's type; the description string names the field in
    // any error.
    target.mKey = finder.castView(view, R.id.tv_key, "field 'mKey'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.tv_value, "field 'mValue'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommonKeyValueView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding works once: the target reference is dropped afterwards, so a second call throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Overridable hook that nulls both fields so the target stops holding the views.
     */
    protected void unbind(T target) {
      target.mKey = null;
      target.mValue = null;
    }
  }
}
