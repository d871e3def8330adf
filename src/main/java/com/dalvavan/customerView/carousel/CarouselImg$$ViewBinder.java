/*
 * Connects a CarouselImg to its image view. bind finds the required view with id iv_img inside the
 * source, casts it and stores it in mImg. It then returns an unbinder that holds the target.
 * Calling unbind clears mImg and drops the target, so any later unbind call throws
 * IllegalStateException and does not act on a view that is already released.
 */
package com.dalvavan.customerView.carousel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;

public class CarouselImg$$ViewBinder<T extends CarouselImg> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.iv_img, "field 'mImg'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CarouselImg> implements Unbinder {
    private T target;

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

    protected void unbind(T target) {
      target.mImg = null;
    }
  }
}
