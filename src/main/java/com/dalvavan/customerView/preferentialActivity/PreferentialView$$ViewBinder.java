/*
 * Binds a PreferentialView by storing the rl_container and fl_container views in the target's
 * fields and hooking tv_more to the target's onClick through a debounced listener. The
 * InnerUnbinder holds tv_more so unbind can remove that listener and null both fields. A second
 * unbind throws.
 */
package com.dalvavan.customerView.preferentialActivity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.dalvavan.R;

public class PreferentialView$$ViewBinder<T extends PreferentialView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mOutContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_container, "field 'mOutContainer'"), R.id.rl_container, "field 'mOutContainer'");
    target.mContainer = (FlexboxLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_container, "field 'mContainer'"), R.id.fl_container, "field 'mContainer'");
    // tv_more has no field on the target, so only the unbinder keeps it, for clearing the listener
    // on unbind.
    unbinder.tvMore = (View) finder.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    unbinder.tvMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PreferentialView> implements Unbinder {
    private T target;

    View tvMore;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mOutContainer = null;
      target.mContainer = null;
      tvMore.setOnClickListener(null);
    }
  }
}
