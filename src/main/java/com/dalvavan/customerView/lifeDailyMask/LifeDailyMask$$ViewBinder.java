/*
 * Binds a LifeDailyMask to its inflated layout. bind stores the container, card and top views on
 * the target and routes clicks on the container and on the known button to the target's onClick.
 * The unbinder keeps both clicked views so that unbind can remove their listeners as well as null
 * the fields.
 */
package com.dalvavan.customerView.lifeDailyMask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;
import com.dalvavan.customerView.entryCard.EntryCardView;

public class LifeDailyMask$$ViewBinder<T extends com.dalvavan.customerView.lifeDailyMask.LifeDailyMask> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The container is both a field and a click source, so one lookup serves both, and the view is
    // kept for unbind.
    view = (View) finder.findRequiredView(source, R.id.rl_container, "field 'mRlContainer' and method 'onClick'");
    target.mRlContainer = (RelativeLayout) finder.castView(view, R.id.rl_container, "field 'mRlContainer'");
    unbinder.rlContainerView = view;
    // Both click listeners are debouncing ones, which ignore further clicks until a re-enable
    // posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardView = (EntryCardView) finder.castView((View) finder.findRequiredView(source, R.id.life_card, "field 'mCardView'"), R.id.life_card, "field 'mCardView'");
    target.mTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_top, "field 'mTop'"), R.id.ll_top, "field 'mTop'");
    // The known button has no field; it is looked up only to attach its click handler.
    view = (View) finder.findRequiredView(source, R.id.tv_known, "method 'onClick'");
    unbinder.tvKnownView = view;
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

  protected static class InnerUnbinder<T extends com.dalvavan.customerView.lifeDailyMask.LifeDailyMask> implements Unbinder {
    private T target;

    View rlContainerView;

    View tvKnownView;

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
      // Listeners are removed because each one captures the target, and this unbinder holds the
      // views until it is discarded.
      rlContainerView.setOnClickListener(null);
      target.mRlContainer = null;
      target.mCardView = null;
      target.mTop = null;
      tvKnownView.setOnClickListener(null);
    }
  }
}
