/*
 * Binds the horizontal tab list of a ScrollableTabContainer. bind finds the required view with id
 * tab_recycler_view in the source, casts it into the target's mRecycle field and returns an
 * unbinder holding the target. unbind clears mRecycle and releases the target; a second unbind
 * meets the null target and throws.
 */
package com.dalvavan.customerView.scrollableTabBar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class ScrollableTabContainer$$ViewBinder<T extends ScrollableTabContainer> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("UnusedParameters")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ScrollableTabContainer$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tab_recycler_view, "field 'mRecycle'");
    target.mRecycle = finder.castView(view, R.id.tab_recycler_view, "field 'mRecycle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ScrollableTabContainer> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target is what marks the bindings as cleared for the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.mRecycle = null;
    }
  }
}
