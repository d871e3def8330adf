/*
 * bind fills ApplicationFragment's view fields from the inflated source and attaches debounced
 * click listeners to two views that forward to the fragment's onClick. The returned unbinder
 * remembers those two views. unbind nulls the fields and clears both listeners, and it can run
 * once per bind; a second call throws IllegalStateException.
 */
package com.dalvavan.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds the page container, the to-do row's texts, the institution part and the app sections, and
 * sends the to-do row and the institution row to onClick.
 */
public class ApplicationFragment$$ViewBinder<T extends com.dalvavan.mvp.ui.fragment.ApplicationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView throws if its id is absent from the layout, so the fragment's fields
    // are non-null from bind until unbind.
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.mAppsContainer = finder.castView(finder.findRequiredView(source, R.id.ll_apps, "field 'mAppsContainer'"), R.id.ll_apps, "field 'mAppsContainer'");
    target.mToDoContent = finder.castView(finder.findRequiredView(source, R.id.tv_to_do_content, "field 'mToDoContent'"), R.id.tv_to_do_content, "field 'mToDoContent'");
    target.mToDoCount = finder.castView(finder.findRequiredView(source, R.id.tv_to_do_count, "field 'mToDoCount'"), R.id.tv_to_do_count, "field 'mToDoCount'");
    target.mSiteContainer = finder.castView(finder.findRequiredView(source, R.id.ll_site, "field 'mSiteContainer'"), R.id.ll_site, "field 'mSiteContainer'");
    target.mSiteMenuContainer = finder.castView(finder.findRequiredView(source, R.id.ll_site_menu, "field 'mSiteMenuContainer'"), R.id.ll_site_menu, "field 'mSiteMenuContainer'");
    // tv_tenant is both a field and a click target, so it is looked up once and the same view is
    // used for the cast and the listener. The description string names both uses for the error
    // message.
    view = finder.findRequiredView(source, R.id.tv_tenant, "field 'mTenantText' and method 'onClick'");
    target.mTenantText = finder.castView(view, R.id.tv_tenant, "field 'mTenantText'");
    // The view is stored so that unbind can remove the listener from the same view.
    unbinder.tenantView = view;
    // Debouncing ignores quick repeat taps, so the tenant window is not opened twice by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The to-do row has no field; its only binding is the click.
    view = finder.findRequiredView(source, R.id.ll_to_do, "method 'onClick'");
    // The view is stored so that unbind can remove its listener.
    unbinder.toDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This factory is protected so that a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.fragment.ApplicationFragment> implements Unbinder {
    private T target;

    View toDoView;

    View tenantView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled right after the first unbind, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.mAppsContainer = null;
      target.mToDoContent = null;
      target.mToDoCount = null;
      target.mSiteContainer = null;
      target.mSiteMenuContainer = null;
      // After this the fragment's view fields read null, so any later callback that touches them
      // would throw.
      target.mTenantText = null;
      toDoView.setOnClickListener(null);
      tenantView.setOnClickListener(null);
    }
  }
}
