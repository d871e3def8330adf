/*
 * Connects ScanActivity to its layout. bind casts the preview surface and the hint text into the
 * activity's fields and gives the back and album views debounced listeners that forward to
 * onClick. The inner unbinder keeps those two views so that unbind can null the fields and detach
 * the listeners, and it allows only one unbind per bind.
 */
package com.dalvavan.mvp.ui.activity.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds the camera preview and the hint, and sends the back and album buttons to onClick.
 */
public class ScanActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.scan.ScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and castView fails
    // on a type mismatch.
    target.mPreview = finder.castView(finder.findRequiredView(source, R.id.surface_preview, "field 'mPreview'"), R.id.surface_preview, "field 'mPreview'");
    target.mHint = finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'mHint'"), R.id.tv_hint, "field 'mHint'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_album, "method 'onClick'");
    unbinder.albumView = view;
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

  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.scan.ScanActivity> implements Unbinder {
    private T target;

    View backView;

    View albumView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly what bind set: the two fields and the two listeners.
     */
    protected void unbind(T target) {
      target.mPreview = null;
      target.mHint = null;
      backView.setOnClickListener(null);
      albumView.setOnClickListener(null);
    }
  }
}
