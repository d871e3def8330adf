/*
 * Binds the tv_recommend text view of a RecommendViewItem and routes its clicks to the item's
 * onClick. bind stores the found view in the target's mRecommend and keeps the same view in the
 * unbinder. It also installs a debouncing click listener that forwards the clicked view to the
 * target. unbind throws if it has already run; otherwise it removes the listener, clears
 * mRecommend and drops the target.
 */
package com.dalvavan.customerView.recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class RecommendViewItem$$ViewBinder<T extends RecommendViewItem> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("UnusedParameters")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RecommendViewItem$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'mRecommend' and method 'onClick'");
    target.mRecommend = finder.castView(view, R.id.tv_recommend, "field 'mRecommend'");
    // Kept so unbind can remove the listener from the exact view it was set on.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RecommendViewItem> implements Unbinder {
    private T target;

    View view;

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
      view.setOnClickListener(null);
      target.mRecommend = null;
    }
  }
}
