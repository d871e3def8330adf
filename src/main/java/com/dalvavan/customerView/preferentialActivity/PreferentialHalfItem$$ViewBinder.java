/*
 * Binds a PreferentialHalfItem to its layout by filling the target's cover container, container,
 * cover image and five text fields from required ids in source. The ll_container view serves both
 * as the mContainer field and as the click source that forwards to target.onClick. InnerUnbinder
 * keeps that same view, so unbind can remove the listener and then null every field. Calling
 * unbind a second time throws.
 */
package com.dalvavan.customerView.preferentialActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;

public class PreferentialHalfItem$$ViewBinder<T extends PreferentialHalfItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mCoverContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_cover_container, "field 'mCoverContainer'"), R.id.rl_cover_container, "field 'mCoverContainer'");
    View view;
    // A single lookup serves both the field and the click binding, so the error description names
    // both uses if the id is missing.
    view = (View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer' and method 'onClick'");
    target.mContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'mContainer'");
    // The unbinder keeps its own reference, so removing the listener does not depend on the
    // target's field, which unbind also clears.
    unbinder.llContainer = view;
    // Debounced listener: rapid repeat clicks are dropped before target.onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups fails with its quoted description if the id is absent, and castView
    // fails if the view is not of the field's type.
    target.mCover = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.iv_cover, "field 'mCover'"), R.id.iv_cover, "field 'mCover'");
    target.mLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabel'"), R.id.tv_label, "field 'mLabel'");
    target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course_name, "field 'mName'"), R.id.tv_course_name, "field 'mName'");
    target.mLimitPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_limit_price, "field 'mLimitPrice'"), R.id.tv_limit_price, "field 'mLimitPrice'");
    target.mPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mPrice'"), R.id.tv_price, "field 'mPrice'");
    target.mCategory = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class_category, "field 'mCategory'"), R.id.tv_class_category, "field 'mCategory'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PreferentialHalfItem> implements Unbinder {
    private T target;

    View llContainer;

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

    /**
     * Removes the click listener from the held container view and nulls all eight bound fields of
     * the target.
     */
    protected void unbind(T target) {
      target.mCoverContainer = null;
      llContainer.setOnClickListener(null);
      target.mContainer = null;
      target.mCover = null;
      target.mLabel = null;
      target.mName = null;
      target.mLimitPrice = null;
      target.mPrice = null;
      target.mCategory = null;
    }
  }
}
