/*
 * Resolves a CenterTabBarItem's title and indicator by id under source with ButterKnife's Finder
 * and assigns them to the target. The returned InnerUnbinder nulls both again. Both fields must be
 * set before the item's updateStyle runs, because that method styles each of them.
 */
package com.dalvavan.customerView.centerTabbar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds tv_tab_title to mTitle and tab_indicator to mIndicator.
 */
public class CenterTabBarItem$$ViewBinder<T extends CenterTabBarItem> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_tab_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_tab_title, "field 'mTitle'");
    // mIndicator is declared as a plain View, so any view type found at tab_indicator passes the
    // cast.
    view = finder.findRequiredView(source, R.id.tab_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.tab_indicator, "field 'mIndicator'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CenterTabBarItem> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran for this binding, so a second call fails with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTitle = null;
      target.mIndicator = null;
    }
  }
}
