/*
 * Binds UserInfoBlock's single text view tv_block to its mBlock field and returns an InnerUnbinder
 * that clears that field on unbind. No click listener is set, so the unbinder keeps no view of its
 * own. A second unbind throws IllegalStateException, because the target reference is set to null
 * after the first call.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class UserInfoBlock$$ViewBinder<T extends UserInfoBlock> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mBlock = finder.castView((View) finder.findRequiredView(source, R.id.tv_block, "field 'mBlock'"), R.id.tv_block, "field 'mBlock'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static  class InnerUnbinder<T extends UserInfoBlock> implements Unbinder {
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
      target.mBlock = null;
    }
  }
}
