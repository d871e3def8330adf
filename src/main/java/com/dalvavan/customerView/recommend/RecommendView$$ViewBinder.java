/*
 * Binds the flex container of a RecommendView. bind finds the required view with id fl_container
 * in the source, casts it and stores it in the target's mFlContainer, then returns an unbinder
 * that holds the target. unbind clears that field and drops the target, so a second unbind throws
 * instead of acting twice.
 */
package com.dalvavan.customerView.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.dalvavan.R;

public class RecommendView$$ViewBinder<T extends RecommendView> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("UnusedParameters")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RecommendView$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used in the failure message if fl_container is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.fl_container, "field 'mFlContainer'");
    target.mFlContainer = finder.castView(view, R.id.fl_container, "field 'mFlContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RecommendView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mFlContainer = null;
    }
  }
}
