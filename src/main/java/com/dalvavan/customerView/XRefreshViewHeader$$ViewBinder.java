/*
 * Gives an XRefreshViewHeader its single bound view. bind looks up the header's container under
 * source, casts it and stores it in mContainer, which setBacGroundColor later paints. The returned
 * InnerUnbinder clears that field once and refuses a second unbind.
 */
package com.dalvavan.customerView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds ll_refresh_header to mContainer.
 */
public class XRefreshViewHeader$$ViewBinder<T extends XRefreshViewHeader> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the layout under source lacks this id, the exception message carries the quoted field
    // name.
    view = finder.findRequiredView(source, R.id.ll_refresh_header, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_refresh_header, "field 'mContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends XRefreshViewHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference frees the header for collection and marks this unbinder as used.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
    }
  }
}
