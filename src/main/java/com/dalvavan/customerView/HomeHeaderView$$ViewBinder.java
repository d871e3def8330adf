/*
 * Connects a HomeHeaderView to the four child views of its inflated header layout. bind resolves
 * the carousel, hot bar, app container and recruit view by id from source, casts each one to its
 * field type and assigns it to the target, then returns an unbinder that later nulls all four
 * fields.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;
import com.dalvavan.customerView.carousel.Carousel;
import com.dalvavan.customerView.recruit.RecruitView;

public class HomeHeaderView$$ViewBinder<T extends HomeHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails with an error naming the field if the id is missing, and the cast fails if
    // the view at that id has another type.
    target.mCarousel = (Carousel) finder.castView((View) finder.findRequiredView(source, R.id.carousel, "field 'mCarousel'"), R.id.carousel, "field 'mCarousel'");
    target.mHotBar = (HotBar) finder.castView((View) finder.findRequiredView(source, R.id.hotBar, "field 'mHotBar'"), R.id.hotBar, "field 'mHotBar'");
    target.mAppContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_app_container, "field 'mAppContainer'"), R.id.ll_app_container, "field 'mAppContainer'");
    target.mRecruitView = (RecruitView) finder.castView((View) finder.findRequiredView(source, R.id.recruit, "field 'mRecruitView'"), R.id.recruit, "field 'mRecruitView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeHeaderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only the first unbind clears the fields; later calls throw because target is set to null
      // afterwards.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mCarousel = null;
      target.mHotBar = null;
      target.mAppContainer = null;
      target.mRecruitView = null;
    }
  }
}
