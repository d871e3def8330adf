/*
 * Binds OpenClassFragment's view fields to the views found by id in the given source. It also
 * wires the three card images and the search icon to the fragment's single onClick method. bind
 * looks up each view, casts it to the field's type and stores it on the target. Every view that
 * gets a listener is also kept on the InnerUnbinder that bind returns, and one call to unbind on
 * it clears the fields and removes those listeners.
 */
package com.dalvavan.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;
import com.dalvavan.customerView.carousel.Carousel;
import com.dalvavan.customerView.hotTeacher.HotTeacherView;
import com.dalvavan.customerView.openClassType.OpenClassTypeBar;
import com.dalvavan.customerView.preferentialActivity.PreferentialView;
import com.dalvavan.customerView.ranking.RankingView;
import com.dalvavan.customerView.recommend.RecommendView;

public class OpenClassFragment$$ViewBinder<T extends OpenClassFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not found in source, and the quoted text names the
    // field so the error points at it. castView likewise fails if the view is not of the field's
    // type, so a layout mismatch surfaces at bind time instead of as a later null field.
    view = finder.findRequiredView(source, R.id.carousel, "field 'mCarousel'");
    target.mCarousel = (Carousel) finder.castView(view, R.id.carousel, "field 'mCarousel'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.iv_three_card_1, "field 'mThreeCard1' and method 'onClick'");
    target.mThreeCard1 = (ImageView) finder.castView(view, R.id.iv_three_card_1, "field 'mThreeCard1'");
    // The clickable view is kept on the unbinder because unbind must reach it to clear its
    // listener, even after the target's field has been nulled.
    unbinder.ivThreeCard1 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. All four listeners
    // pass the clicked view to the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_three_card_2, "field 'mThreeCard2' and method 'onClick'");
    target.mThreeCard2 = (ImageView) finder.castView(view, R.id.iv_three_card_2, "field 'mThreeCard2'");
    unbinder.ivThreeCard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_three_card_3, "field 'mThreeCard3' and method 'onClick'");
    target.mThreeCard3 = (ImageView) finder.castView(view, R.id.iv_three_card_3, "field 'mThreeCard3'");
    unbinder.ivThreeCard3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.open_class_type_bar, "field 'mClassTypeBar'");
    target.mClassTypeBar = (OpenClassTypeBar) finder.castView(view, R.id.open_class_type_bar, "field 'mClassTypeBar'");
    view = finder.findRequiredView(source, R.id.preferential, "field 'mPreferentialView'");
    target.mPreferentialView = (PreferentialView) finder.castView(view, R.id.preferential, "field 'mPreferentialView'");
    view = finder.findRequiredView(source, R.id.hotTeacher, "field 'mHotTeacherView'");
    target.mHotTeacherView = (HotTeacherView) finder.castView(view, R.id.hotTeacher, "field 'mHotTeacherView'");
    view = finder.findRequiredView(source, R.id.rv_new, "field 'mRvNew'");
    target.mRvNew = (RankingView) finder.castView(view, R.id.rv_new, "field 'mRvNew'");
    view = finder.findRequiredView(source, R.id.rv_hot, "field 'mRvHot'");
    target.mRvHot = (RankingView) finder.castView(view, R.id.rv_hot, "field 'mRvHot'");
    view = finder.findRequiredView(source, R.id.rv_fine, "field 'mRvFine'");
    target.mRvFine = (RankingView) finder.castView(view, R.id.rv_fine, "field 'mRvFine'");
    view = finder.findRequiredView(source, R.id.recommend, "field 'mRecommendView'");
    target.mRecommendView = (RecommendView) finder.castView(view, R.id.recommend, "field 'mRecommendView'");
    // The search icon has no field on the fragment, so the unbinder holds the only reference bind
    // keeps to it.
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    unbinder.ivSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a binder subclass can return its own InnerUnbinder subclass, which bind then
   * fills the same way.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OpenClassFragment> implements Unbinder {
    private T target;

    View ivThreeCard1;

    View ivThreeCard2;

    View ivThreeCard3;

    View ivSearch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first call set target to null after clearing the
      // bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is removed before its field is nulled. The unbinder's own four view references
     * are not cleared, so it still holds those views after unbinding.
     */
    protected void unbind(T target) {
      target.mCarousel = null;
      target.mContainer = null;
      ivThreeCard1.setOnClickListener(null);
      target.mThreeCard1 = null;
      ivThreeCard2.setOnClickListener(null);
      target.mThreeCard2 = null;
      ivThreeCard3.setOnClickListener(null);
      target.mThreeCard3 = null;
      target.xRefreshView = null;
      target.mClassTypeBar = null;
      target.mPreferentialView = null;
      target.mHotTeacherView = null;
      target.mRvNew = null;
      target.mRvHot = null;
      target.mRvFine = null;
      target.mRecommendView = null;
      ivSearch.setOnClickListener(null);
    }
  }
}
