/*
 * Butter Knife binder that fills CommonSearchBar's view fields from its inflated layout and
 * returns an unbinder that later clears them. bind looks up each view by id as required and casts
 * it to the field's type. The unbinder keeps the delete view so it can remove that view's click
 * listener, and it may be used only once.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds CommonSearchBar's view fields and sends delete-icon clicks to its onClick.
 */
public class CommonSearchBar$$ViewBinder<T extends CommonSearchBar> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mSearch'"), R.id.et_search, "field 'mSearch'");
    View view;
    // The delete view is both a field and a click target, so it is looked up once and the same
    // reference is stored in the field and in the unbinder.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.iv_delete, "field 'mDelete'");
    unbinder.deleteView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before forwarding them to the
    // target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchIcon = finder.castView(finder.findRequiredView(source, R.id.iv_search_icon, "field 'mSearchIcon'"), R.id.iv_search_icon, "field 'mSearchIcon'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.mSearchContainer = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'mSearchContainer'"), R.id.ll_search, "field 'mSearchContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CommonSearchBar> implements Unbinder {
    private T target;

    View deleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already nulled and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSearch = null;
      // Clearing the listener stops the anonymous listener from keeping a reference to the target.
      deleteView.setOnClickListener(null);
      target.mDelete = null;
      target.mSearchIcon = null;
      target.mContainer = null;
      target.mSearchContainer = null;
    }
  }
}
