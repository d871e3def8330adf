/*
 * Connects an IdentityLabel to its layout. bind finds the name text view, stores it in the label's
 * mName field, and sends its clicks through a debouncing listener to the label's onClick. The
 * unbinder removes that listener and clears the field.
 */
package com.dalvavan.customerView.identityLabel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class IdentityLabel$$ViewBinder<T extends IdentityLabel> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The same view is both the field and the click source, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mName' and method 'onClick'");
    target.mName = finder.castView(view, R.id.tv_name, "field 'mName'");
    unbinder.nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends IdentityLabel> implements Unbinder {
    private T target;

    View nameView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      nameView.setOnClickListener(null);
      target.mName = null;
    }
  }
}
