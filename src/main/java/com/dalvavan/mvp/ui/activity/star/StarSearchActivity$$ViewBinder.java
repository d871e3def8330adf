/*
 * Fills a StarSearchActivity's view fields from its layout by resource id, routes clicks on the
 * exit view to the activity's onClick, and returns an unbinder that later clears those fields.
 * bind must run first: the unbinder it returns holds the target and the exit view until unbind
 * releases them.
 */
package com.dalvavan.mvp.ui.activity.star;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.customerView.CommonSearchBar;

public class StarSearchActivity$$ViewBinder<T extends StarSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the exit view can be stored on it for unbind to
    // detach its listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, so each of these ids must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.ll_search_container, "field 'mSearchContainer'");
    target.mSearchContainer = finder.castView(view, R.id.ll_search_container, "field 'mSearchContainer'");
    view = finder.findRequiredView(source, R.id.searchBar, "field 'commonSearchBar'");
    target.commonSearchBar = finder.castView(view, R.id.searchBar, "field 'commonSearchBar'");
    view = finder.findRequiredView(source, R.id.bac, "field 'mBac'");
    target.mBac = finder.castView(view, R.id.bac, "field 'mBac'");
    view = finder.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    unbinder.tvExit = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a double tap on
    // exit calls onClick once.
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

  /**
   * Keeps the target between bind and unbind; a null target marks the bindings as already
   * released.
   */
  protected static class InnerUnbinder<T extends StarSearchActivity> implements Unbinder {
    private T target;

    View tvExit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call lands here because the first one nulls the target after clearing it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.xRefreshView = null;
      target.recyclerView = null;
      target.mContainer = null;
      target.mSearchContainer = null;
      target.commonSearchBar = null;
      target.mBac = null;

      // tvExit is only assigned in bind, so this unbinder must be the one bind returned.
      tvExit.setOnClickListener(null);
    }
  }
}
