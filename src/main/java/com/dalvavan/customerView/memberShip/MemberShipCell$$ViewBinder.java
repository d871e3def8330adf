/*
 * Wires MemberShipCell's container, name and status views to its fields and routes clicks on the
 * wrapper view to the cell's onClick. Every lookup is required, so a layout missing any of the
 * four ids fails during bind. The returned unbinder keeps the wrapper view so it can detach the
 * click listener later, clears the three fields, and can run only once.
 */
package com.dalvavan.customerView.memberShip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class MemberShipCell$$ViewBinder<T extends MemberShipCell> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.tv_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mStatus'");
    target.mStatus = finder.castView(view, R.id.tv_status, "field 'mStatus'");
    view = finder.findRequiredView(source, R.id.ll_wrapper, "method 'onClick'");
    // Kept on the unbinder because the wrapper has no field on the target, yet unbind needs it to
    // remove the listener.
    unbinder.llWrapper = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MemberShipCell> implements Unbinder {
    private T target;

    View llWrapper;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here rather than
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.mName = null;
      target.mStatus = null;

      // Removing the listener drops the click handler's reference to the target.
      llWrapper.setOnClickListener(null);
    }
  }
}
