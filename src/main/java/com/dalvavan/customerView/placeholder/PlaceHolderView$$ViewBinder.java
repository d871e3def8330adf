/*
 * Binds PlaceHolderView's image, text and container fields to the views with ids iv_image,
 * tv_content and ll_container inside the given source. It returns an Unbinder that later sets
 * those fields back to null. bind needs the layout holding those ids to be in place first, and
 * unbind may run only once.
 */
package com.dalvavan.customerView.placeholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class PlaceHolderView$$ViewBinder<T extends PlaceHolderView> implements ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing one of the ids fails here before the later fields
   * are set, and the error message names the quoted field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImage'"), R.id.iv_image, "field 'mImage'");
    target.mContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContent'"), R.id.tv_content, "field 'mContent'");
    target.mContainer = finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PlaceHolderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is cleared after the first call, so a second unbind throws instead of clearing
     * the fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImage = null;
      target.mContent = null;
      target.mContainer = null;
    }
  }
}
