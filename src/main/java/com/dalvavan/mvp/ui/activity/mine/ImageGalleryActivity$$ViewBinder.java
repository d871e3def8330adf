/*
 * Assigns the pager and the indicator text view of ImageGalleryActivity from the layout, and
 * clears both fields again on unbind. No click listeners are installed, so the unbinder keeps only
 * the target.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds the image pager and the page indicator.
 */
public class ImageGalleryActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.mine.ImageGalleryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // castView checks the found view against the field's type, so a view_pager that is not a
    // BigPhotoViewPager fails at bind time rather than later.
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mIndicator = finder.castView(finder.findRequiredView(source, R.id.tv_indicator, "field 'mIndicator'"), R.id.tv_indicator, "field 'mIndicator'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.mine.ImageGalleryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind; the target is nulled right after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Drops the activity's references to both views.
      target.mViewPager = null;
      target.mIndicator = null;
    }
  }
}
