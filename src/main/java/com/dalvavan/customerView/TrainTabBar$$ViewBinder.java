/*
 * Binds a TrainTabBar to its layout: the slider view v_slide_bar and the tab texts tv_1, tv_2 and
 * tv_3 are looked up as required views and assigned to the target's fields. Each of the three tabs
 * gets a debouncing click listener that calls the same target onClick, which tells the tabs apart
 * by view id. The InnerUnbinder keeps the three tab views so unbind can detach their listeners and
 * null every bound field. A second unbind throws IllegalStateException.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class TrainTabBar$$ViewBinder<T extends TrainTabBar> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The slider is only assigned, with no cast and no click listener, so the unbinder keeps no
    // reference to it.
    target.mSliderBar = finder.findRequiredView(source, R.id.v_slide_bar, "field 'mSliderBar'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1' and method 'onClick'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    unbinder.tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2' and method 'onClick'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    unbinder.tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3' and method 'onClick'");
    target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
    unbinder.tv3View = view;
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

  protected static  class InnerUnbinder<T extends TrainTabBar> implements Unbinder {
    private T target;

    View tv1View;

    View tv2View;

    View tv3View;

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

    /**
     * Listeners are removed through the unbinder's own view references, which stay usable even as
     * the target's fields are set to null one by one.
     */
    protected void unbind(T target) {
      target.mSliderBar = null;
      tv1View.setOnClickListener(null);
      target.mTv1 = null;
      tv2View.setOnClickListener(null);
      target.mTv2 = null;
      tv3View.setOnClickListener(null);
      target.mTv3 = null;
    }
  }
}
