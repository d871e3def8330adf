/*
 * Binds PreferenceCell's mPreference field to the tv_preference view and sends clicks on that view
 * to the cell's onClick. The returned Unbinder removes the click listener and clears the field.
 */
package com.dalvavan.customerView.preference;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class PreferenceCell$$ViewBinder<T extends PreferenceCell> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_preference, "field 'mPreference' and method 'onClick'");
    target.mPreference = finder.castView(view, R.id.tv_preference, "field 'mPreference'");
    unbinder.view = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // the cell's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PreferenceCell> implements Unbinder {
    private T target;

    /**
     * Set by bind to the same view stored in mPreference; unbind relies on it to detach the click
     * listener after the field itself is cleared.
     */
    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view.setOnClickListener(null);
      target.mPreference = null;
    }
  }
}
