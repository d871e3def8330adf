/*
 * Fills WebViewActivity's view fields from the inflated source and hooks up its back control. The
 * unbinder that bind returns undoes both: it nulls the fields and detaches the listener. The
 * unbinder can be used once per bind.
 */
package com.dalvavan.mvp.ui.activity.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds the title bar, the progress bar and the web view, and sends the back button to onClick.
 */
public class WebViewActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.webview.WebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, so every field set here is
    // non-null until unbind.
    target.mTitleBar = finder.castView(finder.findRequiredView(source, R.id.rl_title_bar, "field 'mTitleBar'"), R.id.rl_title_bar, "field 'mTitleBar'");
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    target.mPgBar = finder.castView(finder.findRequiredView(source, R.id.wb_pgBar, "field 'mPgBar'"), R.id.wb_pgBar, "field 'mPgBar'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
    // The back view gets no field of its own; its only binding is the click.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The back view is stored on the unbinder so that unbind can take the listener off the same
    // view.
    unbinder.backView = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap on back does not step
    // back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This factory is protected so that a subclass binder can supply its own unbinder that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.webview.WebViewActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled right after the first unbind, so a second call fails here instead of
      // touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are cleared before the listener is removed. After this, the activity's view fields
     * read null.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mMidText = null;
      target.mPgBar = null;
      target.mWebView = null;
      backView.setOnClickListener(null);
    }
  }
}
