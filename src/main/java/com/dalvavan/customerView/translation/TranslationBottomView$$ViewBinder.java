/*
 * Connects a TranslationBottomView's fields to views found in its inflated layout and routes taps
 * on the copy row to the view's onClick. It returns an unbinder that later clears those fields and
 * detaches the copy listener.
 */
package com.dalvavan.customerView.translation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class TranslationBottomView$$ViewBinder<T extends TranslationBottomView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first because it keeps the copy row's view, which is needed later to
    // remove that row's click listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given field description if the id is absent, so every id
    // below must exist in the layout before binding.
    target.mResultContainer = finder.castView(finder.findRequiredView(source, R.id.ll_result_container, "field 'mResultContainer'"), R.id.ll_result_container, "field 'mResultContainer'");
    target.mLiveContainer = finder.castView(finder.findRequiredView(source, R.id.ll_live_container, "field 'mLiveContainer'"), R.id.ll_live_container, "field 'mLiveContainer'");
    target.mResult = finder.castView(finder.findRequiredView(source, R.id.tv_result, "field 'mResult'"), R.id.tv_result, "field 'mResult'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'"), R.id.recycleView, "field 'mRecyclerView'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
    // The copy row is kept only on the unbinder, not on the target, because it is needed solely to
    // detach its listener on unbind.
    unbinder.llCopyView = finder.findRequiredView(source, R.id.ll_copy, "method 'onClick'");
    // The debouncing listener ignores rapid repeat taps and forwards the rest to the target's
    // onClick with the tapped view.
    unbinder.llCopyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind so its view fields can be cleared.
   */
  protected static class InnerUnbinder<T extends TranslationBottomView> implements Unbinder {
    private T target;

    View llCopyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once, because target is nulled afterwards and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The copy view itself is not nulled; only its listener is removed.
     */
    protected void unbind(T target) {
      target.mResultContainer = null;
      target.mLiveContainer = null;
      target.mResult = null;
      target.mRecyclerView = null;
      target.mTitle = null;
      llCopyView.setOnClickListener(null);
    }
  }
}
