/*
 * Binds the activity's title text, refresh container, list and back button from the layout into
 * its fields, and sends back-button clicks to the activity's onClick. bind fills the fields and
 * returns an InnerUnbinder that holds the back view. Calling unbind on it clears the fields and
 * the listener, and that unbinder works only once.
 */
package com.dalvavan.mvp.ui.activity.approve;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;

public class ApproveTaskActivity$$ViewBinder<T extends ApproveTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the source layout, so all four views must exist
    // in the activity's layout. The string names the field or method in that error.
    view = finder.findRequiredView(source, R.id.midText, "field 'mMidText'");
    target.mMidText = finder.castView(view, R.id.midText, "field 'mMidText'");
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The back button is not stored on the activity, so the unbinder keeps it in order to remove
    // its listener later.
    unbinder.backView = view;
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

  protected static class InnerUnbinder<T extends ApproveTaskActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws here, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mMidText = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      backView.setOnClickListener(null);
    }
  }
}
