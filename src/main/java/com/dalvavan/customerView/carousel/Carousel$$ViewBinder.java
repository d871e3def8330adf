/*
 * Connects a Carousel to its banner view. bind finds the required view with id carouselView inside
 * the given source, casts it and stores it in mCarouselView. It then returns an unbinder that
 * holds the target. Calling unbind clears that field and drops the target, so a second unbind call
 * throws IllegalStateException and does not touch the view again.
 */
package com.dalvavan.customerView.carousel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;
import com.youth.banner.Banner;

public class Carousel$$ViewBinder<T extends Carousel> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.carouselView, "field 'mCarouselView'");
    target.mCarouselView = finder.castView(view, R.id.carouselView, "field 'mCarouselView'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Carousel> implements Unbinder {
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
      target.mCarouselView = null;
    }
  }
}
