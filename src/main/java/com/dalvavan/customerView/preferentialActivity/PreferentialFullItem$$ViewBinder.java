/*
 * Binds a PreferentialFullItem to the views of its inflated layout using ButterKnife's ViewBinder
 * contract. bind looks up each required id in source, casts the view and stores it in the matching
 * field of the target. It then hooks the ll_container view to the target's onClick. The returned
 * InnerUnbinder keeps that container view so it can remove the listener later, and it may be
 * unbound only once.
 */
package com.dalvavan.customerView.preferentialActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;

public class PreferentialFullItem$$ViewBinder<T extends PreferentialFullItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the layout lacks the id, and
    // castView fails when the view has another type, so the layout and the field types must match.
    target.mCover = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.iv_cover, "field 'mCover'"), R.id.iv_cover, "field 'mCover'");
    target.mLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabel'"), R.id.tv_label, "field 'mLabel'");
    target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course_name, "field 'mName'"), R.id.tv_course_name, "field 'mName'");
    target.mLimitPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_limit_price, "field 'mLimitPrice'"), R.id.tv_limit_price, "field 'mLimitPrice'");
    target.mPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mPrice'"), R.id.tv_price, "field 'mPrice'");
    target.mCategory = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class_category, "field 'mCategory'"), R.id.tv_class_category, "field 'mCategory'");
    unbinder.llContainer = (View) finder.findRequiredView(source, R.id.ll_container, "method 'onClick'");
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks before it
    // forwards to target.onClick.
    unbinder.llContainer.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends PreferentialFullItem> implements Unbinder {
    private T target;

    View llContainer;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so any later call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and detaches the click listener, so the container no longer forwards
     * clicks to a released target.
     */
    protected void unbind(T target) {
      target.mCover = null;
      target.mLabel = null;
      target.mName = null;
      target.mLimitPrice = null;
      target.mPrice = null;
      target.mCategory = null;
      llContainer.setOnClickListener(null);
    }
  }
}
