/*
 * Binds the layout's recycler_view into QaListView.mRecycle when Butter Knife binds the view, and
 * returns an unbinder that later sets that field back to null.
 */
package com.dalvavan.customerView.qaView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class QaListView$$ViewBinder<T extends QaListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails the binding if the layout has no recycler_view, and castView then
    // casts the found view to the field's RecyclerView type.
    target.mRecycle = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecycle'"), R.id.recycler_view, "field 'mRecycle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends QaListView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: the first call clears the field and drops the target, so a second
      // call hits this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecycle = null;
    }
  }
}
