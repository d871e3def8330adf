/*
 * Connects an EntryCardView to the views in its inflated layout. bind finds each required view in
 * source by id, casts it and stores it in the matching field. It also routes the code bar's clicks
 * through a debouncing listener to target.onClick. The returned unbinder must be called once, to
 * drop those field references and detach the click listener.
 */
package com.dalvavan.customerView.entryCard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;

public class EntryCardView$$ViewBinder<T extends com.dalvavan.customerView.entryCard.EntryCardView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field in that error.
    target.mBac = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.iv_bac, "field 'mBac'"), R.id.iv_bac, "field 'mBac'");
    target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
    target.mSubTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sub_title, "field 'mSubTitle'"), R.id.tv_sub_title, "field 'mSubTitle'");
    View view = (View) finder.findRequiredView(source, R.id.ll_code_bar, "field 'mCodeBarContainer' and method 'onClick'");
    target.mCodeBarContainer = (LinearLayout) finder.castView(view, R.id.ll_code_bar, "field 'mCodeBarContainer'");
    // The unbinder keeps its own reference so it can detach the listener without going through the
    // target's field.
    unbinder.llCodeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_code, "field 'mCode'"), R.id.tv_code, "field 'mCode'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.customerView.entryCard.EntryCardView> implements Unbinder {
    private T target;

    View llCodeBarView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * This overridable step nulls every bound field and removes the code bar's listener.
     */
    protected void unbind(T target) {
      target.mBac = null;
      target.mTitle = null;
      target.mSubTitle = null;
      llCodeBarView.setOnClickListener(null);
      target.mCodeBarContainer = null;
      target.mCode = null;
    }
  }
}
