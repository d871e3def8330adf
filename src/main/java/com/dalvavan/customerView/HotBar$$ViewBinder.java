/*
 * Binds a HotBar to its layout. The container is found, stored in mContainer and given a click
 * listener that forwards to HotBar.onClick, and the two text views are stored in mText1 and
 * mText2. The returned unbinder detaches that listener and nulls the fields.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class HotBar$$ViewBinder<T extends HotBar> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer' and method 'onClick'");
    target.mContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'mContainer'");
    // The unbinder keeps the container view so that unbind can remove the click listener even
    // after the target's fields are cleared.
    unbinder.view = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive in quick succession before
    // it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mText1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field 'mText1'"), R.id.tv_1, "field 'mText1'");
    target.mText2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'mText2'"), R.id.tv_2, "field 'mText2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HotBar> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      view.setOnClickListener(null);
      target.mContainer = null;
      target.mText1 = null;
      target.mText2 = null;
    }
  }
}
