/*
 * Wires a GalleryWebViewContainer to its inflated views: bind looks up the web view and the
 * progress bar by id in source, casts them and stores them in the target's fields, and the
 * returned unbinder later clears those fields.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class GalleryWebViewContainer$$ViewBinder<T extends GalleryWebViewContainer> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an error naming the field when the layout lacks the id, so a
    // layout change shows up here at bind time.
    target.mWebView = (GalleryWebView) finder.castView((View) finder.findRequiredView(source, R.id.gallery_webview, "field 'mWebView'"), R.id.gallery_webview, "field 'mWebView'");
    target.mPgBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.wb_pgBar, "field 'mPgBar'"), R.id.wb_pgBar, "field 'mPgBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GalleryWebViewContainer> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target reference is dropped after the first one.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mWebView = null;
      target.mPgBar = null;
    }
  }
}
