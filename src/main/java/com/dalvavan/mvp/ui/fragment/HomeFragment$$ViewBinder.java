/*
 * Wires HomeFragment to its inflated layout. bind looks up three required views and stores them
 * straight into the fragment's package-visible fields. It then finds three more views and routes
 * their clicks, through ButterKnife's debouncing listener, to the fragment's single onClick. The
 * returned InnerUnbinder keeps those three clickable views so unbind can later clear both the
 * fragment fields and the listeners, and it can be used only once.
 */
package com.dalvavan.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so each
    // of these ids must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecycle'");
    target.mRecycle = finder.castView(view, R.id.recycler_view, "field 'mRecycle'");
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    // The view is stored in the unbinder before its listener is set, because the fragment holds no
    // field for these three views and unbind needs them to detach the listeners.
    unbinder.llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scan_container, "method 'onClick'");
    unbinder.scanContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_all_star, "method 'onClick'");
    unbinder.ivAllStarView = view;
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

  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View llSearchView;

    View scanContainerView;

    View ivAllStarView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a second call throw instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.xRefreshView = null;
      target.mRecycle = null;
      llSearchView.setOnClickListener(null);
      scanContainerView.setOnClickListener(null);
      ivAllStarView.setOnClickListener(null);
    }
  }
}
