/*
 * Connects a StarAppView to its views through ButterKnife's Finder. bind looks up each required
 * view by id under source, casts it to the field's type and stores it on the target, then returns
 * an InnerUnbinder that holds that target. Calling unbind once sets both fields back to null and
 * drops the target, and a second call throws.
 */
package com.dalvavan.customerView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds sdv_star_app_icon to mIcon and tv_star_app_name to mName.
 */
public class StarAppView$$ViewBinder<T extends StarAppView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the exception ButterKnife raises when the id is
    // absent or the view has another type.
    view = finder.findRequiredView(source, R.id.sdv_star_app_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.sdv_star_app_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.tv_star_app_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.tv_star_app_name, "field 'mName'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder that also clears fields it
   * binds itself.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StarAppView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mIcon = null;
      target.mName = null;
    }
  }
}
