/*
 * Binds RankingView's eight view fields from its layout and wires four views to
 * RankingView.onClick through debouncing listeners. The cover, first title, first subtitle and
 * ll_more views are kept in the unbinder so unbind can remove their listeners as well as null the
 * fields. ll_more gets only a click listener and no field. Binding must finish before RankingView
 * touches these fields, which its constructor ensures by calling ButterKnife.bind right after
 * inflating.
 */
package com.dalvavan.customerView.ranking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;

public class RankingView$$ViewBinder<T extends RankingView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mOutContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mOutContainer'"), R.id.ll_container, "field 'mOutContainer'");
    target.mRankType = finder.castView(finder.findRequiredView(source, R.id.tv_type_title, "field 'mRankType'"), R.id.tv_type_title, "field 'mRankType'");
    target.mGradientBac = finder.castView(finder.findRequiredView(source, R.id.iv_gradient_bac, "field 'mGradientBac'"), R.id.iv_gradient_bac, "field 'mGradientBac'");
    // view is reused for each view that needs both a field and a listener, so each one is saved in
    // the unbinder before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'mFirstCover' and method 'onClick'");
    target.mFirstCover = finder.castView(view, R.id.iv_cover, "field 'mFirstCover'");
    unbinder.coverView = view;
    // The debouncing listener drops repeat clicks until its reset runs on the main thread, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFirstLabel = finder.castView(finder.findRequiredView(source, R.id.tv_label, "field 'mFirstLabel'"), R.id.tv_label, "field 'mFirstLabel'");
    view = finder.findRequiredView(source, R.id.tv_first_title, "field 'mFirstTitle' and method 'onClick'");
    target.mFirstTitle = finder.castView(view, R.id.tv_first_title, "field 'mFirstTitle'");
    unbinder.firstTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_first_subtitle, "field 'mFirstSubtitle' and method 'onClick'");
    target.mFirstSubtitle = finder.castView(view, R.id.tv_first_subtitle, "field 'mFirstSubtitle'");
    unbinder.firstSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecycle = finder.castView(finder.findRequiredView(source, R.id.recycleView, "field 'mRecycle'"), R.id.recycleView, "field 'mRecycle'");
    // The description names only the method because ll_more has no field; findRequiredView still
    // fails the binding if the view is missing.
    view = finder.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    unbinder.moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends RankingView> implements Unbinder {
    private T target;

    View coverView;

    View firstTitleView;

    View firstSubtitleView;

    View moreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a second call throws instead of touching cleared
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views rather than the fields, which are nulled in
     * this same pass; each removed listener refers to the target.
     */
    protected void unbind(T target) {
      target.mOutContainer = null;
      target.mRankType = null;
      target.mGradientBac = null;
      coverView.setOnClickListener(null);
      target.mFirstCover = null;
      target.mFirstLabel = null;
      firstTitleView.setOnClickListener(null);
      target.mFirstTitle = null;
      firstSubtitleView.setOnClickListener(null);
      target.mFirstSubtitle = null;
      target.mRecycle = null;
      moreView.setOnClickListener(null);
    }
  }
}
