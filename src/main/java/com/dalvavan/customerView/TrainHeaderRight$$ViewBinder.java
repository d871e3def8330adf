/*
 * Wires a TrainHeaderRight to its inflated layout: bind looks up the required tv_title view,
 * stores it in the target's mTitle field and routes its clicks through a debouncing listener to
 * the target's onClick. The returned InnerUnbinder keeps that view so unbind can later remove the
 * listener and null the field.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class TrainHeaderRight$$ViewBinder<T extends TrainHeaderRight> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle' and method 'onClick'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    unbinder.titleView = view;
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

  protected static  class InnerUnbinder<T extends TrainHeaderRight> implements Unbinder {
    private T target;

    View titleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means the bindings were already released, so a second unbind fails fast
      // instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      titleView.setOnClickListener(null);
      target.mTitle = null;
    }
  }
}
