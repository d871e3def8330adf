/*
 * Binds IdentityActivity's views and click handlers by resource id and returns an Unbinder that
 * undoes the binding. bind stores three views in the activity's fields. It also routes clicks on
 * two more views to the activity's onClick through debouncing listeners, and keeps those two views
 * in the unbinder. The unbinder works once: it clears the fields and listeners, then drops its
 * target, so a second unbind throws IllegalStateException.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class IdentityActivity$$ViewBinder<T extends IdentityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description when the id is absent from the layout, and
    // castView then checks that the view has the expected type.
    target.mRecycleLeft = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_left, "field 'mRecycleLeft'"), R.id.recycler_view_left, "field 'mRecycleLeft'");
    target.mRecycleRight = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_right, "field 'mRecycleRight'"), R.id.recycler_view_right, "field 'mRecycleRight'");
    target.mContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    // The click views are kept on the unbinder rather than the activity, because unbind needs them
    // to remove the listeners.
    unbinder.tvCancel = (View) finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    // Both click views share the activity's onClick, which tells them apart by view id; the
    // debouncing listener drops rapid repeat clicks before doClick runs.
    unbinder.tvCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.llFeedBack = (View) finder.findRequiredView(source, R.id.ll_feed_back, "method 'onClick'");
    unbinder.llFeedBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears extra bindings in
   * its own unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends IdentityActivity> implements Unbinder {
    private T target;

    View tvCancel;

    View llFeedBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks bindings already cleared, which makes a second call an error instead
      // of a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecycleLeft = null;
      target.mRecycleRight = null;
      target.mContainer = null;

      tvCancel.setOnClickListener(null);
      llFeedBack.setOnClickListener(null);
    }
  }
}
